/*
 * Holds one configuration entry as a plain data carrier: an id and code, a scope, a type,
 * descriptive info, three extra attribute strings, a channel code, a tenant code, a goods class
 * and the owning member's code and name. Its getters and setters only read or write their own
 * field. The type label lists category codes (CLEAR, CLEARREQ, PAYPD, ACTOR, PMODE), but no code
 * here restricts flagSettingType to them.
 */
package cn.com.qj.bff.domain.dd;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.suppercore.supper.BaseDomain;

import java.io.Serializable;

/**
 * Extends the suppercore BaseDomain rather than the esb transformer one.
 */
public class DdFalgSettingDomain extends BaseDomain implements Serializable {

    /**
     * Fixed serialization id. Changing it makes instances serialized earlier fail to deserialize
     * into this class.
     */
    private static final long serialVersionUID = 7354958565100927952L;

    /**
     * The label value ends with trailing spaces, and they are part of the annotation string as
     * written.
     */
    @ColumnName("物权用户名称  ")
    private String memberMname;
    /**物权用户代码**/
    @ColumnName("物权用户代码")
    private String 	memberMcode;
    /**ID**/
    @ColumnName("ID")
    private Integer flagSettingId;
    /**代码**/
    @ColumnName("代码")
    private String flagSettingCode;
    /**范围一般按模块名pevdam**/
    @ColumnName("范围一般按模块名pevdam")
    private String flagSettingScope;
    /**类型CLEAR清算编码CLEARREQ清算请求类型PAYPD支付产品ACTOR参与方角色PMODE支付终端类型**/
    @ColumnName("类型CLEAR清算编码CLEARREQ清算请求类型PAYPD支付产品ACTOR参与方角色PMODE支付终端类型")
    private String flagSettingType;
    /**说明**/
    @ColumnName("说明")
    private String flagSettingInfo;
    /**附加属性**/
    @ColumnName("附加属性")
    private String flagSettingPro;
    /**渠道代码**/
    @ColumnName("渠道代码")
    private String channelCode;
    /**附加属性**/
    @ColumnName("附加属性")
    private String flagSettingPro1;
    /**附加属性**/
    @ColumnName("附加属性")
    private String flagSettingPro2;
    
    /**
     * Tenant and goods class fields carry labels but no Javadoc. Both are free strings with no
     * validation.
     */
    @ColumnName("租户ID")
    private String tenantCode;
    
    @ColumnName("资源类别")
    private String goodsClass;
    /**
     * Channel code accessors come first in the class. The setter stores the value as given, null
     * included.
     */
    public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
	}
	
	public  String getChannelCode(){
		return channelCode;
	}


	public Integer getFlagSettingId() {
		return flagSettingId;
	}


	public void setFlagSettingId(Integer flagSettingId) {
		this.flagSettingId = flagSettingId;
	}


	public String getFlagSettingCode() {
		return flagSettingCode;
	}


	public void setFlagSettingCode(String flagSettingCode) {
		this.flagSettingCode = flagSettingCode;
	}


	public String getFlagSettingScope() {
		return flagSettingScope;
	}


	public void setFlagSettingScope(String flagSettingScope) {
		this.flagSettingScope = flagSettingScope;
	}


	/**
	 * Returns the type exactly as set. Values outside the categories named in its label pass
	 * through unchanged.
	 */
	public String getFlagSettingType() {
		return flagSettingType;
	}


	public void setFlagSettingType(String flagSettingType) {
		this.flagSettingType = flagSettingType;
	}


	public String getFlagSettingInfo() {
		return flagSettingInfo;
	}


	public void setFlagSettingInfo(String flagSettingInfo) {
		this.flagSettingInfo = flagSettingInfo;
	}


	public String getFlagSettingPro() {
		return flagSettingPro;
	}


	public void setFlagSettingPro(String flagSettingPro) {
		this.flagSettingPro = flagSettingPro;
	}


	/**
	 * flagSettingPro, flagSettingPro1 and flagSettingPro2 share one label text. They are separate
	 * fields, and none is copied into another.
	 */
	public String getFlagSettingPro1() {
		return flagSettingPro1;
	}


	public void setFlagSettingPro1(String flagSettingPro1) {
		this.flagSettingPro1 = flagSettingPro1;
	}


	public String getFlagSettingPro2() {
		return flagSettingPro2;
	}


	public void setFlagSettingPro2(String flagSettingPro2) {
		this.flagSettingPro2 = flagSettingPro2;
	}



	public String getTenantCode() {
		return tenantCode;
	}


	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}


	public String getMemberMname() {
		return memberMname;
	}


	public void setMemberMname(String memberMname) {
		this.memberMname = memberMname;
	}


	/**
	 * Owner code and name are set independently, so nothing keeps memberMcode and memberMname
	 * matched to each other.
	 */
	public String getMemberMcode() {
		return memberMcode;
	}


	public void setMemberMcode(String memberMcode) {
		this.memberMcode = memberMcode;
	}


	public String getGoodsClass() {
		return goodsClass;
	}


	public void setGoodsClass(String goodsClass) {
		this.goodsClass = goodsClass;
	}
}
