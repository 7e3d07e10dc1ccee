package stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Notices area of the stand-in. The "notices" table holds the notices (seeded ones go to every
 * user, TO "*"; a forwarded copy goes to one person, TO their code); "noticereads" records who
 * read which. GetMyNotices lists a user's read or unread notices, newest first, with STAR the
 * average of the stars given to its thread and ISSTAR 1 while the notice takes stars and the user
 * has given none. The "comments" table holds the comment threads of every kind of entity
 * (GetNoticeComment, AddNoticeComment). MessageForward copies a notice to each person named; a new
 * work plan or event sends one to each of its people (tell).
 */
final class Notices {

	private Notices() {
	}

	@SuppressWarnings("unchecked")
	static void register() {
		StubServer.op("GetMyNotices", call -> {
			String user = call.param("USER_ID");
			List<Object> rows = new ArrayList<Object>();
			for (Map<String, Object> notice : Store.table("notices")) {
				if (("*".equals(notice.get("TO")) || user.equals(String.valueOf(notice.get("TO"))))
						&& read(notice, user) == "READ".equals(call.param("STATE"))) {
					rows.add(view(notice, user));
				}
			}
			Collections.reverse(rows);
			// this reply has its list and page info at the top level
			Map<String, Object> reply = StubServer.page(rows, number(call.param("PAGE_INDEX")), number(call.param("PAGE_SIZE")));
			reply.putAll((Map<String, Object>) reply.remove("data"));
			return reply;
		});
		StubServer.op("MarkNoticeReaded", call -> {
			String user = call.param("USER_ID");
			Map<String, Object> notice = Store.find("notices", "MOB_YEL_NOTICE_ID", call.param("MOB_YEL_NOTICE_ID"));
			if (notice != null && !read(notice, user)) {
				Store.table("noticereads").add(StubServer.row("MOB_YEL_NOTICE_ID", notice.get("MOB_YEL_NOTICE_ID"), "USER_ID", user));
			}
			int unread = 0;
			for (Map<String, Object> row : Store.table("notices")) {
				if (("*".equals(row.get("TO")) || user.equals(String.valueOf(row.get("TO")))) && !read(row, user)) {
					unread++;
				}
			}
			return StubServer.row("returnJson", String.valueOf(unread));
		});
		StubServer.op("GetNoticeComment", call -> {
			List<Object> rows = new ArrayList<Object>();
			for (Map<String, Object> comment : thread(call.param("NOTICE_ID"), call.param("ENTITY_TYPE"))) {
				Map<String, Object> row = new LinkedHashMap<String, Object>(comment);
				row.put("ISSTAR", takesStars(call.param("NOTICE_ID"), call.param("ENTITY_TYPE"), String.valueOf(comment.get("USER_ID"))) ? 1 : 0);
				rows.add(row);
			}
			Collections.reverse(rows);
			return StubServer.page(rows, number(call.param("PAGE_INDEX")), number(call.param("PAGE_SIZE")));
		});
		StubServer.op("AddNoticeComment", call -> {
			if (call.param("CONTEXT").isEmpty()) {
				return StubServer.fail("评论内容不能为空");
			}
			Map<String, Object> user = Store.find("users", "USER_ID", call.param("USER_ID"));
			Store.table("comments").add(StubServer.row("NOTICE_ID", call.param("NOTICE_ID"), "ENTITY_TYPE", call.param("ENTITY_TYPE"),
					"USER_ID", number(call.param("USER_ID")), "CONTEXT", call.param("CONTEXT"), "CONTEXT_TYPE", call.param("CONTEXT_TYPE"),
					"LENGTH", number(call.param("LENGTH")), "STAR", number(call.param("CONMENT_STAR")),
					"CREATE_TIME", "/Date(" + System.currentTimeMillis() + ")/", "PHONE", user == null ? "" : user.get("PHONE"),
					"NICK_NAME", user == null ? "" : name(user), "PHOTO_NAME", user == null ? "" : user.get("PHOTO_NAME")));
			return StubServer.ok(null);
		});
		StubServer.op("MessageForward", call -> {
			Map<String, Object> notice = Store.find("notices", "MOB_YEL_NOTICE_ID", call.param("NOTICE_ID"));
			if (notice == null || call.param("CONTACTS").isEmpty()) {
				return StubServer.fail(notice == null ? "该通知不存在" : "没有选择转发对象");
			}
			Map<String, Object> sender = Store.find("users", "USER_ID", call.param("USER_ID"));
			for (String code : call.param("CONTACTS").split(";")) {
				Map<String, Object> copy = new LinkedHashMap<String, Object>(notice);
				copy.put("MOB_YEL_NOTICE_ID", nextId());
				copy.put("TO", code);
				copy.put("SENDER", sender == null ? notice.get("SENDER") : name(sender));
				copy.put("CREATE_TIME", "/Date(" + System.currentTimeMillis() + ")/");
				Store.table("notices").add(copy);
			}
			return StubServer.ok(null);
		});
	}

	/** A notice telling one person of a new work plan or event (entity type MOB_YEL_WORKPLAN or MOB_BASE_ACTIVTY, and its id). */
	static void tell(String to, String entityType, Object entityId, Object title, Object context, Object sender) {
		Store.table("notices").add(StubServer.row("MOB_YEL_NOTICE_ID", nextId(), "TO", to, "ENTITY_TYPE", entityType,
				"ENTITY_ID", String.valueOf(entityId), "ISSTAR", 0, "TITLE", title, "CONTEXT", context, "SENDER", sender,
				"CN_NAME", sender, "LEVEL_NAME", "普通", "DEEP_NAME", "公开", "PHOTO_NAMES", "",
				"CREATE_TIME", "/Date(" + System.currentTimeMillis() + ")/", "CREATOR_DEVICE_ID", 0, "PUBLISHER_DEVICE_ID", 0,
				"SECURITY_DEEP_ID", 1, "SUCURITY_LEVEL_ID", 1));
	}

	private static int nextId() {
		int id = 0;
		for (Map<String, Object> notice : Store.table("notices")) {
			id = Math.max(id, number(notice.get("MOB_YEL_NOTICE_ID")));
		}
		return id + 1;
	}

	/** The notice's fields that the app reads, as the given user sees them. */
	private static Map<String, Object> view(Map<String, Object> notice, String user) {
		Map<String, Object> view = new LinkedHashMap<String, Object>(notice);
		view.remove("TO");
		String entity = String.valueOf(notice.get("ENTITY_ID"));
		int stars = 0;
		int count = 0;
		for (Map<String, Object> comment : thread(entity, "MOB_YEL_NOTICES")) {
			if (number(comment.get("STAR")) > 0) {
				stars += number(comment.get("STAR"));
				count++;
			}
		}
		view.put("STATE", read(notice, user) ? "READ" : "UNREAD");
		view.put("STAR", count == 0 ? 0 : Math.round((float) stars / count));
		view.put("ISSTAR", takesStars(entity, "MOB_YEL_NOTICES", user) ? 1 : 0);
		return view;
	}

	private static boolean read(Map<String, Object> notice, String user) {
		for (Map<String, Object> row : Store.table("noticereads")) {
			if (String.valueOf(notice.get("MOB_YEL_NOTICE_ID")).equals(String.valueOf(row.get("MOB_YEL_NOTICE_ID")))
					&& user.equals(row.get("USER_ID"))) {
				return true;
			}
		}
		return false;
	}

	/** The comments on one entity, oldest first. */
	private static List<Map<String, Object>> thread(String entityId, String entityType) {
		List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> comment : Store.table("comments")) {
			if (entityId.equals(comment.get("NOTICE_ID")) && entityType.equals(comment.get("ENTITY_TYPE"))) {
				rows.add(comment);
			}
		}
		return rows;
	}

	/** Whether the user may still give stars: a notice only when it takes them, and once per user. */
	private static boolean takesStars(String entityId, String entityType, String user) {
		if ("MOB_YEL_NOTICES".equals(entityType)) {
			Map<String, Object> notice = Store.find("notices", "ENTITY_ID", entityId);
			if (notice == null || number(notice.get("ISSTAR")) != 1) {
				return false;
			}
		}
		for (Map<String, Object> comment : thread(entityId, entityType)) {
			if (user.equals(String.valueOf(comment.get("USER_ID"))) && number(comment.get("STAR")) > 0) {
				return false;
			}
		}
		return true;
	}

	static String name(Map<String, Object> user) {
		String name = String.valueOf(user.get("CN_NAME"));
		return name.isEmpty() ? String.valueOf(user.get("USER_NAME")) : name;
	}

	static int number(Object value) {
		try {
			return Integer.parseInt(String.valueOf(value).trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
