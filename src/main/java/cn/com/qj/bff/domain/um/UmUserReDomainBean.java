/*
 * Smaller user bean with only tenant code, phone, email and qualification; it extends BaseDomain
 * directly, not UmUserDomainBean, so the two share no type even where their property names match.
 */
package cn.com.qj.bff.domain.um;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.esb.core.transformer.BaseDomain;

import java.io.Serializable;

public class UmUserReDomainBean extends BaseDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	/**租户ID**/
	@ColumnName("租户ID")
	private String tenantCode;
	/**手机号**/
	@ColumnName("手机号")
	private String userPhone;
	/**邮箱**/
	@ColumnName("邮箱")
	private String userEmial;
	/**用户资质**/
	@ColumnName("用户资质")
	private String userinfoQuality;

	public String getTenantCode() {
		return tenantCode;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}

	public String getUserPhone() {
		return userPhone;
	}

	public void setUserPhone(String userPhone) {
		this.userPhone = userPhone;
	}

	/**
	 * Uses the same userEmial spelling as UmUserDomainBean.
	 */
	public String getUserEmial() {
		return userEmial;
	}

	public void setUserEmial(String userEmial) {
		this.userEmial = userEmial;
	}

	public String getUserinfoQuality() {
		return userinfoQuality;
	}

	public void setUserinfoQuality(String userinfoQuality) {
		this.userinfoQuality = userinfoQuality;
	}
}
