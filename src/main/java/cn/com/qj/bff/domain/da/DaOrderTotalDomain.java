/*
 * Data bean for a reconciliation statement: id, code and order type, a start date and an end date
 * held as strings, a status-change time as a Date, three BigDecimal totals, a state code, and
 * member, channel and tenant codes. The header templates in both ExcelExportTemplate classes name
 * orderTotalCode, orderTotalType, orderTotalDate, memberCode, orderTotalNum2 to orderTotalNum4 and
 * dataOcstate as their dataName, so the export columns refer to these property names.
 */
package cn.com.qj.bff.domain.da;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.esb.core.transformer.BaseDomain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class DaOrderTotalDomain extends BaseDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	/**ID**/
	@ColumnName("ID")
	private Integer orderTotalId;
	/**对账单号**/
	@ColumnName("对账单号")
	private String orderTotalCode;
	/**订单类型**/
	@ColumnName("订单类型")
	private String orderTotalType;
	/**对账开始日期**/
	@ColumnName("对账开始日期")
	private String orderTotalDate;
	/**对账结束日期**/
	@ColumnName("对账结束日期")
	private String orderTotalDate1;
	/**状态变更时间**/
	@ColumnName("状态变更时间")
	private Date orderTotalDate2;
	/**订单总金额**/
	@ColumnName("订单总金额")
	private BigDecimal orderTotalNum2;
	/**退款总金额**/
	@ColumnName("退款总金额")
	private BigDecimal orderTotalNum3;
	/**结算总金额**/
	@ColumnName("结算总金额")
	private BigDecimal orderTotalNum4;
	/**对账单状态**/
	@ColumnName("对账单状态")
	private Integer dataOcstate;
	/**供应商代码**/
	@ColumnName("供应商代码")
	private String memberCode;
	/**渠道代码**/
	@ColumnName("渠道代码")
	private String channelCode;
	/**租户ID**/
	@ColumnName("租户ID")
	private String tenantCode;

	public Integer getOrderTotalId() {
		return orderTotalId;
	}

	public void setOrderTotalId(Integer orderTotalId) {
		this.orderTotalId = orderTotalId;
	}

	public String getOrderTotalCode() {
		return orderTotalCode;
	}

	public void setOrderTotalCode(String orderTotalCode) {
		this.orderTotalCode = orderTotalCode;
	}

	public String getOrderTotalType() {
		return orderTotalType;
	}

	public void setOrderTotalType(String orderTotalType) {
		this.orderTotalType = orderTotalType;
	}

	/**
	 * Start date per its label, held as text; nothing here parses it or checks its format.
	 */
	public String getOrderTotalDate() {
		return orderTotalDate;
	}

	public void setOrderTotalDate(String orderTotalDate) {
		this.orderTotalDate = orderTotalDate;
	}

	/**
	 * End date per its label, also unparsed text, so nothing here checks that it falls after the
	 * start date.
	 */
	public String getOrderTotalDate1() {
		return orderTotalDate1;
	}

	public void setOrderTotalDate1(String orderTotalDate1) {
		this.orderTotalDate1 = orderTotalDate1;
	}

	/**
	 * Unlike the two date strings, the status-change time is a java.util.Date.
	 */
	public Date getOrderTotalDate2() {
		return orderTotalDate2;
	}

	public void setOrderTotalDate2(Date orderTotalDate2) {
		this.orderTotalDate2 = orderTotalDate2;
	}

	/**
	 * Order total; BigDecimal keeps decimal amounts exact and is null when unset.
	 */
	public BigDecimal getOrderTotalNum2() {
		return orderTotalNum2;
	}

	public void setOrderTotalNum2(BigDecimal orderTotalNum2) {
		this.orderTotalNum2 = orderTotalNum2;
	}

	public BigDecimal getOrderTotalNum3() {
		return orderTotalNum3;
	}

	public void setOrderTotalNum3(BigDecimal orderTotalNum3) {
		this.orderTotalNum3 = orderTotalNum3;
	}

	public BigDecimal getOrderTotalNum4() {
		return orderTotalNum4;
	}

	public void setOrderTotalNum4(BigDecimal orderTotalNum4) {
		this.orderTotalNum4 = orderTotalNum4;
	}

	/**
	 * Statement state as an Integer code, exported under the 对账单状态 header in one template and
	 * under 状态 in the report templates.
	 */
	public Integer getDataOcstate() {
		return dataOcstate;
	}

	public void setDataOcstate(Integer dataOcstate) {
		this.dataOcstate = dataOcstate;
	}

	/**
	 * Labelled supplier code here, yet the enterprise report template shows the same property
	 * under 企业代码.
	 */
	public String getMemberCode() {
		return memberCode;
	}

	public void setMemberCode(String memberCode) {
		this.memberCode = memberCode;
	}

	public String getChannelCode() {
		return channelCode;
	}

	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
	}

	public String getTenantCode() {
		return tenantCode;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}
}
