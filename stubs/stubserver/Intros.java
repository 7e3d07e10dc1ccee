package stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Introductions area of the stand-in: company and personal introductions (table "intros", one of
 * each DATATYPE, MOB_YEL_PAGES or PERSONS, per user). GetInteroduction returns the user's own one
 * (data null when there is none); GetIntroductionList pages every one of a kind (DATATYPE
 * PAGE or PERSON), newest first, and QueryIntroductionList those whose company name (PAGE) or
 * owner's name (PERSON) holds QUERY_NAME. AddIntroduction, EditIntroduction and DelIntroduction
 * create, change and remove one; a company typed in by hand (MOB_YEL_PAGE_ID -1) joins the company
 * directory (table "yel_pages"), and the owner's rows in the group directory (table "groups") carry
 * the ids of the owner's introductions. Star is the average of the stars given in the entry's
 * comment thread (table "comments"), IsStar 1 while the asking user has given none. QueryPage
 * searches the company directory by name, QueryDuty the duties of the group directory and of the
 * introductions. A seeded entry made on the backend by someone outside the app carries its owner's
 * CN_NAME itself.
 */
final class Intros {

	private Intros() {
	}

	static void register() {
		StubServer.op("GetInteroduction", call -> {
			Map<String, Object> intro = own(call.param("CREATE_USER_ID"), call.param("DATATYPE"));
			return StubServer.ok(intro == null ? JSONObject.NULL : view(intro, call.param("CREATE_USER_ID")));
		});
		StubServer.op("GetIntroductionList", call -> list(call, ""));
		StubServer.op("QueryIntroductionList", call -> list(call, call.param("QUERY_NAME")));
		StubServer.op("AddIntroduction", call -> {
			String user = call.param("CREATE_USER_ID");
			if (own(user, call.param("DATATYPE")) != null) {
				return StubServer.fail("您已创建过简介");
			}
			Map<String, Object> intro = StubServer.row("ENTITY_INTRO_ID", nextId(), "CREATE_USER_ID", user,
					"DATATYPE", call.param("DATATYPE"), "ISAUTH", 0, "SOURCE", "MOBILE");
			Store.table("intros").add(fill(intro, call));
			link(user);
			return StubServer.ok(null);
		});
		StubServer.op("EditIntroduction", call -> {
			Map<String, Object> intro = Store.find("intros", "ENTITY_INTRO_ID", call.param("ENTITY_INTRO_ID"));
			if (intro == null) {
				return StubServer.fail("该简介不存在");
			}
			fill(intro, call);
			return StubServer.ok(null);
		});
		StubServer.op("DelIntroduction", call -> {
			Map<String, Object> intro = Store.find("intros", "ENTITY_INTRO_ID", call.param("ENTITY_INTRO_ID"));
			if (intro == null) {
				return StubServer.fail("该简介不存在");
			}
			Store.table("intros").remove(intro);
			link(String.valueOf(intro.get("CREATE_USER_ID")));
			return StubServer.ok(null);
		});
		StubServer.op("QueryPage", call -> {
			List<Object> rows = new ArrayList<Object>();
			for (Map<String, Object> page : Store.table("yel_pages")) {
				if (String.valueOf(page.get("COMPANY_NAME")).contains(call.param("KEY"))) {
					rows.add(StubServer.row("MOB_YEL_PAGE_ID", page.get("MOB_YEL_PAGE_ID"), "COMPANY_NAME", page.get("COMPANY_NAME"),
							"ADDRESS", String.valueOf(page.get("ADDRESS")), "POSITION", String.valueOf(page.get("POSITION"))));
				}
			}
			return StubServer.ok(StubServer.row("List", rows));
		});
		StubServer.op("QueryDuty", call -> {
			List<String> duties = new ArrayList<String>();
			List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>(Store.table("groups"));
			rows.addAll(Store.table("intros"));
			for (Map<String, Object> row : rows) {
				String duty = row.get("DUTY") == null ? "" : String.valueOf(row.get("DUTY"));
				if (!duty.isEmpty() && duty.contains(call.param("KEY")) && !duties.contains(duty)) {
					duties.add(duty);
				}
			}
			List<Object> list = new ArrayList<Object>();
			for (String duty : duties) {
				list.add(StubServer.row("DUTY", duty));
			}
			return StubServer.ok(StubServer.row("List", list));
		});
	}

	/** DATATYPE of the list requests (PAGE, PERSON) as the entries store it. */
	private static String kind(String listType) {
		return "PERSON".equals(listType) ? "PERSONS" : "MOB_YEL_PAGES";
	}

	private static Map<String, Object> list(StubServer.Call call, String key) {
		String kind = kind(call.param("DATATYPE"));
		List<Object> rows = new ArrayList<Object>();
		for (Map<String, Object> intro : Store.table("intros")) {
			Map<String, Object> view = view(intro, call.param("USER_ID"));
			String name = String.valueOf(view.get("PERSONS".equals(kind) ? "CN_NAME" : "COMPANY_NAME"));
			if (kind.equals(intro.get("DATATYPE")) && name.contains(key)) {
				rows.add(view);
			}
		}
		Collections.reverse(rows);
		return StubServer.page(rows, Notices.number(call.param("PAGE_INDEX")), Notices.number(call.param("PAGE_SIZE")));
	}

	private static Map<String, Object> own(String user, String kind) {
		for (Map<String, Object> intro : Store.table("intros")) {
			if (user.equals(String.valueOf(intro.get("CREATE_USER_ID"))) && kind.equals(intro.get("DATATYPE"))) {
				return intro;
			}
		}
		return null;
	}

	private static int nextId() {
		int id = 0;
		for (Map<String, Object> intro : Store.table("intros")) {
			id = Math.max(id, Notices.number(intro.get("ENTITY_INTRO_ID")));
		}
		return id + 1;
	}

	/** Stores the request's fields; a company new to the directory is added to it first. */
	private static Map<String, Object> fill(Map<String, Object> intro, StubServer.Call call) {
		String page = call.param("MOB_YEL_PAGE_ID");
		if ("MOB_YEL_PAGES".equals(intro.get("DATATYPE")) && Store.find("yel_pages", "MOB_YEL_PAGE_ID", page) == null) {
			Map<String, Object> known = Store.find("yel_pages", "COMPANY_NAME", call.param("COMPANY_NAME"));
			if (known == null) {
				int id = 0;
				for (Map<String, Object> row : Store.table("yel_pages")) {
					id = Math.max(id, Notices.number(row.get("MOB_YEL_PAGE_ID")));
				}
				known = StubServer.row("MOB_YEL_PAGE_ID", id + 1, "COMPANY_NAME", call.param("COMPANY_NAME"), "BUSINESS_RANGE", "",
						"ADDRESS", call.param("ADDRESS"), "PHOTO_NAME", "", "PHOTO_ID", 0, "DEVICE_ID", 0, "LINKMAN_NAME", "",
						"LINKMAN_PHONE", "", "POSITION", call.param("POSITION"));
				Store.table("yel_pages").add(known);
			}
			page = String.valueOf(known.get("MOB_YEL_PAGE_ID"));
		}
		for (String field : new String[]{"ENTITY_INTRO_PHOTOS", "COMPANY_NAME", "ENTITY_INTRO_CONTEXT", "POSITION", "ADDRESS", "DUTY"}) {
			intro.put(field, call.param(field));
		}
		intro.put("MOB_YEL_PAGE_ID", page);
		return intro;
	}

	/** Puts the ids of the user's introductions on the user's rows of the group directory. */
	private static void link(String user) {
		Map<String, Object> company = own(user, "MOB_YEL_PAGES");
		Map<String, Object> person = own(user, "PERSONS");
		for (Map<String, Object> row : Store.table("groups")) {
			if (user.equals(String.valueOf(row.get("GROUP_CODE")))) {
				row.put("ENTITY_INTRO_ID", company == null ? 0 : company.get("ENTITY_INTRO_ID"));
				row.put("ISAUTH", company == null ? 0 : company.get("ISAUTH"));
				row.put("ENTITY_INTRO_ID_PER", person == null ? 0 : person.get("ENTITY_INTRO_ID"));
				row.put("ISAUTH_PER", person == null ? 0 : person.get("ISAUTH"));
				row.put("SOURCE_PER", person == null ? "" : person.get("SOURCE"));
			}
		}
	}

	/** The entry as the app reads it (the lists spell SOURCE as SOURSE), rated as the user sees it. */
	private static Map<String, Object> view(Map<String, Object> intro, String user) {
		Map<String, Object> view = new LinkedHashMap<String, Object>(intro);
		Map<String, Object> owner = Store.find("users", "USER_ID", intro.get("CREATE_USER_ID"));
		Map<String, Object> member = Store.find("groups", "GROUP_CODE", intro.get("CREATE_USER_ID"));
		if (owner != null || member != null || !view.containsKey("CN_NAME")) {
			view.put("CN_NAME", owner != null ? Notices.name(owner) : member != null ? member.get("GROUP_NAME") : "");
		}
		view.put("SOURSE", intro.get("SOURCE"));
		int stars = 0;
		int count = 0;
		boolean rated = false;
		for (Map<String, Object> comment : Store.table("comments")) {
			if (String.valueOf(intro.get("ENTITY_INTRO_ID")).equals(comment.get("NOTICE_ID"))
					&& intro.get("DATATYPE").equals(comment.get("ENTITY_TYPE")) && Notices.number(comment.get("STAR")) > 0) {
				stars += Notices.number(comment.get("STAR"));
				count++;
				rated |= user.equals(String.valueOf(comment.get("USER_ID")));
			}
		}
		view.put("Star", count == 0 ? 0 : Math.round((float) stars / count));
		view.put("IsStar", rated ? 0 : 1);
		return view;
	}
}
