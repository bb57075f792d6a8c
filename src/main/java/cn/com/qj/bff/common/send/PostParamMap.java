/*
 * Holds the parameters of one bus call in insertion order, together with the api code that
 * HtmlIBaseService appends to the bus URL.
 */
package cn.com.qj.bff.common.send;

import com.yqbsoft.laser.service.tool.util.JsonUtil;

import java.util.LinkedHashMap;

/**
 * 描述：发往服务总线的参数集合，带其接口代码
 */
public class PostParamMap<K, V> extends LinkedHashMap<K, V> {

    private static final long serialVersionUID = 1L;

    /** 接口代码 **/
    private final String apiCode;

    public PostParamMap(String apiCode) {
        this.apiCode = apiCode;
    }

    public String getApiCode() {
        return apiCode;
    }

    public void putParam(K key, V value) {
        put(key, value);
    }

    @SuppressWarnings("unchecked")
    public void putParamToJson(K key, Object value) {
        // Stores the value as JSON text, so the bus receives it as one string entry.
        put(key, (V) JsonUtil.buildNonDefaultBinder().toJson(value));
    }
}
