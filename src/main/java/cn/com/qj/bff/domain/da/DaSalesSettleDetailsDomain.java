/*
 * Carries one settlement-detail record as a serializable bean that extends the imported
 * BaseDomain: party codes and names, payment and trade times, merchant and order numbers, trade
 * and refund states, order, voucher, refund and fee amounts, several spare fields, a tenant code
 * and the id of the summary it belongs to. Most fields carry a @ColumnName label with Chinese
 * column text, but the two id fields carry none. Each accessor only stores or returns its field
 * without conversion or checks, so every field is null until set, and any relation between
 * amounts, such as order amount versus amount due, is left to the caller.
 */
package cn.com.qj.bff.domain.da;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.esb.core.transformer.BaseDomain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 结算单明细
 */
public class DaSalesSettleDetailsDomain extends BaseDomain implements Serializable {
    /** ID **/
    private Integer salesSettleDetailsId;

    /** 代码 **/
    @ColumnName("代码")
    private String salesSettleDetailsCode;

    /** 物流公司code **/
    @ColumnName("物流公司code")
    private String memberMcode;

    /** 物流公司 **/
    @ColumnName("物流公司")
    private String memberMname;

    /** 供应商code **/
    @ColumnName("供应商code")
    private String memberCode;

    /** 供应商 **/
    @ColumnName("供应商")
    private String memberName;

    /** 下单人code **/
    @ColumnName("下单人code")
    private String memberBcode;

    /** 下单人 **/
    @ColumnName("下单人")
    private String memberBname;

    /** 付款时间 **/
    @ColumnName("付款时间")
    private java.util.Date salesSettleDate;

    /** 冗余字段 **/
    @ColumnName("冗余字段")
    private java.util.Date salesSettleDate1;

    /** 交易时间 **/
    @ColumnName("交易时间")
    private java.util.Date tradingTime;

    /** 公众账号ID **/
    @ColumnName("公众账号ID")
    private String officalId;

    /** 商户号 **/
    @ColumnName("商户号")
    private String merchantNo;

    /** 特约商户号 **/
    @ColumnName("特约商户号")
    private String speMerchantNo;

    /** 设备号 **/
    @ColumnName("设备号")
    private String deviceNo;

    /** 微信订单号 **/
    @ColumnName("微信订单号")
    private String wechatOrderNo;

    /** 商户订单号 **/
    @ColumnName("商户订单号")
    private String merchantOrderNo;

    /** 用户标识 **/
    @ColumnName("用户标识")
    private String userId;

    /** 交易类型 **/
    @ColumnName("交易类型")
    private String tradeType;

    /** 交易状态 **/
    @ColumnName("交易状态")
    private String tradeState;

    /** 付款银行 **/
    @ColumnName("付款银行")
    private String paymentBank;

    /** 货币种类 **/
    @ColumnName("货币种类")
    private String currency;

    /** 应结订单金额 **/
    @ColumnName("应结订单金额")
    private java.math.BigDecimal orderAmonutDue;

    /** 代金券金额 **/
    @ColumnName("代金券金额")
    private java.math.BigDecimal vouAmonut;

    /** 微信退款单号 **/
    @ColumnName("微信退款单号")
    private String wechatRefundNo;

    /** 商户退款单号 **/
    @ColumnName("商户退款单号")
    private String merchantRefundNo;

    /** 退款金额 **/
    @ColumnName("退款金额")
    private java.math.BigDecimal refundAmonut;

    /** 充值券退款金额 **/
    @ColumnName("充值券退款金额")
    private java.math.BigDecimal refundVouAmonut;

    /** 退款类型 **/
    @ColumnName("退款类型")
    private String refundType;

    /** 退款状态 **/
    @ColumnName("退款状态")
    private String refundState;

    /** 商品名称 **/
    @ColumnName("商品名称")
    private String goodsName;

    /** 商品数据包 **/
    @ColumnName("商品数据包")
    private String merchantDataPac;

    /** 手续费 **/
    @ColumnName("手续费")
    private java.math.BigDecimal handleAmount;

    /** 手续费费率 **/
    @ColumnName("手续费费率")
    private String handleAmountRate;

    /** 订单金额 **/
    @ColumnName("订单金额")
    private java.math.BigDecimal orderAmount;

    /** 申请退款金额 **/
    @ColumnName("申请退款金额")
    private java.math.BigDecimal refundReqAmonut;

    /** 汇率备注 **/
    @ColumnName("汇率备注")
    private String rateMemo;

    /** 冗余字段 **/
    @ColumnName("冗余字段")
    private Integer dataOstate;

    /** 冗余字段 **/
    @ColumnName("冗余字段")
    private Integer dataOcstate;

    /** appcode/SkuCode **/
    @ColumnName("appcode/SkuCode")
    private String appmanageIcode;

    /** 租户ID **/
    @ColumnName("租户ID")
    private String tenantCode;

    /** 冗余字段 **/
    @ColumnName("冗余字段")
    private String detailsOpcode;

    /** 冗余字段1 **/
    @ColumnName("冗余字段1")
    private String detailsOpcode1;

    /** 冗余字段2 **/
    @ColumnName("冗余字段2")
    private String detailsOpcode2;

    /** 冗余字段3 **/
    @ColumnName("冗余字段3")
    private String detailsOpcode3;

    /** 冗余字段4 **/
    @ColumnName("冗余字段4")
    private String detailsOpcode4;

    /** 冗余字段5 **/
    @ColumnName("冗余字段5")
    private String detailsOpcode5;

    /** 结算单汇总ID **/
    private String salesSettleId;

    public Integer getSalesSettleDetailsId() {
        return salesSettleDetailsId;
    }

    public void setSalesSettleDetailsId(Integer salesSettleDetailsId) {
        this.salesSettleDetailsId = salesSettleDetailsId;
    }

    /**
     * The detail code is a free String; nothing here generates it or checks it for uniqueness.
     */
    public String getSalesSettleDetailsCode() {
        return salesSettleDetailsCode;
    }

    public void setSalesSettleDetailsCode(String salesSettleDetailsCode) {
        this.salesSettleDetailsCode = salesSettleDetailsCode;
    }

    /**
     * The member prefix covers three code and name pairs, Mcode/Mname, Code/Name and Bcode/Bname,
     * and each half is set separately, so nothing keeps a code in step with its name.
     */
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
     * Returns the stored Date object itself rather than a copy, so a caller that changes it
     * through setTime also changes this record.
     */
    public Date getSalesSettleDate() {
        return salesSettleDate;
    }

    /**
     * Keeps the reference passed in, so changing that Date afterward alters the stored value, and
     * passing null clears it.
     */
    public void setSalesSettleDate(Date salesSettleDate) {
        this.salesSettleDate = salesSettleDate;
    }

    /**
     * salesSettleDate1 uses the same 冗余字段 label as dataOstate, dataOcstate and detailsOpcode, so
     * that label text alone does not single out one of these fields.
     */
    public Date getSalesSettleDate1() {
        return salesSettleDate1;
    }

    public void setSalesSettleDate1(Date salesSettleDate1) {
        this.salesSettleDate1 = salesSettleDate1;
    }

    /**
     * tradingTime follows the same rule as salesSettleDate: the getter and setter share the Date
     * instance with the caller instead of copying it.
     */
    public Date getTradingTime() {
        return tradingTime;
    }

    public void setTradingTime(Date tradingTime) {
        this.tradingTime = tradingTime;
    }

    /**
     * officalId keeps this spelling in its accessor names, which fixes the bean property name as
     * officalId.
     */
    public String getOfficalId() {
        return officalId;
    }

    public void setOfficalId(String officalId) {
        this.officalId = officalId;
    }

    /**
     * merchantNo and speMerchantNo are two independent Strings, and setting one never fills in the
     * other.
     */
    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public String getSpeMerchantNo() {
        return speMerchantNo;
    }

    public void setSpeMerchantNo(String speMerchantNo) {
        this.speMerchantNo = speMerchantNo;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    /**
     * The order number fields and the refund number fields are plain Strings with no format check,
     * and nothing links an order number to a refund number.
     */
    public String getWechatOrderNo() {
        return wechatOrderNo;
    }

    public void setWechatOrderNo(String wechatOrderNo) {
        this.wechatOrderNo = wechatOrderNo;
    }

    public String getMerchantOrderNo() {
        return merchantOrderNo;
    }

    public void setMerchantOrderNo(String merchantOrderNo) {
        this.merchantOrderNo = merchantOrderNo;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * tradeType and tradeState are free Strings rather than an enumeration, so any value,
     * including null or an empty string, is accepted.
     */
    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public String getTradeState() {
        return tradeState;
    }

    public void setTradeState(String tradeState) {
        this.tradeState = tradeState;
    }

    public String getPaymentBank() {
        return paymentBank;
    }

    public void setPaymentBank(String paymentBank) {
        this.paymentBank = paymentBank;
    }

    /**
     * currency is a plain String, and none of the BigDecimal amounts below are converted or scaled
     * by it.
     */
    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * The amount due is held separately from orderAmount and vouAmonut, and no method derives one
     * from the others, so for an order of 100 with a voucher of 10 the caller must set each of the
     * three values itself.
     */
    public BigDecimal getOrderAmonutDue() {
        return orderAmonutDue;
    }

    public void setOrderAmonutDue(BigDecimal orderAmonutDue) {
        this.orderAmonutDue = orderAmonutDue;
    }

    public BigDecimal getVouAmonut() {
        return vouAmonut;
    }

    public void setVouAmonut(BigDecimal vouAmonut) {
        this.vouAmonut = vouAmonut;
    }

    public String getWechatRefundNo() {
        return wechatRefundNo;
    }

    public void setWechatRefundNo(String wechatRefundNo) {
        this.wechatRefundNo = wechatRefundNo;
    }

    public String getMerchantRefundNo() {
        return merchantRefundNo;
    }

    public void setMerchantRefundNo(String merchantRefundNo) {
        this.merchantRefundNo = merchantRefundNo;
    }

    /**
     * refundAmonut, refundVouAmonut and refundReqAmonut are three separate BigDecimals, and no
     * check keeps the refunded amount at or below the requested amount.
     */
    public BigDecimal getRefundAmonut() {
        return refundAmonut;
    }

    public void setRefundAmonut(BigDecimal refundAmonut) {
        this.refundAmonut = refundAmonut;
    }

    public BigDecimal getRefundVouAmonut() {
        return refundVouAmonut;
    }

    public void setRefundVouAmonut(BigDecimal refundVouAmonut) {
        this.refundVouAmonut = refundVouAmonut;
    }

    public String getRefundType() {
        return refundType;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public String getRefundState() {
        return refundState;
    }

    public void setRefundState(String refundState) {
        this.refundState = refundState;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    /**
     * merchantDataPac is stored as one opaque String; the class does not parse it.
     */
    public String getMerchantDataPac() {
        return merchantDataPac;
    }

    public void setMerchantDataPac(String merchantDataPac) {
        this.merchantDataPac = merchantDataPac;
    }

    /**
     * The fee is a BigDecimal, and it is never recomputed from orderAmount and the fee rate.
     */
    public BigDecimal getHandleAmount() {
        return handleAmount;
    }

    public void setHandleAmount(BigDecimal handleAmount) {
        this.handleAmount = handleAmount;
    }

    /**
     * The fee rate is kept as a String, unlike the BigDecimal fee amount, so any arithmetic with
     * it requires the caller to parse it first.
     */
    public String getHandleAmountRate() {
        return handleAmountRate;
    }

    public void setHandleAmountRate(String handleAmountRate) {
        this.handleAmountRate = handleAmountRate;
    }

    public BigDecimal getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(BigDecimal orderAmount) {
        this.orderAmount = orderAmount;
    }

    public BigDecimal getRefundReqAmonut() {
        return refundReqAmonut;
    }

    public void setRefundReqAmonut(BigDecimal refundReqAmonut) {
        this.refundReqAmonut = refundReqAmonut;
    }

    public String getRateMemo() {
        return rateMemo;
    }

    public void setRateMemo(String rateMemo) {
        this.rateMemo = rateMemo;
    }

    /**
     * dataOstate and dataOcstate are boxed Integers, so unboxing them into an int while they are
     * still null throws a NullPointerException.
     */
    public Integer getDataOstate() {
        return dataOstate;
    }

    public void setDataOstate(Integer dataOstate) {
        this.dataOstate = dataOstate;
    }

    public Integer getDataOcstate() {
        return dataOcstate;
    }

    public void setDataOcstate(Integer dataOcstate) {
        this.dataOcstate = dataOcstate;
    }

    /**
     * appmanageIcode is a single String under the appcode/SkuCode label; no code here splits it
     * into separate values.
     */
    public String getAppmanageIcode() {
        return appmanageIcode;
    }

    public void setAppmanageIcode(String appmanageIcode) {
        this.appmanageIcode = appmanageIcode;
    }

    /**
     * tenantCode is stored as given, and nothing in this class filters or checks records by
     * tenant.
     */
    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    /**
     * detailsOpcode and detailsOpcode1 to detailsOpcode5 are six spare Strings, each with its own
     * accessor pair and no link to the others.
     */
    public String getDetailsOpcode() {
        return detailsOpcode;
    }

    public void setDetailsOpcode(String detailsOpcode) {
        this.detailsOpcode = detailsOpcode;
    }

    public String getDetailsOpcode1() {
        return detailsOpcode1;
    }

    public void setDetailsOpcode1(String detailsOpcode1) {
        this.detailsOpcode1 = detailsOpcode1;
    }

    public String getDetailsOpcode2() {
        return detailsOpcode2;
    }

    public void setDetailsOpcode2(String detailsOpcode2) {
        this.detailsOpcode2 = detailsOpcode2;
    }

    public String getDetailsOpcode3() {
        return detailsOpcode3;
    }

    public void setDetailsOpcode3(String detailsOpcode3) {
        this.detailsOpcode3 = detailsOpcode3;
    }

    public String getDetailsOpcode4() {
        return detailsOpcode4;
    }

    public void setDetailsOpcode4(String detailsOpcode4) {
        this.detailsOpcode4 = detailsOpcode4;
    }

    public String getDetailsOpcode5() {
        return detailsOpcode5;
    }

    public void setDetailsOpcode5(String detailsOpcode5) {
        this.detailsOpcode5 = detailsOpcode5;
    }

    public String getSalesSettleId() {
        return salesSettleId;
    }

    public void setSalesSettleId(String salesSettleId) {
        this.salesSettleId = salesSettleId;
    }
}
