/*
 * Tests UserBaseService against records seeded through bus calls, reading back what it sent with
 * um.user.queryUser. The quality and random-code tests cover lookups with a platform fallback and
 * one-time code validation. The check tests cover refusals of a registered name, phone and mail,
 * and the registration tests inspect the user map as it reached the bus. One test points the
 * shared htmlIBaseService at an unreachable bus and restores it in finally. The big-data test
 * polls the producer log because the message may arrive after the call returns.
 */
package cn.com.qj.bff.service.um;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.com.qj.bff.BffTestSupport;
import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.um.UmUserDomainBean;
import cn.com.qj.bff.domain.um.UmUserRegBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.util.ReflectionTestUtils;

public class UserBaseServiceTest extends BffTestSupport {

    @Autowired
    private UserBaseService userBaseService;

    /**
     * Seeds a quality row that maps a tenant and quality code to a role.
     */
    private void quality(String tenant, String code, String role) {
        Map<String, Object> q = new HashMap<String, Object>();
        q.put("tenantCode", tenant);
        q.put("qualityCode", code);
        q.put("qualityRole", role);
        bus("um.quality.saveQuality", "umQualityDomain", q);
    }

    private UmUserRegBean user(String tenant, String phone) {
        UmUserRegBean reg = new UmUserRegBean();
        reg.setTenantCode(tenant);
        reg.setUserName("name" + phone);
        reg.setUserPhone(phone);
        reg.setUserEmial(phone + "@shop.test");
        return reg;
    }

    @SuppressWarnings("rawtypes")
    private List<Map> users(String key, Object value) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("um.user.queryUser");
        pmap.putParam(key, value);
        return htmlIBaseService.getForList(pmap, Map.class);
    }

    @Test
    public void qualityFallsBackToThePlatformTenant() {
        // The tenant row wins for seller. buyer exists only under platform tenant 00000000, so it
        // is taken from there. none exists nowhere and gives null from both methods.
        quality("T-Q", "seller", "tenantRole");
        quality("00000000", "seller", "platformRole");
        quality("00000000", "buyer", "platformBuyer");
        assertEquals("tenantRole", userBaseService.getQualityCode("T-Q", "seller"));
        assertEquals("platformBuyer", userBaseService.getQualityCode("T-Q", "buyer"));
        assertEquals("platformBuyer", userBaseService.getQuality("T-Q", "buyer").getQualityRole());
        assertNull(userBaseService.getQualityCode("T-Q", "none"));
        assertNull(userBaseService.getQuality("T-Q", "none"));
    }

    @Test
    public void randomCodeChecksTrueOnce() {
        Map<String, Object> code = new HashMap<String, Object>();
        code.put("businessType", "reg");
        code.put("random", "123456");
        code.put("tenantCode", "T-R");
        bus("rd.randomList.saveRandomList", "rdRandomListDomain", code);
        // A blank code fails at once, and the answer has no send key.
        Map<String, Object> blank = userBaseService.checkExecuteRandomValidity("reg", null, "", null, "T-R", false);
        assertEquals(false, blank.get("flag"));
        assertFalse(blank.containsKey("send"));
        // The first check of the stored code passes. The same code checked again fails with the
        // wrong-code message, and the final argument true sets send in that answer.
        assertEquals(true, userBaseService.checkExecuteRandomValidity("reg", null, "123456", null, "T-R", false).get("flag"));
        Map<String, Object> again = userBaseService.checkExecuteRandomValidity("reg", null, "123456", null, "T-R", true);
        assertEquals(false, again.get("flag"));
        assertEquals("验证码输入错误", again.get("message"));
        assertEquals(true, again.get("send"));

        // busUrl is a private field of htmlIBaseService, so it is swapped by reflection. Port 1
        // refuses the call, and the service is expected to answer with the expired-code message
        // rather than throw.
        Object busUrl = ReflectionTestUtils.getField(htmlIBaseService, "busUrl");
        ReflectionTestUtils.setField(htmlIBaseService, "busUrl", "http://localhost:1/bus");
        try {
            assertEquals("验证码已失效，请重新获取", userBaseService.checkExecuteRandomValidity("reg", null, "1", null, "T-R", false).get("message"));
        } finally {
            // Restored in finally so that later tests reach the real bus even if the assertion
            // fails.
            ReflectionTestUtils.setField(htmlIBaseService, "busUrl", busUrl);
        }
    }

    @Test
    public void registeredNamePhoneAndMailAreRefused() {
        // One save registers the name, phone and mail, so each check below refuses its value with
        // its own message.
        assertTrue(userBaseService.saveUmuser(user("T-DUP", "13800000001")).isSuccess());
        HtmlJsonReBean name = userBaseService.checkUserinfoCompname("T-DUP", "name13800000001");
        assertEquals("用户已经注册", name.getMsg());
        assertEquals("手机号已存在", userBaseService.checkUserPhone("T-DUP", "13800000001").getMsg());
        assertEquals("邮箱已存在", userBaseService.checkUserEmial("T-DUP", "13800000001@shop.test").getMsg());
        assertTrue(userBaseService.checkUserinfoCompname("T-DUP", "newName").isSuccess());
        assertTrue(userBaseService.checkUserPhone("T-DUP", "13800000002").isSuccess());
        assertTrue(userBaseService.checkUserEmial("T-DUP", "new@shop.test").isSuccess());
        // A blank name, a null tenant and an empty mail are each refused.
        assertFalse(userBaseService.checkUserinfoCompname("T-DUP", " ").isSuccess());
        assertFalse(userBaseService.checkUserPhone(null, "13800000002").isSuccess());
        assertFalse(userBaseService.checkUserEmial("T-DUP", "").isSuccess());
    }

    @Test
    public void onlyARetailersPhonePassesTheQualityCheck() {
        UmUserRegBean retailer = user("T-RET", "13900000001");
        // Only the first user has quality retailer. The second keeps the default, and 13900000003
        // is not registered, so both later checks fail.
        retailer.setUserinfoQuality("retailer");
        userBaseService.saveUmuser(retailer);
        userBaseService.saveUmuser(user("T-RET", "13900000002"));
        assertTrue(userBaseService.checkUserQualityByPhone("T-RET", "13900000001").isSuccess());
        assertFalse(userBaseService.checkUserQualityByPhone("T-RET", "13900000002").isSuccess());
        assertFalse(userBaseService.checkUserQualityByPhone("T-RET", "13900000003").isSuccess());
    }

    @Test
    @SuppressWarnings("rawtypes")
    public void registrationSendsTheUserWithDefaultsAndApplyList() {
        UmUserRegBean reg = user("T-REG", "13700000001");
        reg.setUserRelname("Real Name");
        assertTrue(userBaseService.saveUmuser(reg).isSuccess());
        Map sent = users("userPhone", "13700000001").get(0);
        // The user is sent with defaults: userinfoQuality buy and userinfoType 1. The real name
        // fills userinfoCompname both on the user and on the first entry of the apply list.
        assertEquals("buy", sent.get("userinfoQuality"));
        assertEquals(1, sent.get("userinfoType"));
        assertEquals("Real Name", sent.get("userinfoCompname"));
        assertEquals("Real Name", ((Map) ((List) sent.get("umUserinfoapplyDomainList")).get(0)).get("userinfoCompname"));
        assertFalse(userBaseService.checkUserPhone("T-REG", "13700000001").isSuccess());

        UmUserRegBean auto = user("T-REG", "13700000002");
        auto.setAutoCheck(true);
        auto.setUserName(null);
        // saveUmuserForSc with autoCheck and no user name puts the phone in userinfoCompname and
        // sends no apply list.
        assertTrue(userBaseService.saveUmuserForSc(auto).isSuccess());
        Map sentForSc = users("userPhone", "13700000002").get(0);
        assertEquals("13700000002", sentForSc.get("userinfoCompname"));
        assertFalse(sentForSc.containsKey("umUserinfoapplyDomainList"));

        // A missing tenant code stops the save with the parameter-error message.
        assertEquals("参数异常", userBaseService.saveUmuser(user(null, "13700000003")).getMsg());
    }

    @Test
    @SuppressWarnings("rawtypes")
    public void userGoesToBigDataOnlyWithTheFlag() throws Exception {
        final UmUserDomainBean user = new UmUserDomainBean();
        user.setTenantCode("T-BIG");
        user.setUserPhone("13600000001");
        // The first send runs before the bigdataflag setting exists and is expected to publish
        // nothing.
        userBaseService.sendUserBigData(user);
        // The flag is read per tenant under the key tenant-bigdata-bigdataflag.
        setting("T-BIG-bigdata-bigdataflag", "true");
        user.setUserPhone("13600000002");
        userBaseService.sendUserBigData(user);
        final PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("kafka.adapter.queryProducerInfo");
        pmap.putParam("paasLabel", "userInfo");
        // Waits for the first userInfo message, then sleeps 300 ms so that a late message from the
        // first send would also be counted. Only then does it assert exactly one message, carrying
        // phone 13600000002.
        await(() -> !htmlIBaseService.getForList(pmap, Map.class).isEmpty());
        Thread.sleep(300);
        List<Map> sent = htmlIBaseService.getForList(pmap, Map.class);
        assertEquals(1, sent.size());
        assertEquals("13600000002", ((Map) sent.get(0).get("message")).get("userPhone"));
    }
}
