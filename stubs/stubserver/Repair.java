package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Car repair area of the stand-in. Cars (table "cars": the NAME/VALUE rows the user entered) are a
 * user's own; GetOrderId opens a repair order for a car (table "orders", state 0 "submitted"); a
 * booking (AddMedicalOrder, table "bookings") at one of the 4S shops (seeded table "repair_shops")
 * puts the shop, its place and the day on the user's newest submitted order, which the shop then
 * accepts (state 1). A car's state is that of its newest order, 6 ("book") while it has none.
 * Each order has its conversation (table "questions", newest first). The booking history tells,
 * for each booking, how many of the shop's places on that day are taken (MAXNUM, CURRENTNUM).
 */
final class Repair {

	private Repair() {
	}

	static void register() {
		StubServer.op("AddCar", call -> {
			JSONArray info = new JSONArray(call.param("CAR_INFO").isEmpty() ? "[]" : call.param("CAR_INFO"));
			if (user(call.param("USER_ID")) == null || info.length() == 0) {
				return StubServer.fail("车辆信息不完整");
			}
			List<Object> items = new ArrayList<Object>();
			for (int i = 0; i < info.length(); i++) {
				JSONObject item = info.getJSONObject(i);
				items.add(StubServer.row("NAME", item.optString("NAME"), "VALUE", item.optString("VALUE")));
			}
			Store.table("cars").add(StubServer.row("Guid", UUID.randomUUID().toString(), "USER_ID", call.param("USER_ID"), "Item", items));
			return StubServer.ok(null);
		});
		StubServer.op("GetCarList", call -> {
			List<Object> rows = new ArrayList<Object>();
			for (Map<String, Object> car : newestFirst("cars", call.param("USER_ID"))) {
				Map<String, Object> order = newestOrder(car.get("Guid"));
				rows.add(StubServer.row("Item", car.get("Item"), "Guid", car.get("Guid"), "State", order == null ? 6 : order.get("STATE")));
			}
			return StubServer.page(rows, number(call.param("PAGE_INDEX")), number(call.param("PAGE_SIZE")));
		});
		StubServer.op("DelCar", call -> {
			Map<String, Object> car = Store.find("cars", "Guid", call.param("GUID"));
			if (car == null) {
				return StubServer.fail("该车辆不存在");
			}
			Store.table("cars").remove(car);
			return StubServer.ok(null);
		});
		StubServer.op("GetOrderId", call -> {
			Map<String, Object> car = Store.find("cars", "Guid", call.param("CAR_ID"));
			if (car == null || !car.get("USER_ID").equals(call.param("USER_ID"))) {
				return StubServer.fail("该车辆不存在");
			}
			String guid = UUID.randomUUID().toString();
			Store.table("orders").add(StubServer.row("ORDER_GUID", guid, "USER_ID", call.param("USER_ID"), "CAR_ID", car.get("Guid"),
					"CARNAME", (value(car, "车辆品牌") + " " + value(car, "车辆型号")).trim(), "CARPHONE", value(car, "车辆照片"),
					"CREATETIME", now(), "STATE", 0, "COMPANYNAME", "", "PAGE_ID", "", "ORDERTIME", "", "POSITION", ""));
			Map<String, Object> reply = StubServer.ok(null);
			reply.put("message", guid);
			return reply;
		});
		StubServer.op("GetOrderList", call -> StubServer.page(newestFirst("orders", call.param("USER_ID")), number(call.param("PAGE_INDEX")),
				number(call.param("PAGE_SIZE"))));
		StubServer.op("DelOrder", call -> {
			Map<String, Object> order = Store.find("orders", "ORDER_GUID", call.param("ORDER_GUID"));
			if (order == null || number(order.get("STATE")) != 0) {
				return StubServer.fail("只能删除未受理的预约单");
			}
			Store.table("orders").remove(order);
			return StubServer.ok(null);
		});
		StubServer.op("AddQuestionDesc", call -> {
			Map<String, Object> sender = user(call.param("SEND_USER_ID"));
			if (Store.find("orders", "ORDER_GUID", call.param("ORDER_GUID")) == null || sender == null || call.param("CONTENT").isEmpty()) {
				return StubServer.fail("消息发送失败");
			}
			String name = String.valueOf(sender.get("CN_NAME"));
			Store.table("questions").add(StubServer.row("ORDER_GUID", call.param("ORDER_GUID"), "CREATETIME", now(),
					"SEND_USER_ID", sender.get("USER_ID"), "CN_NAME", name.isEmpty() ? sender.get("USER_NAME") : name,
					"PHOTO_NAME", sender.get("PHOTO_NAME"), "CONTENT", call.param("CONTENT"), "MESSAGETYPE", call.param("MESSAGETYPE"),
					"LENGTH", number(call.param("LENGTH"))));
			return StubServer.ok(null);
		});
		StubServer.op("GetQuestionDesc", call -> {
			List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> question : Store.table("questions")) {
				if (question.get("ORDER_GUID").equals(call.param("ORDER_GUID"))) {
					rows.add(0, question);
				}
			}
			return StubServer.page(rows, number(call.param("PAGE_INDEX")), number(call.param("PAGE_SIZE")));
		});
		StubServer.op("AddMedicalOrder", call -> {
			Map<String, Object> shop = Store.find("repair_shops", "SHOP_ID", call.param("ENTITYID"));
			if (shop == null || user(call.param("USER_ID")) == null || call.param("TIME").isEmpty()) {
				return StubServer.fail("请选择预约的4S店和日期");
			}
			Store.table("bookings").add(StubServer.row("USER_ID", call.param("USER_ID"), "ENTITYID", call.param("ENTITYID"),
					"ENTITYNAME", call.param("ENTITYNAME"), "TIME", call.param("TIME")));
			for (Map<String, Object> order : newestFirst("orders", call.param("USER_ID"))) {
				if (number(order.get("STATE")) == 0) {
					order.put("PAGE_ID", shop.get("SHOP_ID"));
					order.put("COMPANYNAME", shop.get("NAME"));
					order.put("POSITION", shop.get("POSITION"));
					order.put("ORDERTIME", call.param("TIME") + " 09:00:00");
					order.put("STATE", 1);
					break;
				}
			}
			return StubServer.ok(null);
		});
		StubServer.op("GetMedicalOrderList", call -> {
			List<Object> rows = new ArrayList<Object>();
			for (Map<String, Object> booking : newestFirst("bookings", call.param("USER_ID"))) {
				Map<String, Object> shop = Store.find("repair_shops", "SHOP_ID", booking.get("ENTITYID"));
				int taken = 0;
				for (Map<String, Object> other : Store.table("bookings")) {
					taken += other.get("ENTITYID").equals(booking.get("ENTITYID")) && other.get("TIME").equals(booking.get("TIME")) ? 1 : 0;
				}
				rows.add(StubServer.row("ENTITYNAME", booking.get("ENTITYNAME"), "CN_NAME", shop.get("NAME"), "GROUP_NAME", shop.get("NAME"),
						"ENTITYID", booking.get("ENTITYID"), "TIME", booking.get("TIME"), "MAXNUM", shop.get("MAXNUM"), "CURRENTNUM", taken));
			}
			return StubServer.page(rows, number(call.param("PAGE_INDEX")), number(call.param("PAGE_SIZE")));
		});
	}

	private static Map<String, Object> user(String id) {
		return id.isEmpty() ? null : Store.find("users", "USER_ID", id);
	}

	/** The user's rows of the table, the latest added first. */
	private static List<Map<String, Object>> newestFirst(String table, String user) {
		List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> row : Store.table(table)) {
			if (row.get("USER_ID").equals(user)) {
				rows.add(row);
			}
		}
		Collections.reverse(rows);
		return rows;
	}

	private static Map<String, Object> newestOrder(Object car) {
		Map<String, Object> newest = null;
		for (Map<String, Object> order : Store.table("orders")) {
			newest = order.get("CAR_ID").equals(car) ? order : newest;
		}
		return newest;
	}

	/** The VALUE of the car's row of that NAME, "" when it has none. */
	@SuppressWarnings("unchecked")
	private static String value(Map<String, Object> car, String name) {
		for (Object item : (List<Object>) car.get("Item")) {
			if (name.equals(((Map<String, Object>) item).get("NAME"))) {
				return String.valueOf(((Map<String, Object>) item).get("VALUE"));
			}
		}
		return "";
	}

	private static int number(Object text) {
		try {
			return Integer.parseInt(String.valueOf(text).trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	private static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}
}
