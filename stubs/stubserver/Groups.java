package stubserver;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipInputStream;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Groups area of the stand-in: the directory of groups and people (table "groups"; a row whose
 * GROUP_CODE is a number is a person, any other a group; a row with a USER_ID is a group that user
 * built, seen by that user only). GetBaseGroupByParentID pages the rows under PARENT_GROUP_CODE
 * ("0" is the top), or with SEARCHKEY the rows below it whose name holds the key. LOCALCONTACT
 * lists the phone contacts the user uploaded (uploadcontact, a zip of {"userid", "contacts":
 * [{"name", "phone"}]}), as people under the user (PARENT_GROUP_CODE its id); a contact whose
 * phone belongs to a user has that user's id as code, any other its phone. NEWFRIENDS lists the
 * other users of the app. A group with a USER_ID is also seen by the people in it.
 */
final class Groups {

	private Groups() {
	}

	static void register() {
		StubServer.op("GetBaseGroupByParentID", call -> {
			String parent = call.param("PARENT_GROUP_CODE");
			String key = call.param("SEARCHKEY");
			String user = call.param("USER_ID");
			List<Object> rows = new ArrayList<Object>();
			if ("LOCALCONTACT".equals(parent)) {
				rows.addAll(contacts(user));
			} else if ("NEWFRIENDS".equals(parent)) {
				rows.addAll(newFriends(user));
			} else {
				for (Map<String, Object> group : Store.table("groups")) {
					boolean seen = Notices.number(group.get("USER_ID")) == 0 || user.equals(String.valueOf(group.get("USER_ID")))
							|| member(group, user);
					boolean placed = key.isEmpty() ? parent.equals(group.get("PARENT_GROUP_CODE"))
							: String.valueOf(group.get("GROUP_NAME")).contains(key) && below(group, parent);
					if (seen && placed) {
						rows.add(view(group));
					}
				}
			}
			return StubServer.page(rows, Notices.number(call.param("PAGE_INDEX")), Notices.number(call.param("PAGE_SIZE")));
		});
	}

	/** Whether the user is one of the people of the group. */
	static boolean member(Map<String, Object> group, String user) {
		for (Map<String, Object> row : Store.table("groups")) {
			if (user.equals(row.get("GROUP_CODE")) && String.valueOf(group.get("GROUP_CODE")).equals(row.get("PARENT_GROUP_CODE"))) {
				return true;
			}
		}
		return false;
	}

	/** The app's users other than this one, newest first, as people under NEWFRIENDS. */
	private static List<Map<String, Object>> newFriends(String user) {
		List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> other : Store.table("users")) {
			if (!user.equals(String.valueOf(other.get("USER_ID")))) {
				rows.add(0, view(StubServer.row("GROUP_NAME", other.get("CN_NAME"), "GROUP_CODE", String.valueOf(other.get("USER_ID")),
						"PARENT_GROUP_CODE", "NEWFRIENDS", "PHOTO_NAME", other.get("PHOTO_NAME"), "PHONE", other.get("PHONE"),
						"STATE", "REGISTER", "GUID", other.get("GUID"))));
			}
		}
		return rows;
	}

	/** Whether the row lies (at any depth) under the group with that code; everything lies under "0". */
	private static boolean below(Map<String, Object> row, String code) {
		for (int depth = 0; row != null && depth < 20; depth++) {
			if ("0".equals(code) || code.equals(row.get("PARENT_GROUP_CODE"))) {
				return true;
			}
			row = Store.find("groups", "GROUP_CODE", row.get("PARENT_GROUP_CODE"));
		}
		return false;
	}

	/** The row with every field the app reads; NUM counts the rows under a group. */
	private static Map<String, Object> view(Map<String, Object> group) {
		int members = 0;
		for (Map<String, Object> row : Store.table("groups")) {
			if (String.valueOf(group.get("GROUP_CODE")).equals(row.get("PARENT_GROUP_CODE"))) {
				members++;
			}
		}
		Map<String, Object> view = StubServer.row("GROUP_NAME", "", "GROUP_CODE", "", "PARENT_GROUP_CODE", "0", "PHOTO_NAME", "",
				"USER_ID", 0, "NUM", members, "STATE", "", "ISAUTH_PER", 0, "ENTITY_INTRO_ID_PER", 0, "ISAUTH", 0,
				"ENTITY_INTRO_ID", 0, "PHONE", "", "IS_INNER_PUBLIC", 0, "PHONE_SOURCE", "");
		view.putAll(group);
		return view;
	}

	/** The contacts in the user's last upload, each as a person row under LOCALCONTACT. */
	private static List<Map<String, Object>> contacts(String user) throws Exception {
		List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
		byte[] zip = Store.files().get(user + ".zip");
		if (zip == null) {
			return rows;
		}
		ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip));
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		if (in.getNextEntry() != null) {
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) > 0; ) {
				text.write(buffer, 0, n);
			}
		}
		JSONArray contacts = new JSONObject(text.toString("UTF-8")).optJSONArray("contacts");
		for (int i = 0; contacts != null && i < contacts.length(); i++) {
			String phone = contacts.getJSONObject(i).optString("phone");
			Map<String, Object> member = Store.find("users", "PHONE", phone);
			Map<String, Object> row = new LinkedHashMap<String, Object>();
			row.put("GROUP_NAME", contacts.getJSONObject(i).optString("name"));
			row.put("GROUP_CODE", member == null ? phone : String.valueOf(member.get("USER_ID")));
			row.put("PARENT_GROUP_CODE", user);
			row.put("PHONE", phone);
			row.put("STATE", member == null ? "" : "REGISTER");
			rows.add(view(row));
		}
		return rows;
	}
}
