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
 * scene reports of the illegal-parking list both travel as. CreateActivty adds one; its creator
 * and the people in USERS take part. GetActivtyList pages the records of the app that the user
 * created or takes part in, newest first; GetActivtyById returns one. Times are kept as the
 * backend's "/Date(ms)/" text; the per-user fields (ISJOIN, USERSTATE) follow the asking user.
 */
final class Events {

	private static final Pattern TIME = Pattern.compile("(\\d{4}-\\d{1,2}-\\d{1,2}).*?(\\d{1,2}:\\d{2})(?!.*\\d{1,2}:\\d{2})");

	private Events() {
	}

	static void register() {
		StubServer.op("CreateActivty", call -> {
			if (call.p("TITLE").isEmpty()) {
				return StubServer.fail("标题不能为空");
			}
			Map<String, Object> user = Store.find("users", "USER_ID", call.p("USER_ID"));
			List<String> people = new ArrayList<String>();
			people.add(call.p("USER_ID"));
			JSONArray users = new JSONArray(call.p("USERS").isEmpty() ? "[]" : call.p("USERS"));
			for (int i = 0; i < users.length(); i++) {
				String id = users.getJSONObject(i).optString("Id");
				if (!people.contains(id)) {
					people.add(id);
				}
			}
			List<Map<String, Object>> table = Store.table("activities");
			int id = table.isEmpty() ? 1 : number(table.get(table.size() - 1).get("ID")) + 1;
			table.add(StubServer.row("ID", id, "PAGE_ID", user == null ? 0 : number(user.get("PAGE_ID")),
					"USER_ID", number(call.p("USER_ID")), "TITLE", call.p("TITLE"), "ADDRESS", call.p("ADDRESS"),
					"APP_ID", call.p("APP_ID"), "IMAGES", call.p("IMAGES"), "CREATETIME", time(new Date()),
					"STATE", "0", "STARTTIME", time(call.p("STARTTIME")), "ENDTIME", time(call.p("ENDTIME")),
					"LATLON", call.p("LATLON"), "CN_NAME", user == null ? "" : name(user), "CONTENT", call.p("CONTENT"),
					"USERS", people, "JOINED", new ArrayList<String>(), "Star", 0, "IsStar", 0));
			return StubServer.ok(String.valueOf(id));
		});
		StubServer.op("GetActivtyList", call -> {
			List<Object> rows = new ArrayList<Object>();
			for (Map<String, Object> row : Store.table("activities")) {
				if (row.get("APP_ID").equals(call.p("APP_ID")) && ((List<?>) row.get("USERS")).contains(call.p("USER_ID"))) {
					rows.add(view(row, call.p("USER_ID")));
				}
			}
			Collections.reverse(rows);
			return StubServer.page(rows, number(call.p("PAGE_INDEX")), number(call.p("PAGE_SIZE")));
		});
		StubServer.op("GetActivtyById", call -> {
			Map<String, Object> row = Store.find("activities", "ID", call.p("ID"));
			return row == null ? StubServer.fail("该活动不存在") : StubServer.ok(view(row, call.p("USER_ID")));
		});
	}

	/** The fields the app reads: the stored ones, the count of people and joins, and the user's own state. */
	static Map<String, Object> view(Map<String, Object> row, String userId) {
		Map<String, Object> view = new java.util.LinkedHashMap<String, Object>(row);
		List<?> joined = (List<?>) view.remove("JOINED");
		view.put("PLANNUM", ((List<?>) view.remove("USERS")).size());
		view.put("JOINNUM", joined.size());
		view.put("ISJOIN", joined.contains(userId));
		view.put("USERSTATE", joined.contains(userId) ? "1" : "0");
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
