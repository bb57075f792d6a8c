/*
 * Spring MVC endpoints under /web/da/orderTotal that create, read, page, export and change the
 * state of statement records, and update or delete summary-type settings, passing each request on
 * to DaOrderTotalService. Tenant and channel codes come from the request, and the supplier query
 * also takes the member code from the user session. The paging endpoints take either a query path
 * or an Excel export path, chosen by the exportFlag parameter. Exports go through the inherited
 * exportComExcel, which is given the headers, user code and file name in an info map. Rows are
 * then converted back in makeExcelData and coverUserState into display values for the spreadsheet.
 */
package cn.com.qj.bff.controller.data;

import cn.com.qj.bff.core.auth.UserSession;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.da.DaOpsetDomain;
import cn.com.qj.bff.domain.da.DaOrderTotalDomain;
import cn.com.qj.bff.domain.da.DaOrderTotalReDomain;
import cn.com.qj.bff.domain.um.ExcelExportTemplate;
import cn.com.qj.bff.service.da.DaOrderTotalService;
import cn.com.qj.bff.service.nm.NmNoService;
import cn.com.qj.bff.springmvc.SpringmvnNewController;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.DateUtils;
import com.yqbsoft.laser.service.tool.util.EmptyUtil;
import com.yqbsoft.laser.service.tool.util.JsonUtil;
import com.yqbsoft.laser.service.tool.util.ListUtil;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/web/da/orderTotal", name = "汇总类型设置")
public class DaOrderTotalCon extends SpringmvnNewController {

    /**
     * Prefix for every log key in this controller, so each message reads as CODE plus the method
     * and the value checked.
     */
    private static String CODE = "da.orderTotal.con";

    @Autowired
    private DaOrderTotalService daOrderTotalService;

    @Autowired
    NmNoService nmNoService;

    @Override
    protected String getContext() {
        return "orderTotal";
    }

    /**
     * Creates a statement from a JSON string; a null body is rejected before any number is
     * generated or any service is called.
     */
    @RequestMapping(value = "saveOrderTotal.json", name = "对账单新增")
    @ResponseBody
    public HtmlJsonReBean saveOpset(HttpServletRequest request, String daOrderTotalDomain) {
        if (null == daOrderTotalDomain) {
            this.logger.error(CODE + ".saveOrderTotal.daOrderTotalDomain", "daOrderTotalDomain is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "daOrderTotalDomain is null");
        }

        DaOrderTotalDomain daOrderTotalDomainPage = JsonUtil.buildNonDefaultBinder().getJsonToObject(daOrderTotalDomain, DaOrderTotalDomain.class);
        // A number is generated per tenant first; only its last four characters are kept below, so
        // it must be at least four characters long or substring throws.
        String orderTotalCode = nmNoService.createMaxBillNumber(null, "DaOrderTotal", "daOrderTotal", getTenantCode(request));
        // Builds the code as "DZD", today's date as yyyyMMdd, then the number's last four
        // characters; a generated number ending in "01234" gives a suffix of "1234".
        orderTotalCode = "DZD" + DateUtils.getDateString(new Date(), "yyyyMMdd") + orderTotalCode.substring(orderTotalCode.length() - 4);
        daOrderTotalDomainPage.setOrderTotalCode(orderTotalCode);
        // Tenant and channel are set from the request, replacing any values sent in the JSON.
        daOrderTotalDomainPage.setTenantCode(getTenantCode(request));
        daOrderTotalDomainPage.setChannelCode(getChannelCode(request));

        return daOrderTotalService.saveDaOrderTotal(daOrderTotalDomainPage);
    }

    @RequestMapping(value = "getOrderTotal.json", name = "获取对账单详情")
    @ResponseBody
    public DaOrderTotalReDomain getOrderTotal(Integer orderTotalId) {
        // A missing id returns a null body instead of an error bean, and the service is not
        // called.
        if (StringUtils.isBlank(orderTotalId)) {
            this.logger.error(CODE + ".getOrderTotal.orderTotalId", "orderTotalId is null");
            return null;
        }

        return daOrderTotalService.getDaOrderTotal(orderTotalId);
    }

    @RequestMapping(value = "queryDaOrderTotalPage.json", name = "对账单查看列表以及导出功能")
    @ResponseBody
    public SupQueryResult<DaOrderTotalReDomain> queryDaOrderTotalPage(HttpServletRequest request) {
        // Adds "order" and "fuzzy" to the request parameters before querying; channelCode is then
        // removed, so the query does not filter by channel.
        Map<String, Object> param = assemMapParam(request);
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true); //模糊查询
        }
        param.remove("channelCode");//去除code
        // The flag must be a String; Boolean.valueOf is true only for "true" in any letter case,
        // so a missing flag or any other text gives a normal paged query.
        String exportFlag = (null == param || null == param.get("exportFlag")) ? "false" : (String) param.get("exportFlag");
        Boolean flag = Boolean.valueOf(exportFlag);
        if (!flag) {
            return daOrderTotalService.queryOrderTotalPage(param);
        }
        // On the export path the page is queried first only to check that rows exist; with none,
        // null is returned and no export starts.
        SupQueryResult<DaOrderTotalReDomain> daOrderTotalReDomainSupQueryResult = daOrderTotalService.queryOrderTotalPage(param);
        if (ListUtil.isEmpty(daOrderTotalReDomainSupQueryResult.getList())) {
            this.logger.error(CODE + ".queryDaOrderTotalPage.daOrderTotalReDomainSupQueryResult.getList()", "daOrderTotalReDomainSupQueryResult.getList() is null");
            return null;
        }

        String fileName = "daOrderTotalList";
        if (null != param && !EmptyUtil.isEmpty(param.get("fileName"))) {
            fileName = param.get("fileName") + "";
        }
        // Export runs with the same parameters and, like every outcome of the export path, returns
        // null.
        return this.queryDaOrderTotalPageComes(request, fileName, param);
    }

    /**
     * Sets up a single-template export, with a fixed header map, the session user's code (empty
     * when there is no session) and the file name, a blank name falling back to a default title.
     */
    protected SupQueryResult<DaOrderTotalReDomain> queryDaOrderTotalPageComes(HttpServletRequest request, String fileName, Map<String, Object> param) {

        if (StringUtils.isBlank(fileName)) {
            fileName = "对账单列表";
        }

        UserSession userSession = getUserSession(request);
        String userCode = (null == userSession) ? "" : userSession.getUserCode();
        Map<String, Object> infoMap = new HashMap<String, Object>();
        infoMap.put("headMap", ExcelExportTemplate.covertDaOrderTotalExcelParam());
        infoMap.put("userCode", userCode);
        infoMap.put("fileName", fileName);
        this.logger.debug(CODE + ".queryDaOrderTotalPageComes.params+infoMap", param + "=:=" + infoMap);
        // Export failures are logged and turned into a null result rather than passed to the
        // caller.
        try {
            exportComExcel(request, param, infoMap, "da.daordertotal.queryOrderTotalPage", null);
        } catch (Exception e) {
            this.logger.error(CODE + ".queryDaOrderTotalPageComes.exportExcel", "导出异常！", e);
            return null;
        }

        return null;
    }

    /**
     * 用户导出具体转换逻辑
     */
    @Override
    @SuppressWarnings("unchecked")
    protected List<Map<String, Object>> makeExcelData(String json, String apiRouter, String excelTemplate) {
        // The JSON is read as an untyped SupQueryResult first; its list is then serialised again
        // and read as DaOrderTotalReDomain so each row gets typed fields.
        SupQueryResult daOrderTotalReDomainSupQueryResult = JsonUtil.buildNormalBinder().getJsonToObject(json, SupQueryResult.class);
        if (null == daOrderTotalReDomainSupQueryResult || ListUtil.isEmpty(daOrderTotalReDomainSupQueryResult.getList())) {
            this.logger.error(CODE + ".makeExcelData.supQueryResult", " is null" + json);
            return null;
        }

        List<DaOrderTotalReDomain> daOrderTotalReDomainList = JsonUtil.buildNormalBinder().getJsonToList(JsonUtil.buildNormalBinder().toJson(daOrderTotalReDomainSupQueryResult.getList()), DaOrderTotalReDomain.class);
        if (ListUtil.isEmpty(daOrderTotalReDomainList)) {
            this.logger.error(CODE + ".makeExcelData.daOrderTotalReDomainList", " is null" + json);
            return null;
        }

        List<Map<String, Object>> mapList = new ArrayList<Map<String, Object>>();
        // Each typed row goes back to a map through JSON so that coverUserState can swap raw codes
        // for display text under the same keys.
        for (DaOrderTotalReDomain ur : daOrderTotalReDomainList) {
            //转化成MAP
            Map<String, Object> objectToMap = JsonUtil.buildNonDefaultBinder().getJsonToMap(JsonUtil.buildNonDefaultBinder().toJson(ur), String.class, Object.class);
            //转换状态和类型
            mapList.add(coverUserState(objectToMap));
        }

        return mapList;
    }

    /**
     * Changes the map it is given in place and returns it; it sets the status label, the date
     * range, the order type label and rounded amounts.
     */
    protected Map<String, Object> coverUserState(Map<String, Object> map) {
        //对对账单状态进行转换
        Integer dataState = (null == map.get("dataOcstate")) ? 8888 : Integer.valueOf(map.get("dataOcstate").toString());
        // Each known code gets its own label, for example 2 becomes the paid label, and any other
        // value such as 7 gives the unknown prefix followed by the raw value.
        switch (dataState) {
            case -1:
                map.put("dataOcstate", "已取消");
                break;
            case 1:
                map.put("dataOcstate", "待支付");
                break;
            case 2:
                map.put("dataOcstate", "已支付");
                break;
            case 3:
                map.put("dataOcstate", "已发货");
                break;
            case 4:
                map.put("dataOcstate", "已收货");
                break;
            case 5:
                map.put("dataOcstate", "交易完成");
                break;
            case 30:
                map.put("dataOcstate", "待确认");
                break;
            default:
                map.put("dataOcstate", "未知状态:" + map.get("dataOcstate"));
                break;
        }

        // The start date is joined to orderTotalDate1 with a hyphen, so "A" and "B" become "A-B"
        // in the single date column.
        if (map.get("orderTotalDate") != null) {
            map.put("orderTotalDate", map.get("orderTotalDate") + "-" + map.get("orderTotalDate1"));
        }

        //订单类型转换
        if (map.get("orderTotalType") != null) {
            String type = (null == map.get("orderTotalType")) ? "888" : map.get("orderTotalType").toString();
            // Only "00" and "08" have labels; any other type string is kept after the unknown-type
            // prefix.
            switch (type) {
                case "00":
                    map.put("orderTotalType", "普通订单");
                    break;
                case "08":
                    map.put("orderTotalType", "礼包订单");
                    break;
                default:
                    map.put("orderTotalType", "未知订单类型:" + type);
                    break;
            }
        }

        // Amounts are rounded half-up to two decimals, so 12.345 becomes 12.35 and 12.344 becomes
        // 12.34; empty values are left unchanged.
        if (!EmptyUtil.isEmpty(map.get("orderTotalNum2"))) {
            map.put("orderTotalNum2", new BigDecimal(map.get("orderTotalNum2").toString()).setScale(2, BigDecimal.ROUND_HALF_UP));
        }
        if (!EmptyUtil.isEmpty(map.get("orderTotalNum3"))) {
            map.put("orderTotalNum3", new BigDecimal(map.get("orderTotalNum3").toString()).setScale(2, BigDecimal.ROUND_HALF_UP));
        }
        if (!EmptyUtil.isEmpty(map.get("orderTotalNum4"))) {
            map.put("orderTotalNum4", new BigDecimal(map.get("orderTotalNum4").toString()).setScale(2, BigDecimal.ROUND_HALF_UP));
        }
        return map;
    }

    @RequestMapping(value = "updateDaOrderTotalState.json", name = "更新对账单状态")
    @ResponseBody
    public HtmlJsonReBean updateDaOrderTotalState(String orderTotalId, Integer dataState, Integer oldDataState) {
        if (StringUtils.isBlank(orderTotalId)) {
            this.logger.error(CODE + ".updateOpsetState.orderTotalId", "orderTotalId is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "orderTotalId is null");
        }

        if (null == dataState) {
            this.logger.error(CODE + ".updateOpsetState.dataState", "dataState is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "dataState is null");
        }
        if (null == oldDataState) {
            this.logger.error(CODE + ".updateOpsetState.oldDataState", "oldDataState is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "oldDataState is null");
        }

        // The current time is passed under orderTotalDate2 along with the old and new states to
        // the service.
        Map<String, Object> map = new HashMap<>();
        map.put("orderTotalDate2", new Date());


        return daOrderTotalService.updateOrderTotalState(Integer.valueOf(orderTotalId), dataState, oldDataState, map);
    }

    @RequestMapping(value = "updateOpset.json", name = "更新汇总类型设置")
    @ResponseBody
    public HtmlJsonReBean updateOpset(HttpServletRequest request, DaOpsetDomain daOpsetDomain) {
        if (null == daOpsetDomain) {
            this.logger.error(CODE + ".updateOpset", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        daOpsetDomain.setTenantCode(getTenantCode(request));
        return daOrderTotalService.updateOpset(daOpsetDomain);
    }

    @RequestMapping(value = "deleteOpset.json", name = "删除汇总类型设置")
    @ResponseBody
    public HtmlJsonReBean deleteOpset(Integer opsetId) {
        if (StringUtils.isBlank(opsetId)) {
            this.logger.error(CODE + ".deleteOpset", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        return daOrderTotalService.deleteOpset(opsetId);
    }

    @RequestMapping(value = "queryOrderTotalPage.json", name = "查询汇总数据分页列表")
    @ResponseBody
    public SupQueryResult<DaOrderTotalReDomain> queryOrderTotalPage(HttpServletRequest request) {
        Map<String, Object> param = assemMapParam(request);
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
        }
        return this.queryOrderTotalPageCon(request, param);
    }

    /**
     * Shared by both summary endpoints; without the export flag it just returns the service's
     * page.
     */
    public SupQueryResult<DaOrderTotalReDomain> queryOrderTotalPageCon(HttpServletRequest request, Map<String, Object> param) {

        String exportFlag = (null == param || null == param.get("exportFlag")) ? "false" : (String) param.get("exportFlag");
        String excelTemplate = (null == param || null == param.get("excelTemplate")) ? "" : (String) param.get("excelTemplate");
        Boolean flag = Boolean.valueOf(exportFlag);
        if (flag) {
            String fileName = "";
            UserSession userSession = getUserSession(request);
            String userCode = (null == userSession) ? "" : userSession.getUserCode();
            Map<String, Object> infoMap = new HashMap<String, Object>();
            // The template code picks the headers and file name: "gs", "gr" or "gys" each have
            // their own pair, and any other code leaves headMap absent and the file name empty.
            if (StringUtils.isNotBlank(excelTemplate) && "gs".equals(excelTemplate)) {
                infoMap.put("headMap", cn.com.qj.bff.domain.da.ExcelExportTemplate.covertReportGsHeadExcelParam());
                fileName = "enterpriseReport";
            } else if ("gr".equals(excelTemplate)) {
                infoMap.put("headMap", cn.com.qj.bff.domain.da.ExcelExportTemplate.covertReportGrHeadExcelParam());
                fileName = "personalReport";
            } else if ("gys".equals(excelTemplate)) {
                infoMap.put("headMap", cn.com.qj.bff.domain.da.ExcelExportTemplate.covertReportGysHeadExcelParam());
                fileName = "supplierReport";
            }
            infoMap.put("userCode", userCode);
            infoMap.put("fileName", fileName);
            this.logger.error(CODE + ".queryOrderTotalPageCon.params+infoMap", param + "=:=" + infoMap);
            try {
                // The template code is also passed to exportComExcel; both success and failure on
                // this path return null.
                exportComExcel(request, param, infoMap, "da.daordertotal.queryOrderTotalPage", excelTemplate);
            } catch (Exception e) {
                this.logger.error(CODE + ".queryOrderTotalPageCon.exportExcel", "导出异常！", e);
                return null;
            }

            return null;
        }

        return daOrderTotalService.queryOrderTotalPage(param);
    }

    @RequestMapping(value = "queryOrderTotalPageBySupplier.json", name = "查询汇总数据分页列表")
    @ResponseBody
    public SupQueryResult<DaOrderTotalReDomain> queryOrderTotalPageBySupplier(HttpServletRequest request) {
        Map<String, Object> param = assemMapParam(request);
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
        }

        //供应商 根据会员码去查询
        UserSession userSession = getUserSession(request);
        // With no session no memberCode is added, so the query is not limited to one member.
        if (null != userSession) {
            param.put("memberCode", userSession.getUserPcode());
        }

        return this.queryOrderTotalPageCon(request, param);

    }
}
