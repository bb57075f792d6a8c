/*
 * Builds the export header lists for three report kinds; it reuses the protected addHead and
 * inherits the statement templates of the um class.
 */
package cn.com.qj.bff.domain.da;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 描述：汇总报表导出Excel的表头模板（showName 为标题，dataName 为数据字段）
 */
public class ExcelExportTemplate extends cn.com.qj.bff.domain.um.ExcelExportTemplate {

	/** 企业报表 **/
	public static List<Map<String, Object>> covertReportGsHeadExcelParam() {
		// Six columns in call order; a new list is built on every call, so a caller may change it
		// freely.
		List<Map<String, Object>> mapList = new ArrayList<Map<String, Object>>();
		addHead(mapList, "对账单号", "orderTotalCode");
		addHead(mapList, "企业代码", "memberCode");
		addHead(mapList, "对账日期", "orderTotalDate");
		addHead(mapList, "订单总金额", "orderTotalNum2");
		addHead(mapList, "退款总金额", "orderTotalNum3");
		addHead(mapList, "状态", "dataOcstate");
		return mapList;
	}

	/** 个人报表 **/
	public static List<Map<String, Object>> covertReportGrHeadExcelParam() {
		// Four columns; it leaves out the member code and the refund total.
		List<Map<String, Object>> mapList = new ArrayList<Map<String, Object>>();
		addHead(mapList, "对账单号", "orderTotalCode");
		addHead(mapList, "对账日期", "orderTotalDate");
		addHead(mapList, "订单总金额", "orderTotalNum2");
		addHead(mapList, "状态", "dataOcstate");
		return mapList;
	}

	/** 供应商报表 **/
	public static List<Map<String, Object>> covertReportGysHeadExcelParam() {
		// Five columns, and the only template here with order type and settlement total.
		List<Map<String, Object>> mapList = new ArrayList<Map<String, Object>>();
		addHead(mapList, "对账单号", "orderTotalCode");
		addHead(mapList, "供应商代码", "memberCode");
		addHead(mapList, "订单类型", "orderTotalType");
		addHead(mapList, "结算总金额", "orderTotalNum4");
		addHead(mapList, "状态", "dataOcstate");
		return mapList;
	}
}
