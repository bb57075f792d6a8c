/*
 * Data bean linking a file to a goods item and a SKU, with a category, a position, a name, a type,
 * a URL and a tenant code.
 */
package cn.com.qj.bff.domain.rs;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.esb.core.transformer.BaseDomain;

import java.io.Serializable;

public class RsGoodsFileDomain extends BaseDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	/**商品代码**/
	@ColumnName("商品代码")
	private String goodsCode;
	/**SKU代码**/
	@ColumnName("SKU代码")
	private String skuCode;
	/**租户ID**/
	@ColumnName("租户ID")
	private String tenantCode;
	/**文件分类**/
	@ColumnName("文件分类")
	private String goodsFileSort;
	/**排序**/
	@ColumnName("排序")
	private Integer sort;
	/**文件名称**/
	@ColumnName("文件名称")
	private String goodsFileName;
	/**文件类型**/
	@ColumnName("文件类型")
	private String goodsFileType;
	/**文件地址**/
	@ColumnName("文件地址")
	private String goodsFileUrl;

	public String getGoodsCode() {
		return goodsCode;
	}

	public void setGoodsCode(String goodsCode) {
		this.goodsCode = goodsCode;
	}

	/**
	 * The SKU code is a property separate from goodsCode; nothing here ties their values together.
	 */
	public String getSkuCode() {
		return skuCode;
	}

	public void setSkuCode(String skuCode) {
		this.skuCode = skuCode;
	}

	public String getTenantCode() {
		return tenantCode;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}

	/**
	 * Category per its label, held as a string and distinct from the numeric sort position.
	 */
	public String getGoodsFileSort() {
		return goodsFileSort;
	}

	public void setGoodsFileSort(String goodsFileSort) {
		this.goodsFileSort = goodsFileSort;
	}

	/**
	 * Ordering position as a boxed Integer, null when unset.
	 */
	public Integer getSort() {
		return sort;
	}

	public void setSort(Integer sort) {
		this.sort = sort;
	}

	public String getGoodsFileName() {
		return goodsFileName;
	}

	public void setGoodsFileName(String goodsFileName) {
		this.goodsFileName = goodsFileName;
	}

	public String getGoodsFileType() {
		return goodsFileType;
	}

	public void setGoodsFileType(String goodsFileType) {
		this.goodsFileType = goodsFileType;
	}

	/**
	 * Address of the file as text; unlike FmFileDomainBean, this bean holds no content bytes.
	 */
	public String getGoodsFileUrl() {
		return goodsFileUrl;
	}

	public void setGoodsFileUrl(String goodsFileUrl) {
		this.goodsFileUrl = goodsFileUrl;
	}
}
