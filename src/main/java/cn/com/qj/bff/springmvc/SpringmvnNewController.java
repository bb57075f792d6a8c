/*
 * Abstract base that gives controllers the configured tenant and channel codes, the signed-in
 * UserSession, and the request parameters flattened into a map. Exports run queryJson (call an API
 * with the parameter map and fail on a bad reply), then makeExcelData (take the list out of the
 * reply), then buildExcel (write one .xls sheet). exportComExcel streams the file into the current
 * response. exportExcelAsy builds it on a new thread and stores it through fileService. Subclasses
 * must supply getContext and may override makeExcelData or the tenant and channel getters.
 */
package cn.com.qj.bff.springmvc;

import cn.com.qj.bff.common.send.HtmlIBaseService;
import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.core.auth.UserSession;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.service.fm.FileService;

import com.yqbsoft.laser.service.suppercore.SupperSysException;
import com.yqbsoft.laser.service.tool.util.JsonUtil;
import com.yqbsoft.laser.service.tool.util.SupperLogUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * 描述：控制层的基类：租户、渠道、登录用户、请求参数与Excel导出
 */
public abstract class SpringmvnNewController {

    private static final String CODE = "springmvc.SpringmvnNewController";

    protected SupperLogUtil logger = new SupperLogUtil(getClass());

    @Autowired
    protected HtmlIBaseService htmlIBaseService;

    @Autowired
    protected FileService fileService;

    @Value("${tenantCode}")
    private String tenantCode;

    @Value("${channelCode}")
    private String channelCode;

    protected abstract String getContext();

    /**
     * The request is ignored and the configured value returned; a subclass can override this to
     * choose per request.
     */
    protected String getTenantCode(HttpServletRequest request) {
        return tenantCode;
    }

    protected String getChannelCode(HttpServletRequest request) {
        return channelCode;
    }

    /**
     * getSession(false) never creates a session, so a request without one yields null, and callers
     * must handle that.
     */
    protected UserSession getUserSession(HttpServletRequest request) {
        HttpSession session = request.getSession(false);
        return null == session ? null : (UserSession) session.getAttribute("userSession");
    }

    /**
     * 请求参数（每个取第一个值）加上租户与渠道
     */
    protected Map<String, Object> assemMapParam(HttpServletRequest request) {
        Map<String, Object> param = new HashMap<String, Object>();
        Enumeration<String> names = request.getParameterNames();
        while (names.hasMoreElements()) {
            String name = names.nextElement();
            param.put(name, request.getParameter(name));
        }
        // These two puts run after the loop, so a request parameter named tenantCode or
        // channelCode is replaced. Example: ?tenantCode=x&page=1 yields page=1 and the configured
        // tenant.
        param.put("tenantCode", getTenantCode(request));
        param.put("channelCode", getChannelCode(request));
        return param;
    }

    /**
     * 查询数据并以 .xls 附件写入当前响应
     */
    @SuppressWarnings("unchecked")
    protected void exportComExcel(HttpServletRequest request, Map<String, Object> param, Map<String, Object> infoMap,
            String apiCode, String excelTemplate) throws IOException {
        // The query, row extraction and workbook build all finish before the response is touched.
        // A failed API call therefore throws SupperSysException before any header or byte is
        // written. A null headMap makes buildExcel use the row keys.
        List<Map<String, Object>> rows = makeExcelData(queryJson(param, apiCode), apiCode, excelTemplate);
        byte[] bytes = buildExcel(rows, (List<Map<String, Object>>) infoMap.get("headMap"));
        HttpServletResponse response = ((ServletRequestAttributes) RequestContextHolder.currentRequestAttributes()).getResponse();
        response.setContentType("application/vnd.ms-excel");
        // The name is URL-encoded as UTF-8, so non-ASCII names fit in the header and spaces become
        // +; a missing fileName gives null.xls through string concatenation.
        response.setHeader("Content-Disposition",
                "attachment; filename=" + URLEncoder.encode(infoMap.get("fileName") + ".xls", "UTF-8"));
        response.setContentLength(bytes.length);
        OutputStream out = response.getOutputStream();
        out.write(bytes);
        out.flush();
    }

    /**
     * 后台生成 .xls 并存入文件服务，关联当前用户
     */
    protected void exportExcelAsy(final Map<String, Object> param, HttpServletRequest request, final String fileName,
            final String apiCode) {
        // Tenant and user code are read on the request thread before the new thread starts, and
        // run uses only these copies; a missing session gives an empty userCode.
        final String tenant = getTenantCode(request);
        UserSession userSession = getUserSession(request);
        final String userCode = null == userSession ? "" : userSession.getUserCode();
        // Each call starts its own thread and returns at once; the outcome is not reported to the
        // caller, and failures reach only the error log.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The template is read from param under excelTemplate instead of being an
                    // argument. No head map is passed, so the columns are the union of row keys in
                    // the order they are first seen.
                    List<Map<String, Object>> rows = makeExcelData(queryJson(param, apiCode), apiCode,
                            (String) param.get("excelTemplate"));
                    fileService.saveFile(buildExcel(rows, null), tenant, null, userCode, "xls", fileName);
                } catch (Exception e) {
                    logger.error(CODE + ".exportExcelAsy", fileName, e);
                }
            }
        }).start();
    }

    /**
     * 默认：返回结果的 list
     */
    @SuppressWarnings("unchecked")
    protected List<Map<String, Object>> makeExcelData(String json, String apiRouter, String excelTemplate) {
        // Parses the reply JSON into a map and returns its list entry unchecked; an empty reply or
        // one without list gives null, which buildExcel treats as no rows.
        Map<String, Object> result = JsonUtil.buildNormalBinder().getJsonToMap(json, String.class, Object.class);
        return null == result ? null : (List<Map<String, Object>>) result.get("list");
    }

    private String queryJson(Map<String, Object> param, String apiCode) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>(apiCode);
        pmap.putParamToJson("map", param);
        HtmlJsonReBean reBean = htmlIBaseService.sendMesReBean(pmap);
        // A null or unsuccessful reply throws SupperSysException with HtmlJsonReBean.ERRORCODE, so
        // no sheet is ever built from a failed call.
        if (null == reBean || !reBean.isSuccess()) {
            throw new SupperSysException(HtmlJsonReBean.ERRORCODE, apiCode + " failed");
        }
        return JsonUtil.buildNormalBinder().toJson(reBean.getDataObj());
    }

    /**
     * 每个表头一列（showName 为标题，取行中 dataName 的值）；无表头时用行的键
     */
    private byte[] buildExcel(List<Map<String, Object>> rows, List<Map<String, Object>> headMap) throws IOException {
        if (null == rows) {
            rows = new ArrayList<Map<String, Object>>();
        }
        // LinkedHashMap keeps column order. A repeated dataName keeps its first position but takes
        // the last showName, e.g. heads a/A, b/B, a/C give columns a titled C, then b.
        Map<String, String> columns = new LinkedHashMap<String, String>();
        if (null != headMap) {
            for (Map<String, Object> head : headMap) {
                columns.put(String.valueOf(head.get("dataName")), String.valueOf(head.get("showName")));
            }
        } else {
            for (Map<String, Object> row : rows) {
                for (String key : row.keySet()) {
                    columns.put(key, key);
                }
            }
        }
        try (HSSFWorkbook workbook = new HSSFWorkbook()) {
            Sheet sheet = workbook.createSheet();
            // Row 0 holds titles and data starts at row 1, so n records give a last row index of
            // n; with no rows and no heads the sheet has one empty row.
            Row title = sheet.createRow(0);
            int c = 0;
            for (String showName : columns.values()) {
                title.createCell(c++).setCellValue(showName);
            }
            int r = 1;
            for (Map<String, Object> row : rows) {
                Row line = sheet.createRow(r++);
                c = 0;
                for (String dataName : columns.keySet()) {
                    Object value = row.get(dataName);
                    // Every cell is written as text through String.valueOf, so numbers lose their
                    // numeric type; a missing or null value becomes an empty string.
                    line.createCell(c++).setCellValue(null == value ? "" : String.valueOf(value));
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            workbook.write(out);
            return out.toByteArray();
        }
    }
}
