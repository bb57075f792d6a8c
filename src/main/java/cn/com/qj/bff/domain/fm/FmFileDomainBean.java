/*
 * Data bean for a stored file: id, code and name, size, type and suffix, category, remark, owner,
 * parent code, linked SKU number, raw content bytes, URL, root path, relation code and tenant
 * code, each with plain get and set.
 */
package cn.com.qj.bff.domain.fm;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.esb.core.transformer.BaseDomain;

import java.io.Serializable;

public class FmFileDomainBean extends BaseDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	/**ID**/
	@ColumnName("ID")
	private Integer fileId;
	/**文件代码**/
	@ColumnName("文件代码")
	private String fileCode;
	/**文件名称**/
	@ColumnName("文件名称")
	private String fileName;
	/**文件大小**/
	@ColumnName("文件大小")
	private Integer fileSize;
	/**文件类型**/
	@ColumnName("文件类型")
	private String fileType;
	/**文件后缀**/
	@ColumnName("文件后缀")
	private String fileCtype;
	/**文件分类**/
	@ColumnName("文件分类")
	private String fileSort;
	/**文件备注**/
	@ColumnName("文件备注")
	private String fileRemark;
	/**文件所有者**/
	@ColumnName("文件所有者")
	private String fileOwner;
	/**上级文件代码**/
	@ColumnName("上级文件代码")
	private String filePcode;
	/**关联SKU编号**/
	@ColumnName("关联SKU编号")
	private String fileOpcode1;
	/**文件内容**/
	@ColumnName("文件内容")
	private byte[] fileContext;
	/**文件地址**/
	@ColumnName("文件地址")
	private String fileUrl;
	/**根路径**/
	@ColumnName("根路径")
	private String rootPath;
	/**关联代码**/
	@ColumnName("关联代码")
	private String relationCode;
	/**租户ID**/
	@ColumnName("租户ID")
	private String tenantCode;

	public Integer getFileId() {
		return fileId;
	}

	public void setFileId(Integer fileId) {
		this.fileId = fileId;
	}

	public String getFileCode() {
		return fileCode;
	}

	public void setFileCode(String fileCode) {
		this.fileCode = fileCode;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	/**
	 * Size as an Integer, whereas FmFilelistDomainBean keeps size as a Long, so a value copied
	 * from there must fit in an int.
	 */
	public Integer getFileSize() {
		return fileSize;
	}

	public void setFileSize(Integer fileSize) {
		this.fileSize = fileSize;
	}

	public String getFileType() {
		return fileType;
	}

	public void setFileType(String fileType) {
		this.fileType = fileType;
	}

	/**
	 * Suffix per its label, held apart from fileType.
	 */
	public String getFileCtype() {
		return fileCtype;
	}

	public void setFileCtype(String fileCtype) {
		this.fileCtype = fileCtype;
	}

	public String getFileSort() {
		return fileSort;
	}

	public void setFileSort(String fileSort) {
		this.fileSort = fileSort;
	}

	public String getFileRemark() {
		return fileRemark;
	}

	public void setFileRemark(String fileRemark) {
		this.fileRemark = fileRemark;
	}

	public String getFileOwner() {
		return fileOwner;
	}

	public void setFileOwner(String fileOwner) {
		this.fileOwner = fileOwner;
	}

	/**
	 * Code of the parent file per its label; nothing here checks that such a file exists.
	 */
	public String getFilePcode() {
		return filePcode;
	}

	public void setFilePcode(String filePcode) {
		this.filePcode = filePcode;
	}

	/**
	 * Linked SKU number per its label, a string like skuNo in RsSkuReDomain.
	 */
	public String getFileOpcode1() {
		return fileOpcode1;
	}

	public void setFileOpcode1(String fileOpcode1) {
		this.fileOpcode1 = fileOpcode1;
	}

	/**
	 * Returns the stored array itself, not a copy, so a change made through it alters this bean's
	 * content.
	 */
	public byte[] getFileContext() {
		return fileContext;
	}

	/**
	 * Keeps the caller's array reference, so later writes to that array show up here.
	 */
	public void setFileContext(byte[] fileContext) {
		this.fileContext = fileContext;
	}

	public String getFileUrl() {
		return fileUrl;
	}

	public void setFileUrl(String fileUrl) {
		this.fileUrl = fileUrl;
	}

	/**
	 * The root path is a field separate from fileUrl; nothing here joins the two.
	 */
	public String getRootPath() {
		return rootPath;
	}

	public void setRootPath(String rootPath) {
		this.rootPath = rootPath;
	}

	public String getRelationCode() {
		return relationCode;
	}

	public void setRelationCode(String relationCode) {
		this.relationCode = relationCode;
	}

	public String getTenantCode() {
		return tenantCode;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}
}
