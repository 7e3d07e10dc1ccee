package com.bralevex.sdk.net.parse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A server reply read as JSON: its top-level fields, each one a {@link JsonValue}.
 */
public final class ResponseValue {

	private ResponseValue() {
	}

	/** The fields of the reply's JSON object; throws when the text is not a JSON object. */
	public static Map<String, JsonValue> parse(String text) throws JSONException {
		return new JsonValue((JSONObject) new JSONTokener(text).nextValue()).getMap();
	}

	/**
	 * One value of a reply: text, number, boolean, null (read as the text "null"), object or list
	 * of objects. Each accessor has the other spellings the callers use.
	 */
	public static final class JsonValue {

		private final Object raw;

		JsonValue(Object raw) {
			this.raw = raw;
		}

		public String getString() {
			return String.valueOf(raw);
		}

		public int getInt() {
			return raw instanceof Number ? ((Number) raw).intValue() : Integer.parseInt(getString().trim());
		}

		public double getDouble() {
			return raw instanceof Number ? ((Number) raw).doubleValue() : Double.parseDouble(getString().trim());
		}

		public boolean getBoolean() {
			return raw instanceof Boolean ? (Boolean) raw : Boolean.parseBoolean(getString().trim());
		}

		/** The fields of an object; null for any other value (a reply's "data": null), as the callers test. */
		public Map<String, JsonValue> getMap() {
			if (!(raw instanceof JSONObject)) {
				return null;
			}
			JSONObject object = (JSONObject) raw;
			Map<String, JsonValue> map = new HashMap<String, JsonValue>();
			for (java.util.Iterator<?> keys = object.keys(); keys.hasNext(); ) {
				String key = (String) keys.next();
				map.put(key, new JsonValue(object.opt(key)));
			}
			return map;
		}

		public List<Map<String, JsonValue>> getList() {
			JSONArray array = (JSONArray) raw;
			List<Map<String, JsonValue>> list = new ArrayList<Map<String, JsonValue>>();
			for (int i = 0; i < array.length(); i++) {
				list.add(new JsonValue(array.opt(i)).getMap());
			}
			return list;
		}

		/** The value as JSON text: a text value keeps its quotes. */
		public String asRaw() {
			return raw instanceof String ? JSONObject.quote((String) raw) : getString();
		}

		public String asString() {
			return getString();
		}

		public String stringValue() {
			return getString();
		}

		public int asInt() {
			return getInt();
		}

		public int intValue() {
			return getInt();
		}

		public int getNumber() {
			return getInt();
		}

		public double asDouble() {
			return getDouble();
		}

		public Map<String, JsonValue> asMap() {
			return getMap();
		}

		public Map<String, JsonValue> mapValue() {
			return getMap();
		}

		public List<Map<String, JsonValue>> asList() {
			return getList();
		}

		public List<Map<String, JsonValue>> listValue() {
			return getList();
		}
	}
}
