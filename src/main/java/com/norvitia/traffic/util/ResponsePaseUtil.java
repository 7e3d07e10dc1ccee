package com.norvitia.traffic.util;

import java.util.HashMap;
import java.util.Map;

import org.codehaus.jackson.map.ObjectMapper;

/**
 * 解析路况接口的应答 {"code":n,"msg":..,"objlist":[..]}：code大于0为成功，objlist为数据行
 */
public class ResponsePaseUtil {
	private static ResponsePaseUtil instance;

	public static synchronized ResponsePaseUtil getInstance() {
		if (instance == null) {
			instance = new ResponsePaseUtil();
		}
		return instance;
	}

	@SuppressWarnings("unchecked")
	public Map<String, Object> parseResponse(String response) {
		Map<String, Object> result;
		try {
			result = new ObjectMapper().readValue(response, Map.class);
		} catch (Exception e) {
			result = new HashMap<String, Object>();
		}
		if (!(result.get("code") instanceof Integer)) {
			result.put("code", -1);
			result.put("msg", "返回数据格式错误！");
		}
		return result;
	}
}
