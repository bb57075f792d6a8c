/*
 * Holds one settlement operation as a plain serializable record. It records who the operation
 * belongs to (tenant, partner, member and buyer) and which business order it settles. It also
 * records how and in which currency the order is settled, the amounts and fee, and the payment's
 * submit, deadline and completion times. Each field declared here carries a @ColumnName label and
 * is private, read and written only through its own getter and setter. Those accessors store and
 * return values exactly as given, with no checks and no derived values.
 */
package cn.com.qj.bff.domain.pte;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.suppercore.supper.BaseDomain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class PteBalanceopDomain  extends BaseDomain implements Serializable {
    /**
     * Fixed so that serialized instances stay readable after the class is recompiled, as long as
     * field changes remain compatible; changing the value makes previously serialized records fail
     * to deserialize.
     */
    private static final long serialVersionUID = 3379356051539113521L;

    /**
     * 自增列
     */
    @ColumnName("自增列")
    private Integer balanceopId;

    /**
     * 代码
     */
    @ColumnName("代码")
    private String balanceopCode;

    /**
     * 属于租户
     */
    @ColumnName("租户ID")
    private String tenantCode;

    /**
     * 合作方ID
     */
    @ColumnName("合作方ID")
    private String partnerCode;

    /**
     * 会员代码
     */
    @ColumnName("会员代码")
    private String memberCode;

    /**
     * Display name for the member identified by memberCode; nothing in this class keeps the name
     * and the code in step.
     */
    @ColumnName("会员名称")
    private String memberName;

    /**
     * Buyer code, held apart from memberCode so a single record can name both the member and the
     * buyer party.
     */
    @ColumnName("买家代码")
    private String memberBcode;

    @ColumnName("买家名称")
    private String memberBname;

    /**
     * 结算类型
     */
    @ColumnName("结算类型")
    private String balanceType;

    /**
     * 0：线上结算;1：线下结算。
     */
    @ColumnName("结算方式0线上1线下")
    private String balanceBank;

    /**
     * 业务描述
     */
    @ColumnName("业务描述")
    private String businessDes1;

    /**
     * 业务描述
     */
    @ColumnName("业务描述")
    private String businessDes3;

    /**
     * 业务描述
     */
    @ColumnName("业务描述")
    private String businessDes2;

    /**
     * 业务描述
     */
    @ColumnName("业务描述")
    private String businessDes;

    /**
     * 业务订单号
     */
    @ColumnName("业务订单号（订单批量支付时这个是订单批号）")
    private String businessOrderno;

    /**
     * 业务号
     */
    @ColumnName("业务号（订单批量支付时这个是具体订单号）")
    private String businessOrder;

    /**
     * 业务类型
     */
    @ColumnName("业务类型")
    private String businessType;

    /**
     * 0：测试，1:生产
     */
    @ColumnName("0：测试，1:生产")
    private String routerDir;

    /**
     * 操作用户
     */
    @ColumnName("用户代码")
    private String opuserCode;

    /**
     * Name of the operating user whose code is held in opuserCode.
     */
    @ColumnName("用户名称")
    private String opuserName;

    /**
     * 业务类型方式01充值，02提现03支付，04转账。
     */
    @ColumnName("业务类型01充值02提现03支付04转账")
    private String ptradeType;

    /**
     * 订单金额
     */
    @ColumnName("订单金额")
    private BigDecimal orderOamount;

    /**
     * 份额
     */
    @ColumnName("份额")
    private BigDecimal orderPortion;

    /**
     * 单价
     */
    @ColumnName("单价")
    private BigDecimal orderPrice;

    /**
     * 货币
     */
    @ColumnName("币种")
    private String orderCurrency;

    /**
     * Fee charged on this operation; like the other amounts it is a BigDecimal, so decimal money
     * values are kept exactly instead of being rounded as a double would be.
     */
    @ColumnName("费用")
    private BigDecimal balanceopFee;

    /**
     * 结算金额
     */
    @ColumnName("结算金额")
    private BigDecimal balanceopAmount;

    /**
     * Time the payment was submitted; this and the next two Date fields are stored and returned by
     * reference, so a caller that mutates a returned Date changes the record itself.
     */
    @ColumnName("支付提交时间")
    private Date gmtPaySubmit;

    /**
     * Deadline by which the payment should complete, going by its column label.
     */
    @ColumnName("支付截止时间")
    private Date gmtPayout;

    /**
     * Time the payment completed; it stays null until a setter call fills it in.
     */
    @ColumnName("支付完成")
    private Date gmtPaid;

    /**
     * Identifier of the app the operation came from.
     */
    @ColumnName("来源APP_ID")
    private String appId;

    /**
     * 拓展信息
     */
    @ColumnName("拓展信息")
    private String balanceopExtension;
	/**
     * 退款单号
     */
    @ColumnName("退款单号")
    private String refundOrderCode;

	/**
	 * Refund order accessors; like every accessor below they copy nothing and check nothing.
	 */
	public String getRefundOrderCode() {
		return refundOrderCode;
	}

	public void setRefundOrderCode(String refundOrderCode) {
		this.refundOrderCode = refundOrderCode;
	}

	public Integer getBalanceopId() {
		return this.balanceopId;
	}
	
	public void setBalanceopId(Integer balanceopId) {
		this.balanceopId = balanceopId;
	}

	public String getBalanceopCode() {
		return this.balanceopCode;
	}
	
	public void setBalanceopCode(String balanceopCode) {
		this.balanceopCode = balanceopCode;
	}

	public String getTenantCode() {
		return this.tenantCode;
	}
	
	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}

	public String getPartnerCode() {
		return this.partnerCode;
	}
	
	public void setPartnerCode(String partnerCode) {
		this.partnerCode = partnerCode;
	}

	public String getMemberCode() {
		return this.memberCode;
	}
	
	public void setMemberCode(String memberCode) {
		this.memberCode = memberCode;
	}

	public String getMemberName() {
		return this.memberName;
	}
	
	public void setMemberName(String memberName) {
		this.memberName = memberName;
	}

	public String getMemberBcode() {
		return this.memberBcode;
	}
	
	public void setMemberBcode(String memberBcode) {
		this.memberBcode = memberBcode;
	}

	public String getMemberBname() {
		return this.memberBname;
	}
	
	public void setMemberBname(String memberBname) {
		this.memberBname = memberBname;
	}

	public String getBalanceType() {
		return this.balanceType;
	}
	
	public void setBalanceType(String balanceType) {
		this.balanceType = balanceType;
	}

	/**
	 * Returns the settlement mode string; the setter accepts any value, so the documented 0
	 * (online) and 1 (offline) are not enforced here.
	 */
	public String getBalanceBank() {
		return this.balanceBank;
	}
	
	public void setBalanceBank(String balanceBank) {
		this.balanceBank = balanceBank;
	}

	public String getBusinessDes1() {
		return this.businessDes1;
	}
	
	public void setBusinessDes1(String businessDes1) {
		this.businessDes1 = businessDes1;
	}

	public String getBusinessDes3() {
		return this.businessDes3;
	}
	
	public void setBusinessDes3(String businessDes3) {
		this.businessDes3 = businessDes3;
	}

	public String getBusinessDes2() {
		return this.businessDes2;
	}
	
	public void setBusinessDes2(String businessDes2) {
		this.businessDes2 = businessDes2;
	}

	public String getBusinessDes() {
		return this.businessDes;
	}
	
	public void setBusinessDes(String businessDes) {
		this.businessDes = businessDes;
	}

	/**
	 * In a batch order payment this holds the batch number while businessOrder holds the single
	 * order number, per the two column labels.
	 */
	public String getBusinessOrderno() {
		return this.businessOrderno;
	}
	
	public void setBusinessOrderno(String businessOrderno) {
		this.businessOrderno = businessOrderno;
	}

	public String getBusinessOrder() {
		return this.businessOrder;
	}
	
	public void setBusinessOrder(String businessOrder) {
		this.businessOrder = businessOrder;
	}

	public String getBusinessType() {
		return this.businessType;
	}
	
	public void setBusinessType(String businessType) {
		this.businessType = businessType;
	}

	/**
	 * Returns the test or production marker exactly as stored, '0' for test and '1' for production
	 * by its label, with no conversion to a boolean.
	 */
	public String getRouterDir() {
		return this.routerDir;
	}
	
	public void setRouterDir(String routerDir) {
		this.routerDir = routerDir;
	}

	public String getOpuserCode() {
		return this.opuserCode;
	}
	
	public void setOpuserCode(String opuserCode) {
		this.opuserCode = opuserCode;
	}

	public String getOpuserName() {
		return this.opuserName;
	}
	
	public void setOpuserName(String opuserName) {
		this.opuserName = opuserName;
	}

	/**
	 * Returns the two-digit trade type code, 01 recharge, 02 withdrawal, 03 payment, 04 transfer
	 * per the field label; the setter does not validate it.
	 */
	public String getPtradeType() {
		return this.ptradeType;
	}
	
	public void setPtradeType(String ptradeType) {
		this.ptradeType = ptradeType;
	}

	/**
	 * Order amount, portion and price are independent fields; the class computes none of them from
	 * the others, so callers must keep them consistent.
	 */
	public BigDecimal getOrderOamount() {
		return this.orderOamount;
	}
	
	public void setOrderOamount(BigDecimal orderOamount) {
		this.orderOamount = orderOamount;
	}

	public BigDecimal getOrderPortion() {
		return this.orderPortion;
	}
	
	public void setOrderPortion(BigDecimal orderPortion) {
		this.orderPortion = orderPortion;
	}

	public BigDecimal getOrderPrice() {
		return this.orderPrice;
	}
	
	public void setOrderPrice(BigDecimal orderPrice) {
		this.orderPrice = orderPrice;
	}

	public String getOrderCurrency() {
		return this.orderCurrency;
	}
	
	public void setOrderCurrency(String orderCurrency) {
		this.orderCurrency = orderCurrency;
	}

	public BigDecimal getBalanceopFee() {
		return this.balanceopFee;
	}
	
	public void setBalanceopFee(BigDecimal balanceopFee) {
		this.balanceopFee = balanceopFee;
	}

	/**
	 * Settled amount as set by the caller; the class does not subtract balanceopFee or derive this
	 * value in any other way.
	 */
	public BigDecimal getBalanceopAmount() {
		return this.balanceopAmount;
	}
	
	public void setBalanceopAmount(BigDecimal balanceopAmount) {
		this.balanceopAmount = balanceopAmount;
	}

	public Date getGmtPaySubmit() {
		return this.gmtPaySubmit;
	}
	
	public void setGmtPaySubmit(Date gmtPaySubmit) {
		this.gmtPaySubmit = gmtPaySubmit;
	}

	public Date getGmtPayout() {
		return this.gmtPayout;
	}
	
	public void setGmtPayout(Date gmtPayout) {
		this.gmtPayout = gmtPayout;
	}

	public Date getGmtPaid() {
		return this.gmtPaid;
	}
	
	public void setGmtPaid(Date gmtPaid) {
		this.gmtPaid = gmtPaid;
	}

	public String getAppId() {
		return this.appId;
	}
	
	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getBalanceopExtension() {
		return this.balanceopExtension;
	}
	
	public void setBalanceopExtension(String balanceopExtension) {
		this.balanceopExtension = balanceopExtension;
	}

}
