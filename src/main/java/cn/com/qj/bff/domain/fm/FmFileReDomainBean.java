/*
 * Extends the file bean with a channel code, an Integer sort position and an Integer dataState.
 */
package cn.com.qj.bff.domain.fm;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;

public class FmFileReDomainBean extends FmFileDomainBean {

	private static final long serialVersionUID = 1L;

	/**渠道代码**/
	@ColumnName("渠道代码")
	private String channelCode;
	/**排序**/
	@ColumnName("排序")
	private Integer sort;
	/**状态**/
	@ColumnName("状态")
	private Integer dataState;

	public String getChannelCode() {
		return channelCode;
	}

	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
	}

	/**
	 * Boxed, so a record with no sort position reads as null, not zero.
	 */
	public Integer getSort() {
		return sort;
	}

	public void setSort(Integer sort) {
		this.sort = sort;
	}

	public Integer getDataState() {
		return dataState;
	}

	public void setDataState(Integer dataState) {
		this.dataState = dataState;
	}
}
