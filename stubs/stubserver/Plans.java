package stubserver;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Work plans area of the stand-in. The "workplans" table holds the plans (seeded ones and those
 * AddWorkPlan makes; UpdateWorkPlan changes them); a plan's working record has the plan's id. A new
 * plan's people (but its creator) each get a notice of it.
 * DoWorkTime moves a plan through its states (CREATE, ACCEPT or REJECT, DOING, PAUSE, CLOSE) and
 * counts the hours it was DOING. GetMyPlanList lists a user's plans by day, seven days a page:
 * STATE CREATE the plans not started yet, DOING the started ones, GROUP those of the staff under
 * the user, an empty STATE all of one user's plans. The "workcomments" table holds each plan's
 * thread (AddWorkPlanContent, GetWorkCommentByID; a comment with a star rates the plan). The
 * seeded "staff" tree (GetWorkPlanGroupByParentID, from MY_STAFF down) and "customers" are read
 * only.
 */
final class Plans {

	private static final List<String> NOT_STARTED = Arrays.asList("CREATE", "ACCEPT");
	private static final List<String> STARTED = Arrays.asList("DOING", "PAUSE", "CLOSE");
	private static final String[] WEEKDAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

	private Plans() {
	}

	static void register() {
		StubServer.op("GetMyPlanList", Plans::planList);
		StubServer.op("AddWorkPlan", call -> {
			if (call.param("TITLE").trim().isEmpty()) {
				return StubServer.fail("主题不能为空");
			}
			int id = 1000;
			for (Map<String, Object> plan : Store.table("workplans")) {
				id = Math.max(id, number(plan.get("MOB_YEL_WORKPLAN_ID")) + 1);
			}
			Map<String, Object> plan = StubServer.row("MOB_YEL_WORKPLAN_ID", id, "USER_ID", number(call.param("USER_ID")),
					"CREATE_USER_NAME", name(call.param("USER_ID")), "WORKPLAN_TYPE", call.param("WORKPLAN_TYPE"), "STATE", "CREATE",
					"USED_MINUTES", 0, "DOING_SINCE", 0L, "STAR", 0);
			fill(plan, call);
			Store.table("workplans").add(plan);
			for (String member : members(plan)) {
				if (!member.equals(call.param("USER_ID"))) {
					Notices.tell(member, "MOB_YEL_WORKPLAN", id, plan.get("TITLE"), plan.get("PLAN_TIME"), plan.get("CREATE_USER_NAME"));
				}
			}
			// the reply names the plan's working record and the plan: "<WORKING_ID>-<MOB_YEL_WORKPLAN_ID>"
			return StubServer.ok(id + "-" + id);
		});
		StubServer.op("UpdateWorkPlan", call -> {
			Map<String, Object> plan = Store.find("workplans", "MOB_YEL_WORKPLAN_ID", call.param("WORKPLAN_ID"));
			if (plan == null) {
				return StubServer.fail("该计划不存在");
			}
			fill(plan, call);
			return StubServer.ok(null);
		});
		StubServer.op("GetWorkPlanByID", call -> {
			Map<String, Object> plan = Store.find("workplans", "MOB_YEL_WORKPLAN_ID", call.param("MOB_YEL_WORKPLAN_ID"));
			return plan == null ? StubServer.fail("该计划不存在") : StubServer.ok(view(plan));
		});
		StubServer.op("DoWorkTime", Plans::doWorkTime);
		StubServer.op("GetPersonsByWorkID", call -> {
			Map<String, Object> plan = Store.find("workplans", "MOB_YEL_WORKPLAN_ID", call.param("WORKPLAN_ID"));
			List<Object> rows = new ArrayList<Object>();
			if (plan != null) {
				for (String member : members(plan)) {
					rows.add(StubServer.row("USER_ID", number(member), "CN_NAME", name(member)));
				}
			}
			return StubServer.page(rows, number(call.param("PAGE_INDEX")), number(call.param("PAGE_SIZE")));
		});
		StubServer.op("AddWorkPlanContent", call -> {
			Map<String, Object> plan = Store.find("workplans", "WORKING_ID", call.param("WORKING_ID"));
			if (plan == null || call.param("CONTEXT").isEmpty()) {
				return StubServer.fail(plan == null ? "该计划不存在" : "内容不能为空");
			}
			int star = number(call.param("STAR"));
			if (star > 0) {
				plan.put("STAR", star);
			}
			Map<String, Object> user = Store.find("users", "USER_ID", call.param("USER_ID"));
			Store.table("workcomments").add(StubServer.row("WORKING_ID", plan.get("WORKING_ID"), "USER_ID", number(call.param("USER_ID")),
					"CONTEXT", call.param("CONTEXT"), "CONTEXT_TYPE", call.param("CONTEXT_TYPE"), "LENGTH", number(call.param("LENGTH")),
					"ISSTAR", star > 0 ? 1 : 0, "CREATE_TIME", format(new Date()), "CN_NAME", name(call.param("USER_ID")),
					"PHOTO_NAME", user == null ? "" : user.get("PHOTO_NAME")));
			return StubServer.ok(null);
		});
		StubServer.op("GetWorkCommentByID", call -> {
			List<Object> rows = new ArrayList<Object>();
			for (Map<String, Object> comment : Store.table("workcomments")) {
				if (String.valueOf(comment.get("WORKING_ID")).equals(call.param("WORKING_ID"))) {
					rows.add(comment);
				}
			}
			// newest first: the screen puts each row of a page above the ones before it
			Collections.reverse(rows);
			return StubServer.page(rows, number(call.param("PAGE_INDEX")), number(call.param("PAGE_SIZE")));
		});
		StubServer.op("GetWorkPlanGroupByParentID", call -> {
			List<Object> rows = new ArrayList<Object>();
			for (Map<String, Object> node : Store.table("staff")) {
				if (call.param("PARENT_GROUP_CODE").equals(node.get("PARENT_GROUP_CODE"))
						&& String.valueOf(node.get("GROUP_NAME")).contains(call.param("SEARCHKEY"))) {
					rows.add(node(node));
				}
			}
			return StubServer.page(rows, number(call.param("PAGE_INDEX")), number(call.param("PAGE_SIZE")));
		});
		StubServer.op("GetCustomerList", call -> StubServer.page(Store.table("customers"),
				number(call.param("PAGE_INDEX")), number(call.param("PAGE_SIZE"))));
	}

	/** The fields AddWorkPlan and UpdateWorkPlan both send. */
	private static void fill(Map<String, Object> plan, StubServer.Call call) throws Exception {
		Date time = parse(call.param("PLAN_TIME"));
		Map<String, Object> customer = Store.find("customers", "CUST_ID", call.param("CUST_ID"));
		plan.put("TITLE", call.param("TITLE").trim());
		plan.put("PLAN_TIME", format(time == null ? new Date() : time));
		plan.put("PREDICT_HOUR", number(call.param("PREDICT_HOUR")));
		plan.put("ADDRESS", call.param("ADDRESS"));
		plan.put("POSITION", call.param("POSITION"));
		plan.put("BUDGET", call.param("BUDGET").isEmpty() ? 0.0 : Double.parseDouble(call.param("BUDGET")));
		plan.put("USER_NAMES", call.param("USER_NAMES"));
		plan.put("CUST_ID", customer == null ? "" : String.valueOf(customer.get("CUST_ID")));
		plan.put("CUST_NAME", customer == null ? "" : customer.get("CUST_NAME"));
		if (!plan.containsKey("MEMBERS") || !call.param("USER_IDS").isEmpty()) {
			plan.put("MEMBERS", chosen(call.param("USER_IDS"), String.valueOf(plan.get("USER_ID"))));
		}
		plan.put("WORKING_ID", plan.get("MOB_YEL_WORKPLAN_ID"));
	}

	/** The people of [{"Id","Type"}]: Type 1 a person, Type 0 a group of the people picker (table "groups"); else the creator. */
	private static List<String> chosen(String json, String creator) throws Exception {
		List<String> members = new ArrayList<String>();
		JSONArray chosen = json.trim().startsWith("[") ? new JSONArray(json) : new JSONArray();
		for (int i = 0; i < chosen.length(); i++) {
			JSONObject one = chosen.getJSONObject(i);
			if ("0".equals(one.optString("Type"))) {
				for (Map<String, Object> node : Store.table("groups")) {
					if (one.optString("Id").equals(node.get("PARENT_GROUP_CODE")) && number(node.get("GROUP_CODE")) > 0
							&& !members.contains(String.valueOf(node.get("GROUP_CODE")))) {
						members.add(String.valueOf(node.get("GROUP_CODE")));
					}
				}
			} else if (!members.contains(one.optString("Id"))) {
				members.add(one.optString("Id"));
			}
		}
		if (members.isEmpty()) {
			members.add(creator);
		}
		return members;
	}

	@SuppressWarnings("unchecked")
	private static List<String> members(Map<String, Object> plan) {
		List<String> members = new ArrayList<String>();
		if (plan.get("MEMBERS") == null) {
			return Collections.singletonList(String.valueOf(plan.get("USER_ID")));
		}
		for (Object member : (List<Object>) plan.get("MEMBERS")) {
			members.add(String.valueOf(member));
		}
		return members;
	}

	private static boolean involves(Map<String, Object> plan, List<String> users) {
		if (users.contains(String.valueOf(plan.get("USER_ID")))) {
			return true;
		}
		for (String member : members(plan)) {
			if (users.contains(member)) {
				return true;
			}
		}
		return false;
	}

	private static Object planList(StubServer.Call call) throws Exception {
		String state = call.param("STATE");
		List<String> users = "GROUP".equals(state) ? staffUnder("MY_STAFF") : Collections.singletonList(call.param("USER_ID"));
		TreeMap<String, List<Map<String, Object>>> days = new TreeMap<String, List<Map<String, Object>>>();
		for (Map<String, Object> plan : Store.table("workplans")) {
			boolean listed = "CREATE".equals(state) ? NOT_STARTED.contains(plan.get("STATE"))
					: "DOING".equals(state) ? STARTED.contains(plan.get("STATE")) : state.isEmpty() || !"REJECT".equals(plan.get("STATE"));
			if (listed && involves(plan, users)) {
				String day = String.valueOf(plan.get("PLAN_TIME")).substring(0, 10);
				if (!days.containsKey(day)) {
					days.put(day, new ArrayList<Map<String, Object>>());
				}
				days.get(day).add(plan);
			}
		}
		List<Object> groups = new ArrayList<Object>();
		for (Map.Entry<String, List<Map<String, Object>>> day : days.entrySet()) {
			Calendar date = Calendar.getInstance();
			date.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(day.getKey()));
			double used = 0;
			List<Object> plans = new ArrayList<Object>();
			day.getValue().sort((a, b) -> String.valueOf(a.get("PLAN_TIME")).compareTo(String.valueOf(b.get("PLAN_TIME"))));
			for (Map<String, Object> plan : day.getValue()) {
				Map<String, Object> row = view(plan);
				used += (Double) row.get("USED_HOUR");
				plans.add(row);
			}
			groups.add(StubServer.row("tag", "第" + date.get(Calendar.WEEK_OF_YEAR) + "周", "name",
					WEEKDAYS[date.get(Calendar.DAY_OF_WEEK) - 1], "key", day.getKey(), "flag", String.format("%.1f小时", used), "value", plans));
		}
		return StubServer.page(groups, number(call.param("PAGE_INDEX")), number(call.param("PAGE_SIZE")));
	}

	/** A plan as the lists and GetWorkPlanByID send it; ADDRESS and POSITION only when it has them. */
	private static Map<String, Object> view(Map<String, Object> plan) {
		Map<String, Object> row = new LinkedHashMap<String, Object>(plan);
		long minutes = minutesUsed(plan);
		row.remove("MEMBERS");
		row.remove("USED_MINUTES");
		row.remove("DOING_SINCE");
		for (String optional : new String[]{"ADDRESS", "POSITION"}) {
			if (String.valueOf(row.get(optional)).isEmpty()) {
				row.remove(optional);
			}
		}
		row.put("USED_HOUR", Math.round(minutes / 6.0) / 10.0);
		row.put("REMAIN_TIME", Math.max(0, number(plan.get("PREDICT_HOUR")) * 60 - (int) minutes));
		row.put("ISSTAR", number(plan.get("STAR")) == 0 ? 1 : 0);
		row.put("PERIOD", "");
		return row;
	}

	private static long minutesUsed(Map<String, Object> plan) {
		long since = count(plan.get("DOING_SINCE"));
		return count(plan.get("USED_MINUTES")) + (since > 0 ? (System.currentTimeMillis() - since) / 60000 : 0);
	}

	private static Object doWorkTime(StubServer.Call call) {
		// the app sends the plan's id as its working record
		Map<String, Object> plan = Store.find("workplans", "WORKING_ID", call.param("WORKING_ID"));
		if (plan == null) {
			return StubServer.fail("该计划不存在");
		}
		String from = String.valueOf(plan.get("STATE"));
		String to = call.param("OPERATION_TYPE");
		boolean allowed = "ACCEPT".equals(to) || "REJECT".equals(to) ? "CREATE".equals(from) && "DELIVER".equals(plan.get("WORKPLAN_TYPE"))
				: "DOING".equals(to) ? Arrays.asList("CREATE", "ACCEPT", "PAUSE").contains(from)
				: "PAUSE".equals(to) ? "DOING".equals(from)
				: "CLOSE".equals(to) && Arrays.asList("DOING", "PAUSE").contains(from);
		if (!allowed) {
			return StubServer.fail("该计划当前不能执行此操作");
		}
		Date at = parse(call.param("OPERATION_TIME"));
		long now = at == null ? System.currentTimeMillis() : at.getTime();
		long since = count(plan.get("DOING_SINCE"));
		if (since > 0) {
			plan.put("USED_MINUTES", count(plan.get("USED_MINUTES")) + Math.max(0, now - since) / 60000);
		}
		plan.put("DOING_SINCE", "DOING".equals(to) ? now : 0L);
		plan.put("STATE", to);
		Store.table("workoperations").add(StubServer.row("WORKING_ID", plan.get("WORKING_ID"), "OPERATION_TIME",
				call.param("OPERATION_TIME"), "OPERATION_TYPE", to, "ADDRESS", call.param("ADDRESS"), "POSITION", call.param("POSITION")));
		return StubServer.ok(null);
	}

	/** A node of the staff tree with its count of children, and for a person the hours and state of their plans. */
	private static Map<String, Object> node(Map<String, Object> node) {
		Map<String, Object> row = new LinkedHashMap<String, Object>(node);
		int children = 0;
		for (Map<String, Object> child : Store.table("staff")) {
			if (node.get("GROUP_CODE").equals(child.get("PARENT_GROUP_CODE"))) {
				children++;
			}
		}
		double used = 0;
		String working = "";
		String user = String.valueOf(node.get("USER_ID"));
		for (Map<String, Object> plan : Store.table("workplans")) {
			if (number(user) > 0 && involves(plan, Collections.singletonList(user))) {
				used += minutesUsed(plan) / 60.0;
				working = String.valueOf(plan.get("STATE"));
			}
		}
		row.put("NUM", node.containsKey("NUM") ? node.get("NUM") : children);
		row.put("USED_HOUR", (int) used);
		row.put("WORKING_STATE", working);
		for (String field : new String[]{"PHOTO_NAME", "STATE", "SOURCE", "NODE_TYPE"}) {
			row.putIfAbsent(field, "");
		}
		row.putIfAbsent("ENTITY_INTRO_ID", 0);
		row.putIfAbsent("ENTITY_INTRO_ID_PER", 0);
		return row;
	}

	/** The user ids of the staff tree below the code. */
	private static List<String> staffUnder(String code) {
		List<String> users = new ArrayList<String>();
		for (Map<String, Object> node : Store.table("staff")) {
			if (code.equals(node.get("PARENT_GROUP_CODE"))) {
				if (number(node.get("USER_ID")) > 0) {
					users.add(String.valueOf(node.get("USER_ID")));
				}
				users.addAll(staffUnder(String.valueOf(node.get("GROUP_CODE"))));
			}
		}
		return users;
	}

	/** A user's name: from their account, else from the staff tree, else their id. */
	private static String name(String userId) {
		Map<String, Object> user = Store.find("users", "USER_ID", userId);
		if (user != null && !String.valueOf(user.get("CN_NAME")).isEmpty()) {
			return String.valueOf(user.get("CN_NAME"));
		}
		Map<String, Object> staff = Store.find("staff", "USER_ID", userId);
		return staff != null ? String.valueOf(staff.get("GROUP_NAME")) : userId;
	}

	/** Times as the app sends them ("2026-12-15 9:05", seconds optional). */
	private static Date parse(String time) {
		for (String pattern : new String[]{"yyyy-M-d H:m:s", "yyyy-M-d H:m"}) {
			try {
				SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
				format.setLenient(false);
				return format.parse(time.trim());
			} catch (ParseException e) {
				// next pattern
			}
		}
		return null;
	}

	private static String format(Date time) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(time);
	}

	private static int number(Object value) {
		return (int) count(value);
	}

	/** A number sent or kept as text or number (times in milliseconds too); 0 when there is none. */
	private static long count(Object value) {
		try {
			return value instanceof Number ? ((Number) value).longValue() : Long.parseLong(String.valueOf(value).trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
