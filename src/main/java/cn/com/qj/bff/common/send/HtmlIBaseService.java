/*
 * Sends calls to the service bus over HTTP and turns the replies into Java objects. Every public
 * call ends in post, which POSTs the parameter map as a UTF-8 JSON body to busUrl plus "/" plus
 * the map's api code and returns the raw reply text. sendMesReBean parses that text as an
 * HtmlJsonReBean. The typed methods go through sendData, which passes on the reply's dataObj,
 * written back to JSON, only when the reply reports success, and then bind that JSON to the
 * requested class or list. HTTP and I/O failures surface as SupperSysException, while unsuccessful
 * replies are logged and become null.
 */
package cn.com.qj.bff.common.send;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;

import com.yqbsoft.laser.service.suppercore.SupperSysException;
import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.JsonUtil;
import com.yqbsoft.laser.service.tool.util.SupperLogUtil;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.StreamUtils;

/**
 * 描述：服务总线的发送端，以JSON请求体POST到 {bus.url}/{apiCode}
 */
@Service
public class HtmlIBaseService {

    /**
     * Prefix for log keys, joined with the method name and sometimes the api code, as in
     * common.send.HtmlIBaseService.sendData followed by the api code.
     */
    private static final String CODE = "common.send.HtmlIBaseService";

    private final SupperLogUtil logger = new SupperLogUtil(getClass());

    /**
     * Injected by Spring from the bus.url property; post appends "/" and the api code, so a value
     * that ends in a slash gives a double slash.
     */
    @Value("${bus.url}")
    private String busUrl;

    /**
     * Throws whatever post throws; the parsed bean may be null, which sendData logs as no answer.
     */
    public HtmlJsonReBean sendMesReBean(PostParamMap<String, Object> pmap) {
        String json = post(pmap);
        return JsonUtil.buildNormalBinder().getJsonToObject(json, HtmlJsonReBean.class);
    }

    /**
     * Starts a new thread for each call and returns at once; the reply is discarded and any
     * exception is only logged with the api code, so the caller sees neither result nor error.
     */
    public void sendMesReBeanInAsync(final PostParamMap<String, Object> pmap) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    sendMesReBean(pmap);
                } catch (Exception e) {
                    logger.error(CODE + ".sendMesReBeanInAsync", pmap.getApiCode(), e);
                }
            }
        }).start();
    }

    /**
     * Returns null whenever sendData does (no reply, an unsuccessful reply or a null dataObj);
     * otherwise dataObj, left untyped by the first parse, is bound to clazz from its JSON.
     */
    public <T> T senReObject(PostParamMap<String, Object> pmap, Class<T> clazz) {
        String data = sendData(pmap);
        return null == data ? null : JsonUtil.buildNormalBinder().getJsonToObject(data, clazz);
    }

    /**
     * Delegates unchanged to senReObject, with the same null and exception rules.
     */
    public <T> T sendMes(PostParamMap<String, Object> pmap, Class<T> clazz) {
        return senReObject(pmap, clazz);
    }

    @SuppressWarnings("unchecked")
    public <T> SupQueryResult<T> sendReSupObject(PostParamMap<String, Object> pmap, Class<T> clazz) {
        JsonUtil binder = JsonUtil.buildNormalBinder();
        // Binding to the raw SupQueryResult class leaves the list elements untyped, so they are
        // serialized and parsed again as clazz; a list of two JSON objects becomes a List of two
        // clazz instances.
        SupQueryResult<T> result = senReObject(pmap, SupQueryResult.class);
        // A null result or a null list is returned as it is, with no conversion.
        if (null != result && null != result.getList()) {
            result.setList(binder.getJsonToList(binder.toJson(result.getList()), clazz));
        }
        return result;
    }

    /**
     * Same null rules as senReObject, but dataObj must be a JSON array to bind as a List of clazz.
     */
    public <T> List<T> getForList(PostParamMap<String, Object> pmap, Class<T> clazz) {
        String data = sendData(pmap);
        return null == data ? null : JsonUtil.buildNormalBinder().getJsonToList(data, clazz);
    }

    /** 成功时返回 dataObj 的JSON，否则 null */
    private String sendData(PostParamMap<String, Object> pmap) {
        // Exceptions from post are not caught here and reach the caller.
        HtmlJsonReBean reBean = sendMesReBean(pmap);
        if (null == reBean || !reBean.isSuccess()) {
            // Logs "no answer" when the reply parsed to null, otherwise the reply's own msg.
            logger.error(CODE + ".sendData." + pmap.getApiCode(), null == reBean ? "no answer" : reBean.getMsg());
            return null;
        }
        // A successful reply with a null dataObj also yields null.
        return null == reBean.getDataObj() ? null : JsonUtil.buildNormalBinder().toJson(reBean.getDataObj());
    }

    private String post(PostParamMap<String, Object> pmap) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(busUrl + "/" + pmap.getApiCode()).openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            // The body has to be written before the response code is read, because getResponseCode
            // sends the request, and after that the output stream can no longer be used.
            try (OutputStream out = conn.getOutputStream()) {
                out.write(JsonUtil.buildNonDefaultBinder().toJson(pmap).getBytes(StandardCharsets.UTF_8));
            }
            // Any status other than 200, other 2xx codes included, counts as failure, and the
            // reply body is then never read.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new SupperSysException("error", pmap.getApiCode() + " HTTP " + conn.getResponseCode());
            }
            try (InputStream in = conn.getInputStream()) {
                return StreamUtils.copyToString(in, StandardCharsets.UTF_8);
            }
        } catch (SupperSysException e) {
            // Rethrown unchanged, so that the HTTP status error raised above is not wrapped a
            // second time by the generic handler below.
            throw e;
        } catch (Exception e) {
            // Other failures, such as a malformed URL or a connection or stream error, are wrapped
            // with the api code and the original message, and the cause is kept.
            throw new SupperSysException("error", pmap.getApiCode() + ": " + e.getMessage(), e);
        }
    }
}
