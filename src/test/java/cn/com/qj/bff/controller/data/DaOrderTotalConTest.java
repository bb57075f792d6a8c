/*
 * Drives the order-total controller under BASE through MockMvc, against the Spring context and
 * back end prepared by BffTestSupport. Most tests first create records with save, which sends a
 * JSON domain and returns the new id. They then check reads, paging, state changes, opset handling
 * and Excel exports, and sheet turns an export response into its first sheet. Each test uses its
 * own member codes and filters by them, so records saved by other tests do not change its counts.
 */
package cn.com.qj.bff.controller.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.header;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import cn.com.qj.bff.BffTestSupport;

import com.jayway.jsonpath.JsonPath;

import java.io.ByteArrayInputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.Test;
import org.springframework.test.web.servlet.MvcResult;

public class DaOrderTotalConTest extends BffTestSupport {

    private static final String BASE = "/web/da/orderTotal/";

    /** saves a statement through the controller and answers its id */
    private int save(String member, String type, int ocstate, String amount) throws Exception {
        // The domain is one JSON string in the daOrderTotalDomain parameter. The amount goes in
        // unquoted as orderTotalNum2, so it must be a valid JSON number such as 12.5. The fixed
        // start and end dates reappear in the export joined by a hyphen.
        String json = "{\"memberCode\":\"" + member + "\",\"orderTotalType\":\"" + type + "\",\"dataOcstate\":" + ocstate
                + ",\"orderTotalDate\":\"20261101\",\"orderTotalDate1\":\"20261130\",\"orderTotalNum2\":" + amount + "}";
        String body = mvc.perform(get(BASE + "saveOrderTotal.json").param("daOrderTotalDomain", json))
                .andExpect(jsonPath("$.success").value(true)).andReturn().getResponse().getContentAsString();
        return JsonPath.read(body, "$.dataObj.orderTotalId");
    }

    /**
     * Reads the raw response bytes as an .xls workbook and returns its first sheet; a body that is
     * not a workbook makes this throw.
     */
    private Sheet sheet(MvcResult result) throws Exception {
        return new HSSFWorkbook(new ByteArrayInputStream(result.getResponse().getContentAsByteArray())).getSheetAt(0);
    }

    @Test
    public void saveGivesEachStatementADatedCodeAndTheConfiguredTenant() throws Exception {
        // Both saves have identical input, yet their codes must differ, so the number part cannot
        // come from the data alone.
        int first = save("SAVE-M", "00", 1, "1");
        int second = save("SAVE-M", "00", 1, "1");
        String prefix = "DZD" + new SimpleDateFormat("yyyyMMdd").format(new Date());
        // tenantCode and channelCode must come from the controller's configuration, because the
        // saved JSON carried neither.
        String one = mvc.perform(get(BASE + "getOrderTotal.json").param("orderTotalId", "" + first))
                .andExpect(jsonPath("$.tenantCode").value(TENANT))
                .andExpect(jsonPath("$.channelCode").value("0000000100001"))
                .andReturn().getResponse().getContentAsString();
        String two = mvc.perform(get(BASE + "getOrderTotal.json").param("orderTotalId", "" + second))
                .andReturn().getResponse().getContentAsString();
        String codeOne = JsonPath.read(one, "$.orderTotalCode");
        String codeTwo = JsonPath.read(two, "$.orderTotalCode");
        assertTrue(codeOne, codeOne.matches(prefix + "\\d{4}"));
        assertTrue(codeTwo, codeTwo.matches(prefix + "\\d{4}"));
        assertNotEquals(codeOne, codeTwo);
    }

    @Test
    public void missingParametersGiveFailureBeans() throws Exception {
        // Each missing required parameter gives a failure bean naming it, except getOrderTotal,
        // which answers an empty body, and deleteOpset, where only success false is checked.
        mvc.perform(get(BASE + "saveOrderTotal.json"))
                .andExpect(jsonPath("$.success").value(false)).andExpect(jsonPath("$.msg").value("daOrderTotalDomain is null"));
        mvc.perform(get(BASE + "getOrderTotal.json")).andExpect(content().string(""));
        // The three update calls each omit exactly one of orderTotalId, dataState and
        // oldDataState, so each message shows the check that fired.
        mvc.perform(get(BASE + "updateDaOrderTotalState.json").param("dataState", "1").param("oldDataState", "0"))
                .andExpect(jsonPath("$.msg").value("orderTotalId is null"));
        mvc.perform(get(BASE + "updateDaOrderTotalState.json").param("orderTotalId", "1").param("oldDataState", "0"))
                .andExpect(jsonPath("$.msg").value("dataState is null"));
        mvc.perform(get(BASE + "updateDaOrderTotalState.json").param("orderTotalId", "1").param("dataState", "1"))
                .andExpect(jsonPath("$.msg").value("oldDataState is null"));
        mvc.perform(get(BASE + "deleteOpset.json")).andExpect(jsonPath("$.success").value(false));
    }

    @Test
    public void statePageFiltersFuzzilyAcrossChannels() throws Exception {
        // Neither code equals PAGE-MEMBER yet both match, so memberCode filters by partial match,
        // and the first-saved record is expected first.
        save("PAGE-MEMBER-1", "00", 1, "1");
        save("PAGE-MEMBER-2", "00", 1, "1");
        mvc.perform(get(BASE + "queryDaOrderTotalPage.json").param("memberCode", "PAGE-MEMBER").param("page", "1").param("rows", "10"))
                .andExpect(jsonPath("$.total").value(2))
                .andExpect(jsonPath("$.list[0].memberCode").value("PAGE-MEMBER-1"));
    }

    @Test
    public void statementExportTranslatesStatesTypesAndAmounts() throws Exception {
        // Type 08 with state 2 checks a known translation; type 00 with state 7 checks the
        // fallback text, which keeps the raw value 7.
        save("EXPORT-M", "08", 2, "12.5");
        save("EXPORT-M", "00", 7, "3.456");
        // exportFlag=true turns the paging endpoint into a download named daOrderTotalList.xls
        // instead of JSON.
        MvcResult result = mvc.perform(get(BASE + "queryDaOrderTotalPage.json").param("memberCode", "EXPORT-M").param("exportFlag", "true"))
                .andExpect(header().string("Content-Disposition", "attachment; filename=daOrderTotalList.xls")).andReturn();
        Sheet sheet = sheet(result);
        List<String> heads = heads(sheet);
        assertEquals("对账单号", heads.get(0));
        Row gift = sheet.getRow(1);
        Row plain = sheet.getRow(2);
        assertEquals("已支付", gift.getCell(heads.indexOf("对账单状态")).getStringCellValue());
        assertEquals("礼包订单", gift.getCell(heads.indexOf("订单类型")).getStringCellValue());
        // Amounts are rounded to two decimals: 12.5 gives 12.50 and 3.456 gives 3.46.
        assertEquals("12.50", gift.getCell(heads.indexOf("订单总金额")).getStringCellValue());
        assertEquals("20261101-20261130", gift.getCell(heads.indexOf("对账日期")).getStringCellValue());
        assertEquals("未知状态:7", plain.getCell(heads.indexOf("对账单状态")).getStringCellValue());
        assertEquals("普通订单", plain.getCell(heads.indexOf("订单类型")).getStringCellValue());
        assertEquals("3.46", plain.getCell(heads.indexOf("订单总金额")).getStringCellValue());

        // An export with no matching rows must leave the body empty rather than send a workbook.
        mvc.perform(get(BASE + "queryDaOrderTotalPage.json").param("memberCode", "NO-SUCH-M").param("exportFlag", "true"))
                .andExpect(content().string(""));
    }

    @Test
    public void stateChangesOnlyFromTheOldState() throws Exception {
        // A fresh record is expected to be in state 0: naming 1 as the old state fails, and naming
        // 0 succeeds.
        int id = save("STATE-M", "00", 1, "1");
        mvc.perform(get(BASE + "updateDaOrderTotalState.json").param("orderTotalId", "" + id).param("dataState", "2").param("oldDataState", "1"))
                .andExpect(jsonPath("$.success").value(false));
        mvc.perform(get(BASE + "updateDaOrderTotalState.json").param("orderTotalId", "" + id).param("dataState", "2").param("oldDataState", "0"))
                .andExpect(jsonPath("$.success").value(true));
        // The successful change must also fill orderTotalDate2, which the save never set.
        mvc.perform(get(BASE + "getOrderTotal.json").param("orderTotalId", "" + id))
                .andExpect(jsonPath("$.dataState").value(2))
                .andExpect(jsonPath("$.orderTotalDate2").isNotEmpty());
    }

    @Test
    public void opsetIsUpdatedForTheTenantAndDeleted() throws Exception {
        // The opset is created directly through the test base's bus helper; the controller is
        // exercised only for update and delete.
        Map<String, Object> opset = new HashMap<String, Object>();
        opset.put("opsetName", "before");
        int id = (Integer) ((Map<?, ?>) bus("da.opset.saveOpset", "daOpsetDomain", opset).getDataObj()).get("opsetId");
        // Update takes the fields as plain request parameters and answers with the stored opset,
        // with the tenant taken from configuration.
        mvc.perform(get(BASE + "updateOpset.json").param("opsetId", "" + id).param("opsetName", "after"))
                .andExpect(jsonPath("$.dataObj.opsetName").value("after"))
                .andExpect(jsonPath("$.dataObj.tenantCode").value(TENANT));
        mvc.perform(get(BASE + "deleteOpset.json").param("opsetId", "" + id)).andExpect(jsonPath("$.success").value(true));
        // A second delete of the same id fails.
        mvc.perform(get(BASE + "deleteOpset.json").param("opsetId", "" + id)).andExpect(jsonPath("$.success").value(false));
    }

    @Test
    public void reportExportsUseTheirTemplates() throws Exception {
        save("REPORT-M", "00", 1, "1");
        // Each entry is an excelTemplate value, the expected file name, and one heading that the
        // template's sheet must contain.
        String[][] reports = {{"gs", "enterpriseReport", "企业代码"}, {"gr", "personalReport", "对账日期"}, {"gys", "supplierReport", "结算总金额"}};
        for (String[] report : reports) {
            MvcResult result = mvc.perform(get(BASE + "queryOrderTotalPage.json").param("memberCode", "REPORT-M")
                    .param("exportFlag", "true").param("excelTemplate", report[0]))
                    .andExpect(header().string("Content-Disposition", "attachment; filename=" + report[1] + ".xls")).andReturn();
            Sheet sheet = sheet(result);
            assertTrue(report[0], heads(sheet).contains(report[2]));
            // A last row index of 1 means the title row plus the single REPORT-M record.
            assertEquals(1, sheet.getLastRowNum());
        }
        mvc.perform(get(BASE + "queryOrderTotalPage.json").param("memberCode", "REPORT-M"))
                .andExpect(jsonPath("$.total").value(1));
    }

    @Test
    public void supplierSeesOnlyItsOwnStatements() throws Exception {
        save("SUPPLIER-A", "00", 1, "1");
        save("SUPPLIER-B", "00", 1, "1");
        // The session's userPcode, SUPPLIER-A, limits the result to that member even though no
        // memberCode was sent; userCode is null.
        mvc.perform(get(BASE + "queryOrderTotalPageBySupplier.json").param("orderTotalType", "00").session(signedIn(null, "SUPPLIER-A")))
                .andExpect(jsonPath("$.total").value(1))
                .andExpect(jsonPath("$.list[0].memberCode").value("SUPPLIER-A"));
        // Without a session, the memberCode parameter filters instead, and SUPPLIER- matches both
        // records.
        mvc.perform(get(BASE + "queryOrderTotalPageBySupplier.json").param("memberCode", "SUPPLIER-"))
                .andExpect(jsonPath("$.total").value(2));
    }
}
