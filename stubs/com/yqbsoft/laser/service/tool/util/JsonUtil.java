/*
 * Stand-in for the platform library's JsonUtil; hands on to Jackson. Both binders ignore unknown
 * properties and write dates as yyyy-MM-dd HH:mm:ss; the non-default binder leaves out nulls.
 */
package com.yqbsoft.laser.service.tool.util;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Holds two shared Jackson binders, one that writes nulls and one that leaves them out. Each
 * conversion turns a null input into null, and logs any failure and returns null instead of
 * throwing.
 */
public class JsonUtil {

	private static final SupperLogUtil logger = new SupperLogUtil(JsonUtil.class);

	private static final JsonUtil NORMAL = new JsonUtil(JsonInclude.Include.ALWAYS);

	private static final JsonUtil NON_DEFAULT = new JsonUtil(JsonInclude.Include.NON_NULL);

	private final ObjectMapper mapper;

	private JsonUtil(JsonInclude.Include include) {
		mapper = new ObjectMapper();
		mapper.setSerializationInclusion(include);
		mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
		mapper.setDateFormat(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
	}

	public static JsonUtil buildNormalBinder() {
		return NORMAL;
	}

	public static JsonUtil buildNonDefaultBinder() {
		return NON_DEFAULT;
	}

	public String toJson(Object obj) {
		try {
			return mapper.writeValueAsString(obj);
		} catch (Exception e) {
			logger.error("JsonUtil.toJson", e);
			return null;
		}
	}

	public <T> T getJsonToObject(String json, Class<T> clazz) {
		try {
			return null == json ? null : mapper.readValue(json, clazz);
		} catch (Exception e) {
			logger.error("JsonUtil.getJsonToObject", e);
			return null;
		}
	}

	public <T> List<T> getJsonToList(String json, Class<T> clazz) {
		try {
			return null == json ? null
					: mapper.readValue(json, mapper.getTypeFactory().constructCollectionType(List.class, clazz));
		} catch (Exception e) {
			logger.error("JsonUtil.getJsonToList", e);
			return null;
		}
	}

	public <K, V> Map<K, V> getJsonToMap(String json, Class<K> keyClass, Class<V> valueClass) {
		try {
			return null == json ? null
					: mapper.readValue(json, mapper.getTypeFactory().constructMapType(Map.class, keyClass, valueClass));
		} catch (Exception e) {
			logger.error("JsonUtil.getJsonToMap", e);
			return null;
		}
	}
}
