/*
 * Exercises the sales-settlement web endpoints through MockMvc, using data seeded over the bus
 * calls inherited from BffTestSupport. Settlements and details are first stored with bus, then
 * read back through the page JSON endpoints, and the answers are checked field by field. The
 * export test expects the page endpoint to answer an empty page while an xls sheet is stored
 * through FileService under the signed-in user's code. It therefore polls for that file before
 * parsing it with POI.
 */
package cn.com.qj.bff.controller.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import cn.com.qj.bff.BffTestSupport;
import cn.com.qj.bff.domain.fm.FmFileReDomainBean;
import cn.com.qj.bff.service.fm.FileService;

import java.io.ByteArrayInputStream;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class DaSalesSettleConTest extends BffTestSupport {

    @Autowired
    private FileService fileService;

    /**
     * Seeds one settlement for the shared TENANT through da.salesSettle.saveSalesSettle. dataState
     * chooses the state label the export writes: 0 and 1 give different texts in the sheet.
     */
    private void settle(String code, String member, int dataState, String amount) {
        Map<String, Object> s = new HashMap<String, Object>();
        s.put("salesSettleCode", code);
        s.put("memberName", member);
        s.put("tenantCode", TENANT);
        s.put("dataState", dataState);
        // Every amount field gets the same string, so one call fixes what each amount column
        // shows. The keys are used exactly as spelled here.
        for (String f : new String[] {"totalOrderAmonutDue", "totalRefundAmonut", "totalRefundVouAmonut", "totalHandleAmount",
                "totalOrderAmonut", "totalOrderAmonutSys", "totalRefundReqAmonut"}) {
            s.put(f, amount);
        }
        bus("da.salesSettle.saveSalesSettle", "daSalesSettleDomain", s);
    }

    @Test
    public void pageListsTheTenantsSettlements() throws Exception {
        settle("SS-LIST-1", "listShop", 0, "10");
        settle("SS-LIST-2", "listShop", 0, "20");
        // A third settlement under tenant 99999999 has the same member name but must stay out of
        // the page, which is why the total below is 2 rather than 3.
        Map<String, Object> other = new HashMap<String, Object>();
        other.put("salesSettleCode", "SS-OTHER");
        other.put("memberName", "listShop");
        other.put("tenantCode", "99999999");
        bus("da.salesSettle.saveSalesSettle", "daSalesSettleDomain", other);

        // Asks for page 1 with 10 rows, filtered by memberName. The two TENANT rows are expected
        // in the order they were saved.
        mvc.perform(get("/web/da/salesSettle/querysalesSettlePage.json").param("page", "1").param("rows", "10")
                .param("memberName", "listShop"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.total").value(2))
                .andExpect(jsonPath("$.list[0].salesSettleCode").value("SS-LIST-1"))
                .andExpect(jsonPath("$.list[1].salesSettleCode").value("SS-LIST-2"));
    }

    @Test
    public void exportStoresTheFormattedSheetForTheUser() throws Exception {
        // The amounts 12.345 and -3 check rounding to two decimals and how a negative amount
        // appears in the sheet.
        settle("SS-EXP-1", "exportShop", 0, "12.345");
        settle("SS-EXP-2", "exportShop", 1, "-3");
        // With exportFlag the endpoint still answers OK, but with total 0. The sheet is stored for
        // the session user exportUser, which the query below uses as relationCode.
        mvc.perform(get("/web/da/salesSettle/querysalesSettlePage.json").param("memberName", "exportShop")
                .param("exportFlag", "true").session(signedIn("exportUser", null)))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.total").value(0));

        final Map<String, Object> query = new HashMap<String, Object>();
        query.put("relationCode", "exportUser");
        query.put("fileCtype", "xls");
        // The stored file may appear after the response, so the test polls until the query returns
        // at least one xls file for exportUser before reading it.
        await(() -> !fileService.queryFilePage(query).getList().isEmpty());
        List<FmFileReDomainBean> files = fileService.queryFilePage(query).getList();
        assertEquals(1, files.size());
        assertEquals("salesSettleList", files.get(0).getFileRemark());

        // fileContext holds the workbook as Base64. Decoding it and opening the first sheet with
        // HSSFWorkbook reads the xls layout, where row 0 is the header row.
        Sheet sheet = new HSSFWorkbook(new ByteArrayInputStream(Base64.getDecoder().decode(files.get(0).getFileContext()))).getSheetAt(0);
        // Columns are found by header name, so the assertions hold whatever column order the
        // export uses.
        List<String> col = heads(sheet);
        Row first = sheet.getRow(1);
        Row second = sheet.getRow(2);
        assertEquals("SS-EXP-1", first.getCell(col.indexOf("salesSettleCode")).getStringCellValue());
        assertEquals("正常", first.getCell(col.indexOf("dataState")).getStringCellValue());
        // 12.345 becomes the text 12.35: amounts are written as strings rounded to two decimal
        // places.
        assertEquals("12.35", first.getCell(col.indexOf("totalOrderAmonutDue")).getStringCellValue());
        assertEquals("异常", second.getCell(col.indexOf("dataState")).getStringCellValue());
        // The second settlement saved -3, yet its refund column reads 0.00, so a negative amount
        // is expected to print as zero.
        assertEquals("0.00", second.getCell(col.indexOf("totalRefundAmonut")).getStringCellValue());
    }

    @Test
    public void exportWithoutSettlementsAnswersNothing() throws Exception {
        // With no session and no matching settlement, the export branch is expected to write no
        // body at all, not even an empty JSON page.
        mvc.perform(get("/web/da/salesSettle/querysalesSettlePage.json").param("memberName", "nobody")
                .param("exportFlag", "true"))
                .andExpect(status().isOk())
                .andExpect(content().string(""));
    }

    @Test
    public void detailsAreOrderedByStateDescending() throws Exception {
        // Details are saved in the order 0, 2, 1. The expected order 2, 1, 0 can therefore only
        // come from sorting on dataState, not from insertion order.
        for (int state : new int[] {0, 2, 1}) {
            Map<String, Object> d = new HashMap<String, Object>();
            d.put("salesSettleDetailsCode", "SD-" + state);
            d.put("goodsName", "detailGoods");
            d.put("tenantCode", TENANT);
            d.put("dataState", state);
            assertNotNull(bus("da.salesSettleDetails.saveSalesSettleDetails", "daSalesSettleDetailsDomain", d).getDataObj());
        }
        mvc.perform(get("/web/da/salesSettle/querysalesSettleDetailsPage.json").param("goodsName", "detailGoods"))
                .andExpect(jsonPath("$.total").value(3))
                .andExpect(jsonPath("$.list[0].dataState").value(2))
                .andExpect(jsonPath("$.list[1].dataState").value(1))
                .andExpect(jsonPath("$.list[2].dataState").value(0));
    }
}
