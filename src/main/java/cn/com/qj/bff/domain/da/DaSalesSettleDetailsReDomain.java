/*
 * Adds an Integer dataState (状态), with plain get and set, to DaSalesSettleDetailsDomain.
 */
package cn.com.qj.bff.domain.da;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;

public class DaSalesSettleDetailsReDomain extends DaSalesSettleDetailsDomain {

	private static final long serialVersionUID = 1L;

	/**状态**/
	@ColumnName("状态")
	private Integer dataState;

	public Integer getDataState() {
		return dataState;
	}

	public void setDataState(Integer dataState) {
		this.dataState = dataState;
	}
}
