/*
 * Serves the sales settlement statement pages: a paged statement query that can instead start an
 * Excel export, and a paged details query, both passing a request-built parameter map to
 * DaSalesSettleService. When the statement query carries exportFlag=true, it checks that the query
 * returns rows, then queryDaSalesSettlePageComes starts an asynchronous export through the base
 * controller. The export is keyed by the router name "da.salesSettle.querysalesSettlePage". The
 * makeExcelData override turns a JSON query result into one map per row. specialHandler rewrites
 * each map's state code and money fields into display text.
 */
package cn.com.qj.bff.controller.data;

import cn.com.qj.bff.core.auth.UserSession;
import cn.com.qj.bff.domain.da.DaSalesSettleDetailsReDomain;
import cn.com.qj.bff.domain.da.DaSalesSettleReDomain;
import cn.com.qj.bff.domain.um.ExcelExportTemplate;
import cn.com.qj.bff.service.da.DaSalesSettleService;
import cn.com.qj.bff.springmvc.SpringmvnNewController;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.EmptyUtil;
import com.yqbsoft.laser.service.tool.util.JsonUtil;
import com.yqbsoft.laser.service.tool.util.ListUtil;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 *描述：销售结算对账单的控制层
 */
@Controller
@RequestMapping(value = "/web/da/salesSettle", name = "销售结算对账单")
public class DaSalesSettleCon extends SpringmvnNewController {

    /**
     * Prefix for every log key written by this controller.
     */
    private static String CODE = "da.salesSettle.con";
    @Autowired
    private DaSalesSettleService daSalesSettleService;

    /**
     * Overrides the base controller's context name with "salesSettle".
     */
    @Override
    protected String getContext() {
        return "salesSettle";
    }

    /**
     *销售结算对账单
     */
    @RequestMapping(value = "querysalesSettlePage.json", name = "销售结算对账单")
    @ResponseBody
    public SupQueryResult<DaSalesSettleReDomain> querysalesSettlePage(HttpServletRequest request) {
        // Adds the "order" and "fuzzy" flags to the request parameters, and drops channelCode so
        // the query does not filter on it.
        Map<String, Object> param = assemMapParam(request);
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
        }
        param.remove("channelCode");
        // Only the text "true" (any letter case) turns on export, because Boolean.valueOf reads
        // "yes", "1" or a missing flag as false.
        String exportFlag = (null == param || null == param.get("exportFlag")) ? "false" : (String) param.get("exportFlag");
        Boolean flag = Boolean.valueOf(exportFlag);
        if (!flag) {
            return daSalesSettleService.querysalesSettlePage(param);
        }
        // The export path runs the same query first, only to confirm there are rows. If the list
        // is empty, the method returns null and no export is started.
        SupQueryResult<DaSalesSettleReDomain> daSalesSettleReDomainSupQueryResult = daSalesSettleService.querysalesSettlePage(param);
        if (ListUtil.isEmpty(daSalesSettleReDomainSupQueryResult.getList())) {
            logger.error(CODE + ".querysalesSettlePage.daSalesSettleReDomainSupQueryResult.getList()", "daSalesSettleReDomainSupQueryResult.getList() is null");
            return null;
        }
        // A non-empty "fileName" request parameter replaces the default name. Its value is turned
        // into text with string concatenation.
        String fileName = "salesSettleList";
        if (null != param && !EmptyUtil.isEmpty(param.get("fileName"))) {
            fileName = param.get("fileName") + "";
        }
        return queryDaSalesSettlePageComes(request, fileName, param);
    }

    /**
     * 描述:销售结算对账单详情
     */
    @RequestMapping(value = "querysalesSettleDetailsPage.json", name = "销售结算对账单详情")
    @ResponseBody
    public SupQueryResult<DaSalesSettleDetailsReDomain> querysalesSettleDetailsPage(HttpServletRequest request) {
        // The details query also sends an empty orderStr and DATA_STATE as orderStrDesc, so its
        // ordering is fixed here whatever the request sends.
        Map<String, Object> param = assemMapParam(request);
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
            param.put("orderStr", "");
            param.put("orderStrDesc", "DATA_STATE");
        }
        param.remove("channelCode");
        return daSalesSettleService.querysalesSettleDetailsPage(param);
    }

    /**
     * Parses the JSON into a SupQueryResult and re-serialises its list into DaSalesSettleReDomain
     * objects. It then turns each object back into a map and passes it through specialHandler. It
     * returns null when either the parsed result or the typed list is empty, so a caller gets no
     * rows rather than an empty list.
     */
    @Override
    protected List<Map<String, Object>> makeExcelData(String json, String apiRouter, String excelTemplate) {
        SupQueryResult supQueryResult = JsonUtil.buildNormalBinder().getJsonToObject(json, SupQueryResult.class);
        if (null == supQueryResult || ListUtil.isEmpty(supQueryResult.getList())) {
            logger.error(CODE + ".makeExcelData.supQueryResult", " is null" + json);
            return null;
        }
        List<DaSalesSettleReDomain> daSalesSettleReDomainList = JsonUtil.buildNormalBinder().getJsonToList(JsonUtil.buildNormalBinder().toJson(supQueryResult.getList()), DaSalesSettleReDomain.class);
        if (ListUtil.isEmpty(daSalesSettleReDomainList)) {
            logger.error(CODE + ".makeExcelData.daSalesSettleReDomainList", " is null" + json);
            return null;
        }
        List<Map<String, Object>> mapList = new ArrayList<>();
        for (DaSalesSettleReDomain da : daSalesSettleReDomainList) {
            Map<String, Object> map = JsonUtil.buildNonDefaultBinder().getJsonToMap(JsonUtil.buildNonDefaultBinder().toJson(da), String.class, Object.class);
            mapList.add(specialHandler(map));
        }
        return mapList;
    }

    /**
     * Rewrites the row map in place and returns the same map.
     */
    private Map<String, Object> specialHandler(Map<String, Object> map) {
        // A missing dataState becomes 8888, which falls to the default branch. The label then
        // shows the original value, giving "未知状态:null".
        Integer dataState = null == map.get("dataState") ? 8888 : Integer.valueOf(map.get("dataState").toString());
        switch (dataState) {
            case 0:
                map.put("dataState", "正常");
                break;
            case 1:
                map.put("dataState", "异常");
                break;
            default:
                map.put("dataState", "未知状态:" + map.get("dataState"));
        }
        // Each of the seven amount keys below must be present, because toString is called on its
        // value. A value of zero or less becomes the text "0.00". A positive value is rounded
        // half-up to two decimals, so 12.345 becomes 12.35 and -3 becomes "0.00". The map
        // therefore holds Strings for some rows and BigDecimals for others.
        if (new BigDecimal(map.get("totalOrderAmonutDue").toString()).compareTo(BigDecimal.ZERO) <= 0) {
            map.put("totalOrderAmonutDue", "0.00");
        } else {
            map.put("totalOrderAmonutDue", new BigDecimal(map.get("totalOrderAmonutDue").toString()).setScale(2, BigDecimal.ROUND_HALF_UP));
        }

        if (new BigDecimal(map.get("totalRefundAmonut").toString()).compareTo(BigDecimal.ZERO) <= 0) {
            map.put("totalRefundAmonut", "0.00");
        } else {
            map.put("totalRefundAmonut", new BigDecimal(map.get("totalRefundAmonut").toString()).setScale(2, BigDecimal.ROUND_HALF_UP));
        }

        if (new BigDecimal(map.get("totalRefundVouAmonut").toString()).compareTo(BigDecimal.ZERO) <= 0) {
            map.put("totalRefundVouAmonut", "0.00");
        } else {
            map.put("totalRefundVouAmonut", new BigDecimal(map.get("totalRefundVouAmonut").toString()).setScale(2, BigDecimal.ROUND_HALF_UP));
        }

        if (new BigDecimal(map.get("totalHandleAmount").toString()).compareTo(BigDecimal.ZERO) <= 0) {
            map.put("totalHandleAmount", "0.00");
        } else {
            map.put("totalHandleAmount", new BigDecimal(map.get("totalHandleAmount").toString()).setScale(2, BigDecimal.ROUND_HALF_UP));
        }

        if (new BigDecimal(map.get("totalOrderAmonut").toString()).compareTo(BigDecimal.ZERO) <= 0) {
            map.put("totalOrderAmonut", "0.00");
        } else {
            map.put("totalOrderAmonut", new BigDecimal(map.get("totalOrderAmonut").toString()).setScale(2, BigDecimal.ROUND_HALF_UP));
        }
        if (new BigDecimal(map.get("totalOrderAmonutSys").toString()).compareTo(BigDecimal.ZERO) <= 0) {
            map.put("totalOrderAmonutSys", "0.00");
        } else {
            map.put("totalOrderAmonutSys", new BigDecimal(map.get("totalOrderAmonutSys").toString()).setScale(2, BigDecimal.ROUND_HALF_UP));
        }
        if (new BigDecimal(map.get("totalRefundReqAmonut").toString()).compareTo(BigDecimal.ZERO) <= 0) {
            map.put("totalRefundReqAmonut", "0.00");
        } else {
            map.put("totalRefundReqAmonut", new BigDecimal(map.get("totalRefundReqAmonut").toString()).setScale(2, BigDecimal.ROUND_HALF_UP));
        }

        return map;
    }


    /**
     * Starts the Excel export and returns an empty SupQueryResult on success, so the caller sees
     * no rows in the page response. It returns null if starting the export throws.
     */
    protected SupQueryResult<DaSalesSettleReDomain> queryDaSalesSettlePageComes(HttpServletRequest request, String fileName, Map<String, Object> param) {
        if (StringUtils.isBlank(fileName)) {
            fileName = "salesSettleList";//默认Excel文件名
        }
        UserSession userSession = this.getUserSession(request);
        // Without a user session the user code is the empty string.
        String userCode = (null == userSession ? "" : userSession.getUserCode());
        Map<String, Object> excelParam = new HashMap<>();
        excelParam.put("headMap", ExcelExportTemplate.covertDaSalesSettleExcelParam());//导出Excel模板
        excelParam.put("userCode", userCode);
        excelParam.put("fileName", fileName);//导出文件的名称
        // The template name is put into the query parameters that exportExcelAsy receives;
        // excelParam itself only appears in the debug log.
        param.put("excelTemplate","salesSettleList");
        logger.debug(CODE + ".queryDaSalesSettlePageComes.params+infoMap", param + "=:=" + excelParam);
        try {
            // The router name given here is the service query that the export runs.
            exportExcelAsy(param, request, fileName, "da.salesSettle.querysalesSettlePage");
        } catch (Exception e) {
            logger.error(CODE + ".queryDaSalesSettlePageComes.exportExcel", "导出异常！", e);
            return null;
        }
        return new SupQueryResult<>();
    }



}
