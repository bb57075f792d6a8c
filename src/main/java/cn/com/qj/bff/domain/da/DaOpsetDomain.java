/*
 * Data bean for an opset record: an Integer id, a code, a name and a tenant code, each with plain
 * get and set and a @ColumnName label.
 */
package cn.com.qj.bff.domain.da;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.esb.core.transformer.BaseDomain;

import java.io.Serializable;

public class DaOpsetDomain extends BaseDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	/**ID**/
	@ColumnName("ID")
	private Integer opsetId;
	/**代码**/
	@ColumnName("代码")
	private String opsetCode;
	/**汇总类型名称**/
	@ColumnName("汇总类型名称")
	private String opsetName;
	/**租户ID**/
	@ColumnName("租户ID")
	private String tenantCode;

	/**
	 * The id is a boxed Integer, so an unset id reads as null rather than zero.
	 */
	public Integer getOpsetId() {
		return opsetId;
	}

	public void setOpsetId(Integer opsetId) {
		this.opsetId = opsetId;
	}

	public String getOpsetCode() {
		return opsetCode;
	}

	public void setOpsetCode(String opsetCode) {
		this.opsetCode = opsetCode;
	}

	public String getOpsetName() {
		return opsetName;
	}

	public void setOpsetName(String opsetName) {
		this.opsetName = opsetName;
	}

	public String getTenantCode() {
		return tenantCode;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}
}
