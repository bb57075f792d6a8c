/*
 * Lighter file entry with code, tenant, name, type and size, each with plain get and set.
 */
package cn.com.qj.bff.domain.fm;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.esb.core.transformer.BaseDomain;

import java.io.Serializable;

public class FmFilelistDomainBean extends BaseDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	/**文件代码**/
	@ColumnName("文件代码")
	private String fileCode;
	/**租户ID**/
	@ColumnName("租户ID")
	private String tenantCode;
	/**文件名称**/
	@ColumnName("文件名称")
	private String name;
	/**文件类型**/
	@ColumnName("文件类型")
	private String fileType;
	/**文件大小**/
	@ColumnName("文件大小")
	private Long size;

	public String getFileCode() {
		return fileCode;
	}

	public void setFileCode(String fileCode) {
		this.fileCode = fileCode;
	}

	public String getTenantCode() {
		return tenantCode;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}

	/**
	 * The property is called name, not fileName as in FmFileDomainBean, so anything that maps
	 * between the two beans by property name has to pair them by hand.
	 */
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getFileType() {
		return fileType;
	}

	public void setFileType(String fileType) {
		this.fileType = fileType;
	}

	/**
	 * Size as a Long, wider than the Integer fileSize of FmFileDomainBean.
	 */
	public Long getSize() {
		return size;
	}

	public void setSize(Long size) {
		this.size = size;
	}
}
