/*
 * Pairs a tenant code with a customer name; UserService.queryUserinfoPage maps each row of its
 * page result into this type.
 */
package cn.com.qj.bff.domain.um;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.esb.core.transformer.BaseDomain;

import java.io.Serializable;

/**
 * Both fields are plain strings with no defaults, so any value the reply lacks stays null.
 */
public class UmUserinfoReDomainBean extends BaseDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	/**租户ID**/
	@ColumnName("租户ID")
	private String tenantCode;
	/**客户名称**/
	@ColumnName("客户名称")
	private String userinfoCompname;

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
}
