package com.bratavia.appplugin.jsonparse;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * 把接口返回的 JSON 转为数据对象；对象中没有的字段略过
 */
public class HttpJsonAdapter {
	private static final HttpJsonAdapter INSTANCE = new HttpJsonAdapter();

	private final ObjectMapper mapper = new ObjectMapper();

	private HttpJsonAdapter() {
		mapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
	}

	public static HttpJsonAdapter getInstance() {
		return INSTANCE;
	}

	public <T> T get(String json, Class<T> type) throws BizException {
		try {
			return mapper.readValue(json, type);
		} catch (Exception e) {
			throw new BizException("无法解析的数据", e);
		}
	}
}
