/*
 * Holds one sales settlement record as a plain data carrier: a settlement code, three parties each
 * given as a code and a name, a settlement date plus two spare dates, order, refund and fee
 * totals, system-side counts and amounts, a tenant code and six spare string fields. Each getter
 * and setter only reads or writes its own field, with no checks or defaulting. Any field may be
 * null until set, and nothing computes one total from another or keeps them consistent.
 */
package cn.com.qj.bff.domain.da;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.esb.core.transformer.BaseDomain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class DaSalesSettleDomain extends BaseDomain implements Serializable{

	
	private Integer salesSettleId;

	/**代码**/
	@ColumnName("代码")
	private String salesSettleCode;
	/**物流公司code**/
	@ColumnName("物流公司code")
	private String memberMcode;
	/**物流公司**/
	@ColumnName("物流公司")
	private String memberMname;
	/**供应商code**/
	@ColumnName("供应商code")
	private String memberCode;
	/**供应商**/
	@ColumnName("供应商")
	private String memberName;
	/**下单人code**/
	@ColumnName("下单人code")
	private String memberBcode;
	/**下单人**/
	@ColumnName("下单人")
	private String memberBname;
	/**
	 * Declares two spare date fields labelled only as redundant, with no further meaning given in
	 * this class.
	 */
	@ColumnName("冗余字段")
	private Date salesSettleDate1;
	@ColumnName("冗余字段")
	private Date salesSettleDate2;
	/**对账日期**/
	@ColumnName("对账日期")
	private Date salesSettleDate;
	/**总交易单数**/
	@ColumnName("总交易单数")
	private Integer totalOrderNum;
	/**应结订单总金额**/
	@ColumnName("应结订单总金额")
	private BigDecimal totalOrderAmonutDue;
	/**退款总金额**/
	@ColumnName("退款总金额")
	private BigDecimal totalRefundAmonut;
	/**充值券退款总金额**/
	@ColumnName("充值券退款总金额")
	private BigDecimal totalRefundVouAmonut;
	/**手续费总金额**/
	@ColumnName("手续费总金额")
	private BigDecimal totalHandleAmount;
	/**订单总金额**/
	@ColumnName("订单总金额")
	private BigDecimal totalOrderAmonut;
	/**申请退款总金额**/
	@ColumnName("申请退款总金额")
	private BigDecimal totalRefundReqAmonut;
	/**系统总交易单数**/
	@ColumnName("系统总交易单数")
	private Integer totalOrderNumSys;
	/**系统订单总金额**/
	@ColumnName("系统订单总金额")
	private BigDecimal totalOrderAmonutSys;
	/**冗余字段**/
	@ColumnName("冗余字段")
	private Integer dataOstate;
	/**appcode/SkuCode**/
	@ColumnName("appcode/SkuCode")
	private String appmanageIcode;
	/**租户ID**/
	@ColumnName("租户ID")
	private String tenantCode;
	/**冗余字段**/
	@ColumnName("冗余字段")
	private String insuranceOpcode;
	/**冗余字段**/
	@ColumnName("冗余字段")
	private String insuranceOpcode1;
	/**冗余字段**/
	@ColumnName("冗余字段")
	private String insuranceOpcode2;
	/**冗余字段**/
	@ColumnName("冗余字段")
	private String insuranceOpcode3;
	/**冗余字段**/
	@ColumnName("冗余字段")
	private String insuranceOpcode4;
	/**冗余字段**/
	@ColumnName("冗余字段")
	private String insuranceOpcode5;

	
	
	/**
	 * Accessors follow one pattern: the getter returns the field as stored, and the setter
	 * overwrites it with whatever is passed, null included.
	 */
	public Integer getSalesSettleId() {
		return salesSettleId;
	}
	
	public void setSalesSettleId(Integer salesSettleId) {
		this.salesSettleId = salesSettleId;
	}
	public String getSalesSettleCode() {
		return salesSettleCode;
	}
	
	public void setSalesSettleCode(String salesSettleCode) {
		this.salesSettleCode = salesSettleCode;
	}
	public String getMemberMcode() {
		return memberMcode;
	}
	
	public void setMemberMcode(String memberMcode) {
		this.memberMcode = memberMcode;
	}
	public String getMemberMname() {
		return memberMname;
	}
	
	public void setMemberMname(String memberMname) {
		this.memberMname = memberMname;
	}
	public String getMemberCode() {
		return memberCode;
	}
	
	public void setMemberCode(String memberCode) {
		this.memberCode = memberCode;
	}
	public String getMemberName() {
		return memberName;
	}
	
	public void setMemberName(String memberName) {
		this.memberName = memberName;
	}
	public String getMemberBcode() {
		return memberBcode;
	}
	
	public void setMemberBcode(String memberBcode) {
		this.memberBcode = memberBcode;
	}
	public String getMemberBname() {
		return memberBname;
	}
	
	public void setMemberBname(String memberBname) {
		this.memberBname = memberBname;
	}
	/**
	 * Returns the stored java.util.Date reference itself, not a copy. Since Date is mutable, a
	 * caller changing the returned object changes this record too, and the same holds for the
	 * other two date getters.
	 */
	public Date getSalesSettleDate1() {
		return salesSettleDate1;
	}
	
	public void setSalesSettleDate1(Date salesSettleDate1) {
		this.salesSettleDate1 = salesSettleDate1;
	}
	public Date getSalesSettleDate2() {
		return salesSettleDate2;
	}
	
	public void setSalesSettleDate2(Date salesSettleDate2) {
		this.salesSettleDate2 = salesSettleDate2;
	}
	public Date getSalesSettleDate() {
		return salesSettleDate;
	}
	
	/**
	 * Stores the caller's Date reference, so later changes the caller makes to that object show up
	 * in this record.
	 */
	public void setSalesSettleDate(Date salesSettleDate) {
		this.salesSettleDate = salesSettleDate;
	}
	public Integer getTotalOrderNum() {
		return totalOrderNum;
	}
	
	public void setTotalOrderNum(Integer totalOrderNum) {
		this.totalOrderNum = totalOrderNum;
	}
	/**
	 * Amounts are BigDecimal with whatever scale the caller supplied. No rounding or scale is
	 * applied here, so two equal sums with different scales, such as 10.0 and 10.00, are kept as
	 * given.
	 */
	public BigDecimal getTotalOrderAmonutDue() {
		return totalOrderAmonutDue;
	}
	
	public void setTotalOrderAmonutDue(BigDecimal totalOrderAmonutDue) {
		this.totalOrderAmonutDue = totalOrderAmonutDue;
	}
	public BigDecimal getTotalRefundAmonut() {
		return totalRefundAmonut;
	}
	
	public void setTotalRefundAmonut(BigDecimal totalRefundAmonut) {
		this.totalRefundAmonut = totalRefundAmonut;
	}
	public BigDecimal getTotalRefundVouAmonut() {
		return totalRefundVouAmonut;
	}
	
	public void setTotalRefundVouAmonut(BigDecimal totalRefundVouAmonut) {
		this.totalRefundVouAmonut = totalRefundVouAmonut;
	}
	public BigDecimal getTotalHandleAmount() {
		return totalHandleAmount;
	}
	
	public void setTotalHandleAmount(BigDecimal totalHandleAmount) {
		this.totalHandleAmount = totalHandleAmount;
	}
	public BigDecimal getTotalOrderAmonut() {
		return totalOrderAmonut;
	}
	
	public void setTotalOrderAmonut(BigDecimal totalOrderAmonut) {
		this.totalOrderAmonut = totalOrderAmonut;
	}
	public BigDecimal getTotalRefundReqAmonut() {
		return totalRefundReqAmonut;
	}
	
	public void setTotalRefundReqAmonut(BigDecimal totalRefundReqAmonut) {
		this.totalRefundReqAmonut = totalRefundReqAmonut;
	}
	/**
	 * Holds the system-side count, kept apart from totalOrderNum. Both are independent boxed
	 * Integers, and neither setter compares or derives one from the other.
	 */
	public Integer getTotalOrderNumSys() {
		return totalOrderNumSys;
	}
	
	public void setTotalOrderNumSys(Integer totalOrderNumSys) {
		this.totalOrderNumSys = totalOrderNumSys;
	}
	public BigDecimal getTotalOrderAmonutSys() {
		return totalOrderAmonutSys;
	}
	
	public void setTotalOrderAmonutSys(BigDecimal totalOrderAmonutSys) {
		this.totalOrderAmonutSys = totalOrderAmonutSys;
	}
	/**
	 * Integer state field labelled as redundant. No allowed range is enforced, so any Integer or
	 * null is accepted.
	 */
	public Integer getDataOstate() {
		return dataOstate;
	}
	
	public void setDataOstate(Integer dataOstate) {
		this.dataOstate = dataOstate;
	}
	public String getAppmanageIcode() {
		return appmanageIcode;
	}
	
	public void setAppmanageIcode(String appmanageIcode) {
		this.appmanageIcode = appmanageIcode;
	}
	/**
	 * Tenant code is stored as a free string. Nothing here scopes or filters by it.
	 */
	public String getTenantCode() {
		return tenantCode;
	}
	
	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}
	/**
	 * The six insuranceOpcode fields are spare strings labelled as redundant. Each one is
	 * independent, and none is filled from another.
	 */
	public String getInsuranceOpcode() {
		return insuranceOpcode;
	}
	
	public void setInsuranceOpcode(String insuranceOpcode) {
		this.insuranceOpcode = insuranceOpcode;
	}
	public String getInsuranceOpcode1() {
		return insuranceOpcode1;
	}
	
	public void setInsuranceOpcode1(String insuranceOpcode1) {
		this.insuranceOpcode1 = insuranceOpcode1;
	}
	public String getInsuranceOpcode2() {
		return insuranceOpcode2;
	}
	
	public void setInsuranceOpcode2(String insuranceOpcode2) {
		this.insuranceOpcode2 = insuranceOpcode2;
	}
	public String getInsuranceOpcode3() {
		return insuranceOpcode3;
	}
	
	public void setInsuranceOpcode3(String insuranceOpcode3) {
		this.insuranceOpcode3 = insuranceOpcode3;
	}
	public String getInsuranceOpcode4() {
		return insuranceOpcode4;
	}
	
	public void setInsuranceOpcode4(String insuranceOpcode4) {
		this.insuranceOpcode4 = insuranceOpcode4;
	}
	public String getInsuranceOpcode5() {
		return insuranceOpcode5;
	}
	
	public void setInsuranceOpcode5(String insuranceOpcode5) {
		this.insuranceOpcode5 = insuranceOpcode5;
	}

}
