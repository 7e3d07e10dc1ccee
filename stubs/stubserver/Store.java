package stubserver;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The stand-in server's state, shared by its areas: tables of rows (field name to value) and the
 * stored files. A table named in stubs/seed.json (beside the trust store) starts with its rows. The
 * state is kept in the JVM's system properties, so that tests run by a second Robolectric class
 * loader see the same state as the running server.
 */
public final class Store {

	@SuppressWarnings("unchecked")
	private static final Map<String, Object> STATE = (Map<String, Object>) System.getProperties()
			.computeIfAbsent("stubserver.state", key -> new ConcurrentHashMap<String, Object>());

	private Store() {
	}

	@SuppressWarnings("unchecked")
	public static List<Map<String, Object>> table(String name) {
		return (List<Map<String, Object>>) STATE.computeIfAbsent("table " + name, key -> new CopyOnWriteArrayList<Map<String, Object>>());
	}

	/** Stored files by name. */
	@SuppressWarnings("unchecked")
	public static Map<String, byte[]> files() {
		return (Map<String, byte[]>) STATE.computeIfAbsent("files", key -> new ConcurrentHashMap<String, byte[]>());
	}

	/** The first row of the table whose field has that value (compared as text), or null. */
	public static Map<String, Object> find(String table, String field, Object value) {
		for (Map<String, Object> row : table(table)) {
			if (String.valueOf(row.get(field)).equals(String.valueOf(value))) {
				return row;
			}
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	static void seed() {
		try {
			File file = new File(new File(System.getProperty("javax.net.ssl.trustStore")).getParentFile(), "seed.json");
			JSONObject seed = new JSONObject(new String(java.nio.file.Files.readAllBytes(file.toPath()), "UTF-8"));
			for (Iterator<?> names = seed.keys(); names.hasNext(); ) {
				String name = (String) names.next();
				for (Object row : (List<Object>) plain(seed.get(name))) {
					table(name).add((Map<String, Object>) row);
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("stubs/seed.json could not be read", e);
		}
	}

	private static Object plain(Object value) throws Exception {
		if (value instanceof JSONObject) {
			Map<String, Object> map = new LinkedHashMap<String, Object>();
			for (Iterator<?> keys = ((JSONObject) value).keys(); keys.hasNext(); ) {
				String key = (String) keys.next();
				map.put(key, plain(((JSONObject) value).get(key)));
			}
			return map;
		}
		if (value instanceof JSONArray) {
			List<Object> list = new ArrayList<Object>();
			for (int i = 0; i < ((JSONArray) value).length(); i++) {
				list.add(plain(((JSONArray) value).get(i)));
			}
			return list;
		}
		return value == JSONObject.NULL ? null : value;
	}
}
