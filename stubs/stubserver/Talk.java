package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Talk area of the stand-in: chat, self-made groups and circles, kept in the Groups area's
 * "groups" table. A self-made group (AddMyGroup) is a row under "0" whose USER_ID is its maker; a
 * circle ("圈子", NODE_TYPE FEATURE) is a row under FINDFRIENDS or under its parent circle, its
 * maker as USER_ID. The people of either are person rows under it. SendMessage queues the message
 * in the "messages" table for each receiver: the other person of a SINGLE-&lt;low id&gt;&lt;high
 * id&gt; section, or the people of the group of a MULTI-&lt;group code&gt; section; GetMsgModel hands a
 * user their queued messages once.
 */
final class Talk {

	private Talk() {
	}

	static void register() {
		StubServer.op("SendMessage", Talk::sendMessage);
		StubServer.op("GetMsgModel", call -> {
			List<Object> rows = new ArrayList<Object>();
			for (Map<String, Object> message : Store.table("messages")) {
				if (call.param("USER_ID").equals(message.get("TO"))) {
					Store.table("messages").remove(message);
					message.remove("TO");
					rows.add(message);
				}
			}
			return StubServer.ok(rows);
		});
		StubServer.op("AddMyGroup", call -> {
			String name = call.param("GROUP_NAME").trim();
			for (Map<String, Object> group : Store.table("groups")) {
				if (name.equals(group.get("GROUP_NAME")) && call.param("USER_ID").equals(String.valueOf(group.get("USER_ID")))) {
					return StubServer.fail("已有同名的分组");
				}
			}
			String code = "S" + (Store.table("groups").size() + 1);
			Store.table("groups").add(StubServer.row("GROUP_CODE", code, "GROUP_NAME", name, "PARENT_GROUP_CODE", "0",
					"USER_ID", Integer.valueOf(call.param("USER_ID"))));
			join(code, call.param("USER_ID"));
			return StubServer.ok(code);
		});
		StubServer.op("AddPersonsToMyGroup", call -> {
			Map<String, Object> group = Store.find("groups", "GROUP_CODE", call.param("GROUP_CODE"));
			if (group == null || !Groups.member(group, call.param("USER_ID"))) {
				return StubServer.fail("您不在该分组中");
			}
			for (String id : call.param("USER_IDS").split(",")) {
				Map<String, Object> picked = Store.find("groups", "GROUP_CODE", id.trim());
				if (picked != null && !person(picked.get("GROUP_CODE"))) {
					// a picked group brings its people
					for (Map<String, Object> row : Store.table("groups")) {
						if (id.trim().equals(row.get("PARENT_GROUP_CODE")) && person(row.get("GROUP_CODE"))) {
							join(group.get("GROUP_CODE").toString(), row.get("GROUP_CODE").toString());
						}
					}
				} else if (!id.trim().isEmpty()) {
					join(group.get("GROUP_CODE").toString(), id.trim());
				}
			}
			return StubServer.ok(null);
		});
		StubServer.op("DeletePersonFromMyGroup", call -> leave(call.param("GROUP_CODE"), call.param("USER_ID")));
		StubServer.op("DelFeature", call -> leave(call.param("FEATURE_ID"), call.param("USER_ID")));
		StubServer.op("AddFearueGroup", call -> {
			if (circle(call.param("FEATURE_ID")) == null) {
				return StubServer.fail("该圈子不存在");
			}
			joinCircle(call.param("FEATURE_ID"), call.param("USER_ID"));
			return StubServer.ok(null);
		});
		StubServer.op("CreateGroupByFeatrue", call -> {
			String code = call.param("FEATURE_ID");
			if (circle(code) == null) {
				String name = call.param("FEATURE_NAME").trim();
				if (name.isEmpty()) {
					return StubServer.fail("圈子名称不能为空");
				}
				String parent = circle(call.param("PARENT_FEATURE_ID")) == null ? "FINDFRIENDS" : call.param("PARENT_FEATURE_ID");
				code = "F" + (Store.table("groups").size() + 1);
				Store.table("groups").add(StubServer.row("GROUP_CODE", code, "GROUP_NAME", name, "PARENT_GROUP_CODE", parent,
						"USER_ID", Integer.valueOf(call.param("USER_ID")), "NODE_TYPE", "FEATURE", "FEATURE_NOTE", ""));
			}
			joinCircle(code, call.param("USER_ID"));
			return StubServer.ok(code);
		});
		StubServer.op("CreateFeatureRelation", call -> {
			Map<String, Object> child = circle(call.param("FEATURE_ID"));
			if (child == null || circle(call.param("PARENT_ID")) == null || call.param("FEATURE_ID").equals(call.param("PARENT_ID"))) {
				return StubServer.fail("圈子不存在");
			}
			child.put("PARENT_GROUP_CODE", call.param("PARENT_ID"));
			return StubServer.ok(null);
		});
		StubServer.op("GetFearueList", call -> {
			List<Object> rows = new ArrayList<Object>();
			for (Map<String, Object> row : circles()) {
				if ("FINDFRIENDS".equals(row.get("PARENT_GROUP_CODE")) && row.get("GROUP_NAME").toString().contains(call.param("KEY"))) {
					rows.add(feature(row));
				}
			}
			return StubServer.ok(StubServer.row("List", rows));
		});
		StubServer.op("GetChildrenFearueById", call -> {
			List<Object> rows = new ArrayList<Object>();
			for (Map<String, Object> row : circles()) {
				if (call.param("FEATURE_ID").equals(row.get("PARENT_GROUP_CODE"))) {
					rows.add(feature(row));
				}
			}
			return StubServer.ok(StubServer.row("List", rows));
		});
		StubServer.op("GetTopFeature", call -> {
			List<Map<String, Object>> all = circles();
			Collections.reverse(all);
			if ("HOT".equals(call.param("TYPE"))) {
				Collections.sort(all, new Comparator<Map<String, Object>>() {
					@Override
					public int compare(Map<String, Object> a, Map<String, Object> b) {
						return people(b.get("GROUP_CODE")) - people(a.get("GROUP_CODE"));
					}
				});
			}
			List<Object> rows = new ArrayList<Object>();
			for (Map<String, Object> row : all) {
				rows.add(StubServer.row("COUNT", String.valueOf(people(row.get("GROUP_CODE"))), "FEATURE_ID", row.get("GROUP_CODE"),
						"FEATURE_NAME", row.get("GROUP_NAME")));
			}
			return StubServer.page(rows, Notices.number(call.param("PAGE_INDEX")), Notices.number(call.param("PAGE_SIZE")));
		});
	}

	private static Object sendMessage(StubServer.Call call) {
		String sender = call.param("USER_ID");
		String section = call.param("SECTION");
		List<String> receivers = new ArrayList<String>();
		if (section.startsWith("MULTI-")) {
			for (Map<String, Object> row : Store.table("groups")) {
				String code = String.valueOf(row.get("GROUP_CODE"));
				if (section.substring(6).equals(row.get("PARENT_GROUP_CODE")) && person(code)
						&& !code.equals(sender) && !receivers.contains(code)) {
					receivers.add(code);
				}
			}
		} else if (section.startsWith("SINGLE-")) {
			String pair = section.substring(7);
			for (String other : new String[]{pair.startsWith(sender) ? pair.substring(sender.length()) : "",
					pair.endsWith(sender) ? pair.substring(0, pair.length() - sender.length()) : ""}) {
				long a = Notices.number(other), b = Notices.number(sender);
				if (a != 0 && pair.equals(Math.min(a, b) + "" + Math.max(a, b))) {
					receivers.add(other);
					break;
				}
			}
		}
		if (receivers.isEmpty() || call.param("CONTEXT").isEmpty()) {
			return StubServer.fail("消息发送失败");
		}
		Map<String, Object> user = Store.find("users", "USER_ID", sender);
		String name = user == null ? "" : Notices.name(user);
		String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
		for (String receiver : receivers) {
			Store.table("messages").add(StubServer.row("TO", receiver, "CONTEXT", call.param("CONTEXT"), "CONTEXT_TYPE", call.param("CONTEXT_TYPE"),
					"SECTION", section, "SECTION_NAME", call.param("SECTION_Name"), "SENDER_USER_ID", sender, "STATE", "true",
					"SENDER_CN_NAME", name, "SENDER_PHOTO_NAME", user == null ? "" : user.get("PHOTO_NAME"),
					"LENGTH", Notices.number(call.param("LENGTH")), "CREATE_TIME", time));
		}
		return StubServer.ok(null);
	}

	/**
	 * Adds the person (a user's id, or a phone) to the group or circle, once. One who is no app
	 * user keeps the name and phone of their staff row in a unit.
	 */
	private static void join(String group, String person) {
		for (Map<String, Object> row : Store.table("groups")) {
			if (person.equals(row.get("GROUP_CODE")) && group.equals(row.get("PARENT_GROUP_CODE"))) {
				return;
			}
		}
		Map<String, Object> user = Store.find("users", "USER_ID", person);
		if (user == null) {
			user = Store.find("users", "PHONE", person);
		}
		Map<String, Object> staff = Store.find("groups", "GROUP_CODE", person);
		Store.table("groups").add(user == null ? StubServer.row("GROUP_CODE", person, "GROUP_NAME", staff == null ? person : staff.get("GROUP_NAME"),
				"PARENT_GROUP_CODE", group, "PHONE", staff == null ? person : staff.get("PHONE"))
				: StubServer.row("GROUP_CODE", String.valueOf(user.get("USER_ID")), "GROUP_NAME", user.get("CN_NAME"), "PARENT_GROUP_CODE", group,
						"PHONE", user.get("PHONE"), "PHOTO_NAME", user.get("PHOTO_NAME"), "STATE", "REGISTER", "GUID", user.get("GUID")));
	}

	/** Adds the person to the circle and to the circles above it: one in a sub-circle is in those too. */
	private static void joinCircle(String code, String person) {
		for (Map<String, Object> at = circle(code); at != null; at = circle(String.valueOf(at.get("PARENT_GROUP_CODE")))) {
			join(String.valueOf(at.get("GROUP_CODE")), person);
		}
	}

	/** The person leaves the group or circle; when its maker leaves, it goes with its rows. */
	private static Object leave(String code, String person) {
		Map<String, Object> group = Store.find("groups", "GROUP_CODE", code);
		if (group == null || !Groups.member(group, person)) {
			return StubServer.fail("您不在该分组中");
		}
		boolean maker = person.equals(String.valueOf(group.get("USER_ID")));
		for (Map<String, Object> row : Store.table("groups")) {
			if (code.equals(row.get("PARENT_GROUP_CODE")) && (maker || person.equals(row.get("GROUP_CODE")))) {
				Store.table("groups").remove(row);
			}
		}
		if (maker && !"FEATURE".equals(group.get("NODE_TYPE"))) {
			Store.table("groups").remove(group);
		}
		return StubServer.ok(null);
	}

	/** A person's code is a number (a user's id or a phone); a group's is not. */
	private static boolean person(Object code) {
		return String.valueOf(code).matches("\\d+");
	}

	private static Map<String, Object> circle(String code) {
		Map<String, Object> row = Store.find("groups", "GROUP_CODE", code);
		return row != null && "FEATURE".equals(row.get("NODE_TYPE")) ? row : null;
	}

	private static List<Map<String, Object>> circles() {
		List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> row : Store.table("groups")) {
			if ("FEATURE".equals(row.get("NODE_TYPE"))) {
				rows.add(row);
			}
		}
		return rows;
	}

	private static int people(Object circle) {
		int count = 0;
		for (Map<String, Object> row : Store.table("groups")) {
			if (String.valueOf(circle).equals(row.get("PARENT_GROUP_CODE")) && !"FEATURE".equals(row.get("NODE_TYPE"))) {
				count++;
			}
		}
		return count;
	}

	private static Map<String, Object> feature(Map<String, Object> circle) {
		return StubServer.row("FEATURE_ID", circle.get("GROUP_CODE"), "FEATURE_NAME", circle.get("GROUP_NAME"),
				"FEATURE_NOTE", circle.get("FEATURE_NOTE"), "ISGOURP", "true");
	}
}
