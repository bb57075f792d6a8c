/*
 * Data bean for a channel record (通道): an Integer id, a code, a name and a tenant code, each with
 * plain get and set and a @ColumnName label.
 */
package cn.com.qj.bff.domain.fm;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.esb.core.transformer.BaseDomain;

import java.io.Serializable;

public class FmFchannelDomainBean extends BaseDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	/**ID**/
	@ColumnName("ID")
	private Integer fchannelId;
	/**通道代码**/
	@ColumnName("通道代码")
	private String fchannelCode;
	/**通道名称**/
	@ColumnName("通道名称")
	private String fchannelName;
	/**租户ID**/
	@ColumnName("租户ID")
	private String tenantCode;

	/**
	 * A boxed Integer, so an unset id reads as null rather than zero.
	 */
	public Integer getFchannelId() {
		return fchannelId;
	}

	public void setFchannelId(Integer fchannelId) {
		this.fchannelId = fchannelId;
	}

	public String getFchannelCode() {
		return fchannelCode;
	}

	public void setFchannelCode(String fchannelCode) {
		this.fchannelCode = fchannelCode;
	}

	public String getFchannelName() {
		return fchannelName;
	}

	public void setFchannelName(String fchannelName) {
		this.fchannelName = fchannelName;
	}

	public String getTenantCode() {
		return tenantCode;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}
}
