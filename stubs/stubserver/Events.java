package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;

/**
 * Events area of the stand-in: the event records (table "activities") that the events tab and the
 * scene reports of the illegal-parking list both travel as. CreateActivty adds one (STATE "VALID");
 * its creator and the people in USERS (a person's Id, or a group's code with Type "0" for the
 * people of that group in table "groups") are invited. GetActivtyList pages the records of the app
 * that the user created or is invited to, newest first, without the cancelled ones; GetActivtyById
 * returns one. UserActivty joins, ExitActivty leaves, CancleActivty (the creator only) sets STATE
 * "INVALID"; AddActivityImages adds pictures; GetPersonByActivtyId pages the invited people, each
 * with STATE "JOIN" once joined. Times are kept as the backend's "/Date(ms)/" text; the per-user
 * fields (ISJOIN, USERSTATE "JOIN") follow the asking user. GetNewYelPages pages the company
 * directory (table "yel_pages"), those whose name holds the condition, as a top-level List. Each
 * person a new event invites gets a notice of it.
 */
final class Events {

	private static final Pattern TIME = Pattern.compile("(\\d{4}-\\d{1,2}-\\d{1,2}).*?(\\d{1,2}:\\d{2})(?!.*\\d{1,2}:\\d{2})");

	private Events() {
	}

	static void register() {
		StubServer.op("CreateActivty", call -> {
			if (call.param("TITLE").isEmpty()) {
				return StubServer.fail("标题不能为空");
			}
			Map<String, Object> user = Store.find("users", "USER_ID", call.param("USER_ID"));
			List<String> people = new ArrayList<String>();
			people.add(call.param("USER_ID"));
			JSONArray users = new JSONArray(call.param("USERS").isEmpty() ? "[]" : call.param("USERS"));
			for (int i = 0; i < users.length(); i++) {
				String id = users.getJSONObject(i).optString("Id");
				if ("0".equals(users.getJSONObject(i).optString("Type"))) {
					for (Map<String, Object> member : Store.table("groups")) {
						if (id.equals(member.get("PARENT_GROUP_CODE")) && number(member.get("GROUP_CODE")) > 0
								&& !people.contains(String.valueOf(member.get("GROUP_CODE")))) {
							people.add(String.valueOf(member.get("GROUP_CODE")));
						}
					}
				} else if (!people.contains(id)) {
					people.add(id);
				}
			}
			List<Map<String, Object>> table = Store.table("activities");
			int id = table.isEmpty() ? 1 : number(table.get(table.size() - 1).get("ID")) + 1;
			table.add(StubServer.row("ID", id, "PAGE_ID", user == null ? 0 : number(user.get("PAGE_ID")),
					"USER_ID", number(call.param("USER_ID")), "TITLE", call.param("TITLE"), "ADDRESS", call.param("ADDRESS"),
					"APP_ID", call.param("APP_ID"), "IMAGES", call.param("IMAGES"), "CREATETIME", time(new Date()),
					"STATE", "VALID", "STARTTIME", time(call.param("STARTTIME")), "ENDTIME", time(call.param("ENDTIME")),
					"LATLON", call.param("LATLON"), "CN_NAME", user == null ? "" : name(user), "CONTENT", call.param("CONTENT"),
					"USERS", people, "JOINED", new ArrayList<String>(), "Star", 0, "IsStar", 0));
			for (String invited : people.subList(1, people.size())) {
				Notices.tell(invited, "MOB_BASE_ACTIVTY", id, call.param("TITLE"), call.param("CONTENT"), user == null ? "" : name(user));
			}
			return StubServer.ok(String.valueOf(id));
		});
		StubServer.op("GetActivtyList", call -> {
			List<Object> rows = new ArrayList<Object>();
			for (Map<String, Object> row : Store.table("activities")) {
				if (row.get("APP_ID").equals(call.param("APP_ID")) && ((List<?>) row.get("USERS")).contains(call.param("USER_ID"))
						&& !"INVALID".equals(row.get("STATE"))) {
					rows.add(view(row, call.param("USER_ID")));
				}
			}
			Collections.reverse(rows);
			return StubServer.page(rows, number(call.param("PAGE_INDEX")), number(call.param("PAGE_SIZE")));
		});
		StubServer.op("GetActivtyById", call -> {
			Map<String, Object> row = Store.find("activities", "ID", call.param("ID"));
			return row == null ? StubServer.fail("该活动不存在") : StubServer.ok(view(row, call.param("USER_ID")));
		});
		StubServer.op("UserActivty", call -> {
			Map<String, Object> row = Store.find("activities", "ID", call.param("ACTIVTY_ID"));
			if (row == null || "INVALID".equals(row.get("STATE"))) {
				return StubServer.fail("该活动已取消了！");
			}
			List<String> joined = joined(row);
			if (joined.contains(call.param("USER_ID"))) {
				return StubServer.fail("您已经参加了此活动");
			}
			joined.add(call.param("USER_ID"));
			if (!invited(row).contains(call.param("USER_ID"))) {
				invited(row).add(call.param("USER_ID"));
			}
			return StubServer.ok(null);
		});
		StubServer.op("ExitActivty", call -> {
			Map<String, Object> row = Store.find("activities", "ID", call.param("ACTIVTY_ID"));
			return row != null && joined(row).remove(call.param("USER_ID")) ? StubServer.ok(null) : StubServer.fail("您没有参加此活动");
		});
		StubServer.op("CancleActivty", call -> {
			Map<String, Object> row = Store.find("activities", "ID", call.param("ACTIVTY_ID"));
			if (row == null || !String.valueOf(row.get("USER_ID")).equals(call.param("USER_ID"))) {
				return StubServer.fail("只有活动的发起人可以取消活动");
			}
			row.put("STATE", "INVALID");
			row.put("REASON", call.param("REASON"));
			return StubServer.ok(null);
		});
		StubServer.op("AddActivityImages", call -> {
			Map<String, Object> row = Store.find("activities", "ID", call.param("ACTIVTY_ID"));
			if (row == null) {
				return StubServer.fail("该活动不存在");
			}
			String images = String.valueOf(row.get("IMAGES"));
			row.put("IMAGES", images.isEmpty() ? call.param("IMAGES") : images + ";" + call.param("IMAGES"));
			return StubServer.ok(null);
		});
		StubServer.op("GetPersonByActivtyId", call -> {
			Map<String, Object> row = Store.find("activities", "ID", call.param("ACTIVTY_ID"));
			if (row == null) {
				return StubServer.fail("该活动不存在");
			}
			List<Object> people = new ArrayList<Object>();
			for (String id : invited(row)) {
				Map<String, Object> user = Store.find("users", "USER_ID", id);
				Map<String, Object> member = Store.find("groups", "GROUP_CODE", id);
				people.add(StubServer.row("PHOTO_NAME", user == null ? "" : user.get("PHOTO_NAME"), "USER_ID", id,
						"CN_NAME", user != null ? name(user) : member != null ? member.get("GROUP_NAME") : id,
						"STATE", joined(row).contains(id) ? "JOIN" : ""));
			}
			return StubServer.page(people, number(call.param("PAGE_INDEX")), number(call.param("PAGE_SIZE")));
		});
		StubServer.op("GetNewYelPages", call -> {
			List<Object> rows = new ArrayList<Object>();
			for (Map<String, Object> row : Store.table("yel_pages")) {
				if (String.valueOf(row.get("COMPANY_NAME")).contains(call.param("condition"))) {
					rows.add(row);
				}
			}
			Map<?, ?> data = (Map<?, ?>) StubServer.page(rows, number(call.param("pageIndex")), number(call.param("pageSize"))).get("data");
			return StubServer.row("List", data.get("List"));
		});
	}

	@SuppressWarnings("unchecked")
	private static List<String> invited(Map<String, Object> row) {
		return (List<String>) row.get("USERS");
	}

	@SuppressWarnings("unchecked")
	private static List<String> joined(Map<String, Object> row) {
		return (List<String>) row.get("JOINED");
	}

	/** The fields the app reads: the stored ones, the count of people and joins, and the user's own state. */
	static Map<String, Object> view(Map<String, Object> row, String userId) {
		Map<String, Object> view = new java.util.LinkedHashMap<String, Object>(row);
		List<?> joined = (List<?>) view.remove("JOINED");
		view.put("PLANNUM", ((List<?>) view.remove("USERS")).size());
		view.put("JOINNUM", joined.size());
		view.put("ISJOIN", joined.contains(userId));
		view.put("USERSTATE", joined.contains(userId) ? "JOIN" : "");
		return view;
	}

	/** A time the app sends (such as "2024-05-01 2024-05-01 09:30") as "/Date(ms)/"; other text stays as it is. */
	private static String time(String text) throws Exception {
		Matcher m = TIME.matcher(text);
		return m.find() ? time(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(m.group(1) + " " + m.group(2))) : text;
	}

	private static String time(Date date) {
		return "/Date(" + date.getTime() + ")/";
	}

	private static String name(Map<String, Object> user) {
		String name = String.valueOf(user.get("CN_NAME"));
		return name.isEmpty() ? String.valueOf(user.get("USER_NAME")) : name;
	}

	private static int number(Object value) {
		try {
			return Integer.parseInt(String.valueOf(value).trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
