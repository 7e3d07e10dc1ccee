package stubserver;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import org.json.JSONObject;

/**
 * Traffic-video area of the stand-in:
 * <ul>
 * <li>the violation-query site www.njjg.gov.cn: 123.jsp draws a new four-digit captcha for the
 * JSESSIONID cookie session (made on the first visit); bgcx2011.jsp checks it and answers with the
 * HTML page the app's regexes read: the next inspection date and the violations of the seeded car
 * ("violation_cars"), or "请输入正确的验证码" / "没有找到匹配的机动车信息";</li>
 * <li>the road-condition timeline https://api.weibo.com/2/statuses/user_timeline.json (the seeded
 * "road_timeline" posts of screen_name);</li>
 * <li>the norvitia traffic API: monitorInfo / monitorInfobyTxtApi (the seeded "traffic_cameras", all
 * or by road name), getParkInfoList ("parks" by name), getThirdAuth (counts the package's requests of
 * today and authorises none: AUTHCOUNT 0), getpemlink (the camera's PEM stream url) and the
 * cameras' snapshots (a JPEG of the still camera picture);</li>
 * <li>the app download www.jtonline.cn/api/app.php?client=NAME (the stored file NAME).</li>
 * </ul>
 */
final class TrafficVideo {

	private static final Random RANDOM = new Random();
	/** 3x5 pixel digits 0-9 of the captcha, row by row. */
	private static final String[] DIGITS = {"111101101101111", "010110010010111", "111001111100111", "111001111001111",
			"101101111001001", "111100111001111", "111100111101111", "111001001001001", "111101111101111", "111101111001111"};

	private TrafficVideo() {
	}

	static void register() {
		StubServer.host("www.njjg.gov.cn", call -> call.path.endsWith("/123.jsp") ? captcha(call)
				: call.path.endsWith("/bgcx2011.jsp") ? violations(call) : null);
		StubServer.host("api.weibo.com", TrafficVideo::timeline);
		StubServer.host("app.norvitia.example", TrafficVideo::trafficApi);
		StubServer.host("video.norvitia.example", call -> {
			Map<String, Object> camera = camera(call.param("id"));
			return camera == null ? StubServer.row("error", "没有该监控点")
					: StubServer.row("output", StubServer.row("url", "pem://guest:guest@pem.norvitia.example:9000/" + call.param("id") + "/1"));
		});
		StubServer.host("pic.norvitia.example", call -> Store.find("traffic_cameras", "PIC", call.path) == null ? null
				: image(new BufferedImage(352, 288, BufferedImage.TYPE_INT_RGB), 0x808080, "jpg"));
		StubServer.host("www.jtonline.cn", call -> Store.files().get(call.param("client")));
		Store.files().putIfAbsent("smartTraffic.apk", new String(new char[1000]).replace("\0", "smartTraffic.apk (stand-in package)\n").getBytes());
	}

	private static Object captcha(StubServer.Call call) throws Exception {
		String code = String.format("%04d", RANDOM.nextInt(10000));
		String session = session(call);
		Map<String, Object> row = Store.find("captchas", "session", session);
		if (row == null) {
			Store.table("captchas").add(StubServer.row("session", session, "code", code));
		} else {
			row.put("code", code);
		}
		BufferedImage picture = new BufferedImage(72, 28, BufferedImage.TYPE_INT_RGB);
		image(picture, 0xFFFFFF, null);
		for (int i = 0; i < 4; i++) {
			String digit = DIGITS[code.charAt(i) - '0'];
			for (int bit = 0; bit < 15; bit++) {
				for (int d = 0; digit.charAt(bit) == '1' && d < 16; d++) {
					picture.setRGB(4 + i * 17 + bit % 3 * 4 + d % 4, 4 + bit / 3 * 4 + d / 4, 0x1E5AA8);
				}
			}
		}
		return image(picture, -1, "png");
	}

	private static Object violations(StubServer.Call call) throws Exception {
		Map<String, Object> captcha = Store.find("captchas", "session", session(call));
		if (captcha == null || !String.valueOf(captcha.get("code")).equalsIgnoreCase(call.param("rand"))) {
			return page("<script>alert(\"请输入正确的验证码\");history.back();</script>");
		}
		Map<String, Object> car = null;
		for (Map<String, Object> row : Store.table("violation_cars")) {
			if (row.get("keywords").equals(call.param("keywords")) && row.get("chexing").equals(call.param("chexing"))
					&& String.valueOf(row.get("fdjh")).endsWith(call.param("fdjh")) && call.param("fdjh").length() > 0) {
				car = row;
			}
		}
		if (car == null) {
			return page("<script>alert(\"没有找到匹配的机动车信息\");history.back();</script>");
		}
		StringBuilder html = new StringBuilder("<div class=\"info\" title=\"下一检验日期是：" + car.get("next_inspection") + "\">号牌号码："
				+ car.get("keywords") + "</div>\n<table class=\"list\">\n<tr><th>序号</th><th>监控编号</th><th>违法时间</th><th>违法地点</th>"
				+ "<th>违法行为</th><th>处理状态</th></tr>\n");
		@SuppressWarnings("unchecked")
		List<Map<String, Object>> rows = (List<Map<String, Object>>) car.get("violations");
		if (!rows.isEmpty()) {
			html.append("<script>var rows = ").append(rows.size()).append(";</script>\n");
		}
		for (int i = 0; i < rows.size(); i++) {
			Map<String, Object> row = rows.get(i);
			html.append("    <tr>\n        <td class=\"first_td bg1\">").append(i + 1).append("</td>\n")
					.append("        <td class=\"bg2\">").append(row.get("jkbh")).append("</td>\n")
					.append("        <td class=\"bg1\">").append(row.get("wfsj")).append("</td>\n")
					.append("        <td class=\"bg2\">").append(row.get("wfdd")).append("</td>\n")
					.append("        <td class=\"bg1\">").append(row.get("wfbm")).append('-').append(row.get("wfxw"))
					.append("<font color=\"blue\">罚款金额").append(row.get("fkje")).append("元</font></td>\n")
					.append("        <td class=\"end_td bg2\"><font color=red>").append(row.get("clzt")).append("</font></td>\n    </tr>\n");
		}
		html.append("<tr><td colspan='6' class='end_tr'><div id=\"pager\">共").append(rows.size()).append("条</div></td></tr>\n</table>");
		return page(html.toString());
	}

	private static Object timeline(StubServer.Call call) {
		List<Map<String, Object>> statuses = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> post : Store.table("road_timeline")) {
			if (post.get("screen_name").equals(call.param("screen_name"))) {
				statuses.add(post);
			}
		}
		if (statuses.isEmpty()) {
			return StubServer.row("error", "User does not exists!", "error_code", 20003, "request", call.path);
		}
		return StubServer.row("statuses", statuses, "total_number", statuses.size());
	}

	private static Object trafficApi(StubServer.Call call) throws Exception {
		JSONObject body = new JSONObject(call.body.length == 0 ? "{}" : new String(call.body, "UTF-8"));
		if (call.path.endsWith("/getThirdAuth.jspx")) {
			String name = body.optString("packagename");
			Map<String, Object> row = Store.find("third_auth", "packagename", name);
			if (row == null) {
				row = StubServer.row("packagename", name, "TODAYCOUNT", 0);
				Store.table("third_auth").add(row);
			}
			row.put("TODAYCOUNT", (Integer) row.get("TODAYCOUNT") + 1);
			return StubServer.row("obj", StubServer.row("TODAYCOUNT", row.get("TODAYCOUNT"), "AUTHCOUNT", 0));
		}
		String table = call.path.endsWith("/getParkInfoList.jspx") ? "parks" : "traffic_cameras";
		String field = table.equals("parks") ? "NAME" : "DISPLAY_NAME";
		String key = call.path.endsWith("/monitorInfo.jspx") ? "" : body.optString(table.equals("parks") ? "name" : "key");
		List<Map<String, Object>> found = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> row : Store.table(table)) {
			if (String.valueOf(row.get(field)).contains(key)) {
				found.add(row);
			}
		}
		return found.isEmpty() ? StubServer.row("code", 0, "msg", "没有找到相关信息", "objlist", found)
				: StubServer.row("code", 1, "msg", "查询成功", "objlist", found);
	}

	/** The seeded camera whose number is the id, leading zeros aside (the app pads "6293" to "00006293"). */
	private static Map<String, Object> camera(String id) {
		for (Map<String, Object> row : Store.table("traffic_cameras")) {
			if (String.valueOf(row.get("POINT_NO")).replaceFirst("^0+", "").equals(id.replaceFirst("^0+", ""))) {
				return row;
			}
		}
		return null;
	}

	/** The JSESSIONID of the request's cookie; a new one (sent with Set-Cookie) when there is none. */
	private static String session(StubServer.Call call) {
		Matcher cookie = Pattern.compile("JSESSIONID=(\\w+)").matcher(String.valueOf(call.exchange.getRequestHeaders().getFirst("Cookie")));
		if (cookie.find()) {
			return cookie.group(1);
		}
		String id = UUID.randomUUID().toString().replace("-", "");
		call.exchange.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + id + "; Path=/");
		return id;
	}

	private static byte[] page(String body) throws Exception {
		return ("<html><head><meta charset=\"utf-8\"><title>机动车违法查询</title></head><body>\n" + body + "\n</body></html>\n").getBytes("UTF-8");
	}

	/** Fills the picture with the colour (none if negative), and returns it encoded in the format (none if null). */
	private static byte[] image(BufferedImage picture, int colour, String format) throws Exception {
		for (int x = 0; colour >= 0 && x < picture.getWidth(); x++) {
			for (int y = 0; y < picture.getHeight(); y++) {
				picture.setRGB(x, y, colour);
			}
		}
		if (format == null) {
			return null;
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(picture, format, out);
		return out.toByteArray();
	}
}
