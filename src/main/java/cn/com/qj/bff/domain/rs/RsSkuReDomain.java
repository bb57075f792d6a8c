/*
 * Data bean for a SKU: its number, its code, the code of its goods item and a tenant code, each
 * with plain get and set.
 */
package cn.com.qj.bff.domain.rs;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.esb.core.transformer.BaseDomain;

import java.io.Serializable;

public class RsSkuReDomain extends BaseDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	/**SKU编号**/
	@ColumnName("SKU编号")
	private String skuNo;
	/**SKU代码**/
	@ColumnName("SKU代码")
	private String skuCode;
	/**商品代码**/
	@ColumnName("商品代码")
	private String goodsCode;
	/**租户ID**/
	@ColumnName("租户ID")
	private String tenantCode;

	/**
	 * The SKU number is held apart from skuCode; the linked SKU number of FmFileDomainBean is
	 * labelled with the same words.
	 */
	public String getSkuNo() {
		return skuNo;
	}

	public void setSkuNo(String skuNo) {
		this.skuNo = skuNo;
	}

	public String getSkuCode() {
		return skuCode;
	}

	public void setSkuCode(String skuCode) {
		this.skuCode = skuCode;
	}

	public String getGoodsCode() {
		return goodsCode;
	}

	public void setGoodsCode(String goodsCode) {
		this.goodsCode = goodsCode;
	}

	public String getTenantCode() {
		return tenantCode;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}
}
