/*
 * Static factories return a fresh header list on each call, in column order, built from addHead
 * calls; the subclass in the da package reuses addHead for its reports.
 */
package cn.com.qj.bff.domain.um;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：导出Excel的表头模板（showName 为标题，dataName 为数据字段）
 */
public class ExcelExportTemplate {

	/** 对账单列表 **/
	public static List<Map<String, Object>> covertDaOrderTotalExcelParam() {
		// Eight columns: the statement's code, type, date, supplier, three totals and state.
		List<Map<String, Object>> mapList = new ArrayList<Map<String, Object>>();
		addHead(mapList, "对账单号", "orderTotalCode");
		addHead(mapList, "订单类型", "orderTotalType");
		addHead(mapList, "对账日期", "orderTotalDate");
		addHead(mapList, "供应商代码", "memberCode");
		addHead(mapList, "订单总金额", "orderTotalNum2");
		addHead(mapList, "退款总金额", "orderTotalNum3");
		addHead(mapList, "结算总金额", "orderTotalNum4");
		addHead(mapList, "对账单状态", "dataOcstate");
		return mapList;
	}

	/** 销售结算对账单列表 **/
	public static List<Map<String, Object>> covertDaSalesSettleExcelParam() {
		// Fifteen columns; each dataName string is used as it stands, so changing one changes
		// which property that column names.
		List<Map<String, Object>> mapList = new ArrayList<Map<String, Object>>();
		addHead(mapList, "代码", "salesSettleCode");
		addHead(mapList, "物流公司", "memberMname");
		addHead(mapList, "供应商", "memberName");
		addHead(mapList, "下单人", "memberBname");
		addHead(mapList, "对账日期", "salesSettleDate");
		addHead(mapList, "总交易单数", "totalOrderNum");
		addHead(mapList, "应结订单总金额", "totalOrderAmonutDue");
		addHead(mapList, "退款总金额", "totalRefundAmonut");
		addHead(mapList, "充值券退款总金额", "totalRefundVouAmonut");
		addHead(mapList, "手续费总金额", "totalHandleAmount");
		addHead(mapList, "订单总金额", "totalOrderAmonut");
		addHead(mapList, "申请退款总金额", "totalRefundReqAmonut");
		addHead(mapList, "系统总交易单数", "totalOrderNumSys");
		addHead(mapList, "系统订单总金额", "totalOrderAmonutSys");
		addHead(mapList, "状态", "dataState");
		return mapList;
	}

	/**
	 * Adds one two-key map per call, so list order is call order; being protected and static lets
	 * subclasses in other packages call it.
	 */
	protected static void addHead(List<Map<String, Object>> mapList, String showName, String dataName) {
		Map<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("showName", showName);
		paramMap.put("dataName", dataName);
		mapList.add(paramMap);
	}
}
