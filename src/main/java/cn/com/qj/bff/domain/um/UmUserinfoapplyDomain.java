/*
 * Carries a tenant code, customer name, qualification and user type as labelled, Serializable
 * BaseDomain fields with plain accessors and no behaviour.
 */
package cn.com.qj.bff.domain.um;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.esb.core.transformer.BaseDomain;

import java.io.Serializable;

/**
 * tenantCode, userinfoQuality and userinfoType match UmUserRegBean in name, type and label, so
 * those three values can be copied across by name.
 */
public class UmUserinfoapplyDomain extends BaseDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	/**租户ID**/
	@ColumnName("租户ID")
	private String tenantCode;
	/**客户名称**/
	@ColumnName("客户名称")
	private String userinfoCompname;
	/**用户资质**/
	@ColumnName("用户资质")
	private String userinfoQuality;
	/**用户类型**/
	@ColumnName("用户类型")
	private Integer userinfoType;

	public String getTenantCode() {
		return tenantCode;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}

	public String getUserinfoCompname() {
		return userinfoCompname;
	}

	public void setUserinfoCompname(String userinfoCompname) {
		this.userinfoCompname = userinfoCompname;
	}

	public String getUserinfoQuality() {
		return userinfoQuality;
	}

	public void setUserinfoQuality(String userinfoQuality) {
		this.userinfoQuality = userinfoQuality;
	}

	/**
	 * Boxed Integer: an omitted type stays null rather than becoming 0.
	 */
	public Integer getUserinfoType() {
		return userinfoType;
	}

	public void setUserinfoType(Integer userinfoType) {
		this.userinfoType = userinfoType;
	}
}
