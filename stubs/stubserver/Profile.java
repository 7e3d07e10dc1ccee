package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Profile area of the stand-in: what a user changes about himself (nickname, sex, avatar name and
 * emergency contact) goes into his row of "users", which the next login returns; business binding:
 * the companies of the directory ("yel_pages") that have fields in "business_fields", and each
 * user's values of them ("business_values"); and one plain page for each row of the service guide.
 */
final class Profile {

	private static final String[][] GUIDE = {{"jdcbh", "机动车补换行驶证"}, {"sqjl", "申请驾驶证"}, {"slls", "申领临时号牌"},
			{"bhhp", "补换号牌"}, {"bybx", "保养保修"}, {"gmzn", "购车指南"}, {"jgyg", "价格优惠"}, {"zxdc", "在线订车"},
			{"yysj", "预约试驾"}, {"cxbj", "车型报价"}, {"zmd", "专卖店"}, {"jxs", "经销商"}, {"fwwd", "服务网点"}};

	private Profile() {
	}

	static void register() {
		StubServer.op("UpdateUserNickname", call -> update(call, "CN_NAME", call.param("NICK_NAME")));
		StubServer.op("UpdateUserGender", call -> call.param("GENDER").matches("[01]")
				? update(call, "GENDER", Integer.parseInt(call.param("GENDER"))) : StubServer.fail("性别不正确"));
		StubServer.op("UpdateUserPhotoName", call -> update(call, "PHOTO_NAME", call.param("PHOTO_NAME")));
		StubServer.op("AddEmergencyContact", call -> {
			if (!call.param("PHONE").matches("1\\d{10}|\\+861\\d{10}")) {
				return StubServer.fail("手机号码不正确");
			}
			update(call, "EMERGENCY_CONNECT_PHONE", call.param("PHONE"));
			return update(call, "EMERGENCY_CONNECT_NAME", call.param("CN_NAME"));
		});
		StubServer.op("GetBussnessDataByAPPID", call -> {
			List<Object> companies = new ArrayList<Object>();
			for (Map<String, Object> page : Store.table("yel_pages")) {
				if (Store.find("business_fields", "MOB_YEL_PAGE_ID", page.get("MOB_YEL_PAGE_ID")) != null) {
					companies.add(StubServer.row("COMPANY_NAME", page.get("COMPANY_NAME"), "MOB_YEL_PAGE_ID", page.get("MOB_YEL_PAGE_ID")));
				}
			}
			return StubServer.ok(companies);
		});
		StubServer.op("GetBussnessDataByAppIdAndPageId", call -> {
			List<Object> fields = new ArrayList<Object>();
			for (Map<String, Object> field : fields(call.param("PAGE_ID"))) {
				Map<String, Object> value = value(call.param("USER_ID"), field.get("FIELD_GUID"));
				fields.add(StubServer.row("FIELD_NAME", field.get("FIELD_NAME"), "FIELD_GUID", field.get("FIELD_GUID"),
						"FIELD_VALUE", value == null ? "" : value.get("FIELD_VALUE")));
			}
			return StubServer.ok(fields);
		});
		StubServer.op("SaveUserBussnessRelation", call -> {
			JSONArray values = new JSONArray(call.param("BUSS_INFO"));
			for (int i = 0; i < values.length(); i++) {
				JSONObject entry = values.getJSONObject(i);
				Map<String, Object> field = Store.find("business_fields", "FIELD_GUID", entry.getString("FIELD_GUID"));
				if (field == null || !String.valueOf(field.get("MOB_YEL_PAGE_ID")).equals(call.param("PAGE_ID"))) {
					return StubServer.fail("业务字段不存在");
				}
			}
			for (int i = 0; i < values.length(); i++) {
				JSONObject entry = values.getJSONObject(i);
				Map<String, Object> value = value(call.param("USER_ID"), entry.getString("FIELD_GUID"));
				if (value == null) {
					value = StubServer.row("USER_ID", call.param("USER_ID"), "FIELD_GUID", entry.getString("FIELD_GUID"));
					Store.table("business_values").add(value);
				}
				value.put("FIELD_VALUE", entry.getString("FIELD_VALUE"));
			}
			return StubServer.ok(null);
		});
		for (String[] page : GUIDE) {
			String html = "<html><head><meta charset=\"utf-8\"><title>" + page[1] + "</title></head><body><h1>" + page[1]
					+ "</h1><p>服务指南：" + page[1] + "。详情请咨询就近的服务网点。</p></body></html>";
			Store.files().put(page[0] + ".html", html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
		}
	}

	/** Sets one field of the user named by USER_ID. */
	private static Object update(StubServer.Call call, String field, Object value) {
		Map<String, Object> user = Store.find("users", "USER_ID", call.param("USER_ID"));
		if (user == null) {
			return StubServer.fail("用户不存在");
		}
		user.put(field, value);
		return StubServer.ok(null);
	}

	private static List<Map<String, Object>> fields(String page) {
		List<Map<String, Object>> fields = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> field : Store.table("business_fields")) {
			if (String.valueOf(field.get("MOB_YEL_PAGE_ID")).equals(page)) {
				fields.add(field);
			}
		}
		return fields;
	}

	private static Map<String, Object> value(String user, Object guid) {
		for (Map<String, Object> value : Store.table("business_values")) {
			if (value.get("USER_ID").equals(user) && value.get("FIELD_GUID").equals(guid)) {
				return value;
			}
		}
		return null;
	}
}
