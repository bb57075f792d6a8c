/*
 * Data bean for a qualification: tenant code, qualification code and role, all strings with plain
 * get and set.
 */
package cn.com.qj.bff.domain.um;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.esb.core.transformer.BaseDomain;

import java.io.Serializable;

public class UmQualityReDomain extends BaseDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	/**租户ID**/
	@ColumnName("租户ID")
	private String tenantCode;
	/**资质代码**/
	@ColumnName("资质代码")
	private String qualityCode;
	/**资质角色**/
	@ColumnName("资质角色")
	private String qualityRole;

	public String getTenantCode() {
		return tenantCode;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}

	public String getQualityCode() {
		return qualityCode;
	}

	public void setQualityCode(String qualityCode) {
		this.qualityCode = qualityCode;
	}

	/**
	 * Role per its label, as free text; nothing here limits it to set values.
	 */
	public String getQualityRole() {
		return qualityRole;
	}

	public void setQualityRole(String qualityRole) {
		this.qualityRole = qualityRole;
	}
}
