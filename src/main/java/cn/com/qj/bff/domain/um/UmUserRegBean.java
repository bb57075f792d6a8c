/*
 * Holds a user's details as plain data: tenant, user name, real name, phone, email, qualification,
 * user type, province, city and area codes with their names, and an auto-review flag. Each field
 * is private, has a matching getter and setter, and has no other logic. Each field also carries a
 * @ColumnName label giving its display name. Extending BaseDomain and implementing Serializable
 * lets it be passed wherever those types are accepted.
 */
package cn.com.qj.bff.domain.um;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.esb.core.transformer.BaseDomain;

import java.io.Serializable;

/**
 * Every property is optional and nothing here validates phone, email or region codes; each
 * province, city and area code is set apart from its name, so a code and its name are not kept in
 * step.
 */
public class UmUserRegBean extends BaseDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	/**租户ID**/
	@ColumnName("租户ID")
	private String tenantCode;
	/**用户名**/
	@ColumnName("用户名")
	private String userName;
	/**真实姓名**/
	@ColumnName("真实姓名")
	private String userRelname;
	/**手机号**/
	@ColumnName("手机号")
	private String userPhone;
	/**邮箱**/
	@ColumnName("邮箱")
	private String userEmial;
	/**用户资质**/
	@ColumnName("用户资质")
	private String userinfoQuality;
	/**用户类型**/
	@ColumnName("用户类型")
	private Integer userinfoType;
	/**省代码**/
	@ColumnName("省代码")
	private String provinceCode;
	/**省名称**/
	@ColumnName("省名称")
	private String provinceName;
	/**市代码**/
	@ColumnName("市代码")
	private String cityCode;
	/**市名称**/
	@ColumnName("市名称")
	private String cityName;
	/**区代码**/
	@ColumnName("区代码")
	private String areaCode;
	/**区名称**/
	@ColumnName("区名称")
	private String areaName;
	/**是否自动审核**/
	@ColumnName("是否自动审核")
	private boolean autoCheck;

	public String getTenantCode() {
		return tenantCode;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserRelname() {
		return userRelname;
	}

	public void setUserRelname(String userRelname) {
		this.userRelname = userRelname;
	}

	public String getUserPhone() {
		return userPhone;
	}

	public void setUserPhone(String userPhone) {
		this.userPhone = userPhone;
	}

	/**
	 * The bean property takes its name, userEmial, from this getter and setter, so JSON or map
	 * keys must use that exact spelling to fill it.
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

	/**
	 * A boxed Integer, so an unset type reads null, not 0.
	 */
	public Integer getUserinfoType() {
		return userinfoType;
	}

	public void setUserinfoType(Integer userinfoType) {
		this.userinfoType = userinfoType;
	}

	public String getProvinceCode() {
		return provinceCode;
	}

	public void setProvinceCode(String provinceCode) {
		this.provinceCode = provinceCode;
	}

	public String getProvinceName() {
		return provinceName;
	}

	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getAreaCode() {
		return areaCode;
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	public String getAreaName() {
		return areaName;
	}

	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	/**
	 * autoCheck is a primitive boolean with an is-getter, so it is never null and reads false
	 * unless set to true.
	 */
	public boolean isAutoCheck() {
		return autoCheck;
	}

	public void setAutoCheck(boolean autoCheck) {
		this.autoCheck = autoCheck;
	}
}
