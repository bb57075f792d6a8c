package cn.com.qj.bff;

import bus.ServiceBusStandIn;
import cn.com.qj.bff.common.send.HtmlIBaseService;
import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.core.auth.UserSession;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;

import com.github.fppt.jedismock.RedisServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.apache.poi.ss.usermodel.Sheet;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;

import redis.clients.jedis.Jedis;

/**
 * Starts the service-bus stand-in and jedis-mock in this JVM, points the settings at them before the
 * Spring context loads, and drives the real Spring config.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration
@ContextConfiguration("classpath:spring-mvc.xml")
public abstract class BffTestSupport {

    protected static final String TENANT = "00000001";

    static {
        try {
            RedisServer redis = RedisServer.newRedisServer().start();
            System.setProperty("redis.host", redis.getHost());
            System.setProperty("redis.port", String.valueOf(redis.getBindPort()));
            System.setProperty("bus.url", "http://localhost:" + new ServiceBusStandIn().start(0) + "/bus");
        } catch (IOException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    @Autowired
    protected WebApplicationContext wac;

    @Autowired
    protected HtmlIBaseService htmlIBaseService;

    protected MockMvc mvc;

    @Before
    public void setUpMvc() {
        mvc = MockMvcBuilders.webAppContextSetup(wac).build();
    }

    /** calls the stand-in with one JSON parameter, e.g. a save… code that puts a record in */
    protected HtmlJsonReBean bus(String apiCode, String name, Object value) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>(apiCode);
        pmap.putParamToJson(name, value);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /** an HTTP session signed in as the user, as the controllers read it */
    protected static MockHttpSession signedIn(String userCode, String userPcode) {
        UserSession user = new UserSession();
        user.setUserCode(userCode);
        user.setUserPcode(userPcode);
        MockHttpSession session = new MockHttpSession();
        session.setAttribute("userSession", user);
        return session;
    }

    /** the titles of the sheet's first row */
    protected static List<String> heads(Sheet sheet) {
        List<String> heads = new ArrayList<String>();
        for (int c = 0; c < sheet.getRow(0).getLastCellNum(); c++) {
            heads.add(sheet.getRow(0).getCell(c).getStringCellValue());
        }
        return heads;
    }

    /** sets a field of the cache hash DdFalgSetting-key; null removes it */
    protected static void setting(String field, String value) {
        try (Jedis jedis = new Jedis(System.getProperty("redis.host"), Integer.parseInt(System.getProperty("redis.port")))) {
            if (null == value) {
                jedis.hdel("DdFalgSetting-key", field);
            } else {
                jedis.hset("DdFalgSetting-key", field, value);
            }
        }
    }

    /** waits up to ten seconds for the condition */
    protected static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 100 && !condition.call(); i++) {
            Thread.sleep(100);
        }
    }
}
