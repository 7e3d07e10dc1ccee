package stubserver;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Vehicle-admin area of the stand-in (api.vehicle-admin.example, the plug-in's config.api_url): the
 * signed GET interfaces of the traffic-police services (applications and their status queries,
 * driver points, news) and the POST forms /feedback and /sgkc. Each request carries timestamp and
 * signature = SHA-1 hex of key + interface name + the fields that interface signs + timestamp, as
 * the app computes it; a request whose signature does not match is refused. Applications go into
 * the tables "jdcxxbg", "jdchpbh" and "jszxxbg", where the status queries find them; drivers'
 * points and the news are the seeded "vehicle_drivers" and "vehicle_news"; feedback and accident
 * reports are kept in "feedback" and "sgkc". The news pictures are served by name from the files.
 */
final class VehicleAdmin {

	/** The key the app and this API share (the plug-in's config.CommKey). */
	private static final String KEY = "YOUR_COMM_KEY";

	private VehicleAdmin() {
	}

	static void register() {
		StubServer.host("api.vehicle-admin.example", VehicleAdmin::answer);
		for (String name : new String[]{"road-1.png", "road-2.png"}) {
			Store.files().putIfAbsent(name, picture(name.hashCode()));
		}
	}

	private static Object answer(StubServer.Call call) throws Exception {
		String name = call.path.substring(call.path.lastIndexOf('/') + 1);
		switch (name) {
		case "JDCXXBGSQ":
			return signed(call, name, "VIN") ? apply(call, "jdcxxbg", "您的联系信息变更申请已受理，正在审核") : refused();
		case "JDCXXBGZTCX":
			return signed(call, name, "VIN") ? status(call, "jdcxxbg", false) : refused();
		case "JDCHPBHSQ":
			return signed(call, name, "VIN") ? apply(call, "jdchpbh", "已受理，待缴纳号牌工本费") : refused();
		case "trade":
			return signed(call, name, "VIN") ? pay(call) : refused();
		case "JDCHPBHZTCX":
			return signed(call, name, "VIN") ? status(call, "jdchpbh", true) : refused();
		case "JSZXXBGSQ":
			return signed(call, name, "cardid", "DABH") ? apply(call, "jszxxbg", "您的驾驶证信息变更申请已受理，正在审核") : refused();
		case "JSZXXBGZTCX":
			return signed(call, name, "cardid", "DABH") ? licenceStatus(call) : refused();
		case "JSRJFCX":
			return points(call);
		case "NewsList":
			return signed(call, name, "ClassID") ? newsList(call) : refused();
		case "NewsDetails":
			return signed(call, name, "ArticleID") ? newsDetails(call) : refused();
		case "feedback":
			return signed(call, name) ? keep(call, "feedback", "感谢您的意见，我们会尽快处理") : refused();
		case "sgkc":
			return signed(call, name, "jia_jszh")
					? keep(call, "sgkc", "提交成功，请于" + call.param("ydclsj") + "到" + call.param("ydcldd") + "处理") : refused();
		default:
			return null;
		}
	}

	/** True when the signature is SHA-1 hex of key + name + the fields' values + timestamp. */
	private static boolean signed(StubServer.Call call, String name, String... fields) throws Exception {
		StringBuilder text = new StringBuilder(KEY).append(name);
		for (String field : fields) {
			text.append(call.param(field));
		}
		text.append(call.param("timestamp"));
		StringBuilder hex = new StringBuilder();
		for (byte b : MessageDigest.getInstance("SHA-1").digest(text.toString().getBytes("UTF-8"))) {
			hex.append(String.format("%02x", b & 0xff));
		}
		return !call.param("timestamp").isEmpty() && hex.toString().equals(call.param("signature"));
	}

	private static Map<String, Object> result(int code, String msg) {
		return StubServer.row("result", StubServer.row("result_code", code, "msg", msg));
	}

	private static Map<String, Object> refused() {
		return result(401, "签名校验失败");
	}

	/** Keeps the application (its fields and status) in the table. */
	private static Map<String, Object> apply(StubServer.Call call, String table, String status) {
		Map<String, Object> row = StubServer.row();
		row.putAll(call.params);
		row.put("status", status);
		Store.table(table).add(0, row);
		return result(200, "jdchpbh".equals(table) ? "申请已受理，请缴纳号牌工本费100元" : "提交成功");
	}

	/** The newest application of that plate and VIN. */
	private static Map<String, Object> find(String table, String plate, String vin) {
		for (Map<String, Object> row : Store.table(table)) {
			if (vin.equals(row.get("VIN")) && plate.equals(row.get("CPHM"))) {
				return row;
			}
		}
		return null;
	}

	private static Map<String, Object> status(StubServer.Call call, String table, boolean inData) {
		Map<String, Object> row = find(table, call.param("CPHM"), call.param("VIN"));
		if (row == null) {
			return result(404, "未查询到该车辆的申请");
		}
		Map<String, Object> reply = result(200, inData ? "查询成功" : (String) row.get("status"));
		if (inData) {
			reply.put("data", StubServer.row("status_text", row.get("status")));
		}
		return reply;
	}

	private static Map<String, Object> pay(StubServer.Call call) {
		for (Map<String, Object> row : Store.table("jdchpbh")) {
			if (call.param("VIN").equals(row.get("VIN"))) {
				row.put("status", "已缴费，新号牌制作中，将邮寄至" + row.get("address"));
				return result(200, "缴费成功");
			}
		}
		return result(404, "未查询到该车辆的申请");
	}

	private static Map<String, Object> licenceStatus(StubServer.Call call) {
		for (Map<String, Object> row : Store.table("jszxxbg")) {
			if (call.param("cardid").equals(row.get("cardid")) && call.param("DABH").equals(row.get("DABH"))) {
				return result(200, (String) row.get("status"));
			}
		}
		return result(404, "未查询到您的申请");
	}

	private static Map<String, Object> points(StubServer.Call call) throws Exception {
		Map<String, Object> driver = null;
		for (Map<String, Object> row : Store.table("vehicle_drivers")) {
			if (call.param("JSZH").equals(row.get("JSZH")) && call.param("DABH").equals(row.get("DABH"))) {
				driver = row;
			}
		}
		String msg = !signed(call, "JSRJFCX", "JSZH", "DABH") ? "签名校验失败" : driver == null ? "未查询到该驾驶人" : "OK";
		Map<String, Object> reply = StubServer.row("msg", msg);
		if (driver != null) {
			reply.put("LJJF_text", driver.get("LJJF_text"));
			reply.put("XYHZRQ_text", driver.get("XYHZRQ_text"));
		}
		return StubServer.row("JSRJFCX_result", reply);
	}

	private static Map<String, Object> newsList(StubServer.Call call) {
		List<Object> list = new ArrayList<Object>();
		for (Map<String, Object> row : Store.table("vehicle_news")) {
			if (call.param("ClassID").equals(String.valueOf(row.get("ClassID")))) {
				list.add(StubServer.row("ArticleID", row.get("ArticleID"), "Title", row.get("Title"),
						"UpdateTime_text", row.get("UpdateTime_text")));
			}
		}
		Map<String, Object> reply = result(200, "OK");
		reply.put("data", StubServer.row("news_list", list));
		return reply;
	}

	private static Map<String, Object> newsDetails(StubServer.Call call) {
		Map<String, Object> row = Store.find("vehicle_news", "ArticleID", call.param("ArticleID"));
		if (row == null) {
			return result(404, "该新闻不存在");
		}
		Map<String, Object> reply = result(200, "OK");
		reply.put("data", StubServer.row("news_details", StubServer.row("Title", row.get("Title"),
				"UpdateTime_text", row.get("UpdateTime_text"), "Content", row.get("Content"))));
		return reply;
	}

	private static Map<String, Object> keep(StubServer.Call call, String table, String msg) {
		Map<String, Object> row = StubServer.row();
		row.putAll(call.params);
		Store.table(table).add(row);
		return result(200, msg);
	}

	/** A small PNG of one colour, the news pictures. */
	private static byte[] picture(int seed) {
		try {
			BufferedImage image = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
			Graphics2D g = image.createGraphics();
			g.setColor(new Color(seed & 0xffffff));
			g.fillRect(0, 0, 160, 90);
			g.dispose();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			ImageIO.write(image, "png", out);
			return out.toByteArray();
		} catch (java.io.IOException e) {
			throw new IllegalStateException(e);
		}
	}
}
