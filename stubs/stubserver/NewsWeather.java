package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * News and weather area of the stand-in. News: GetNewsList hands each user (GUID) the news of its
 * app (APP_ID) it has not been handed yet (the "news_handed" table keeps what went to whom), so a
 * later call brings only what is new; GetNewsById gives one news item's HTML. Both read the seeded
 * "news" table. Weather: the weather hosts answer /data/&lt;cityCode&gt;.html (six days' forecast)
 * and /data/sk/&lt;cityCode&gt;.html (current conditions) from the seeded "weather" table, one row a
 * city; a city it has no row for gets 404.
 */
final class NewsWeather {

	/** The weather service's texts of its icon codes (the app draws the codes as 0.gif ... 31.gif). */
	private static final String[] SKIES = {"晴", "多云", "阴", "阵雨", "雷阵雨", "雷阵雨伴有冰雹", "雨夹雪", "小雨", "中雨", "大雨",
			"暴雨", "大暴雨", "特大暴雨", "阵雪", "小雪", "中雪", "大雪", "暴雪", "雾", "冻雨", "沙尘暴", "小到中雨", "中到大雨",
			"大到暴雨", "暴雨到大暴雨", "大暴雨到特大暴雨", "小到中雪", "中到大雪", "大到暴雪", "浮尘", "扬沙", "强沙尘暴"};

	private NewsWeather() {
	}

	static void register() {
		StubServer.op("GetNewsList", call -> {
			List<Object> fresh = new ArrayList<Object>();
			for (Map<String, Object> news : Store.table("news")) {
				if (news.get("APP_ID").equals(call.param("APP_ID")) && !handed(call.param("GUID"), news.get("NEWS_ID"))) {
					Store.table("news_handed").add(StubServer.row("GUID", call.param("GUID"), "NEWS_ID", news.get("NEWS_ID")));
					fresh.add(news);
				}
			}
			return StubServer.ok(fresh);
		});
		StubServer.op("GetNewsById", call -> {
			Map<String, Object> news = Store.find("news", "NEWS_ID", call.param("NEWS_ID"));
			return news == null ? StubServer.fail("该资讯不存在") : StubServer.ok(StubServer.row("NEWS_CONTENT", news.get("NEWS_CONTENT")));
		});
		StubServer.host("m.weather.com.cn", NewsWeather::forecast);
		StubServer.host("www.weather.com.cn", NewsWeather::conditions);
	}

	private static boolean handed(String guid, Object newsId) {
		for (Map<String, Object> row : Store.table("news_handed")) {
			if (row.get("GUID").equals(guid) && row.get("NEWS_ID").equals(newsId)) {
				return true;
			}
		}
		return false;
	}

	/** The city row named by a path ending in /&lt;cityCode&gt;.html under the given folder, or null. */
	private static Map<String, Object> city(StubServer.Call call, String folder) {
		if (!call.path.matches(folder + "\\d+\\.html")) {
			return null;
		}
		return Store.find("weather", "cityid", call.path.replaceAll("\\D", ""));
	}

	/**
	 * /data/&lt;cityCode&gt;.html: the six days of the city's row (each "sky by day,sky by night,high,low,wind"),
	 * today first, with the texts and the indexes worked out from them.
	 */
	private static Object forecast(StubServer.Call call) {
		Map<String, Object> city = city(call, "/data/");
		if (city == null) {
			return null;
		}
		Date now = new Date();
		Map<String, Object> info = StubServer.row("city", city.get("city"), "city_en", city.get("city_en"),
				"date_y", new SimpleDateFormat("yyyy年M月d日", Locale.CHINA).format(now),
				"week", new SimpleDateFormat("EEEE", Locale.CHINA).format(now), "cityid", city.get("cityid"));
		@SuppressWarnings("unchecked")
		List<Object> days = (List<Object>) city.get("days");
		for (int i = 0; i < days.size(); i++) {
			String[] day = String.valueOf(days.get(i)).split(",");
			int sky = Integer.parseInt(day[0]);
			int nightSky = Integer.parseInt(day[1]);
			int high = Integer.parseInt(day[2]);
			int low = Integer.parseInt(day[3]);
			info.put("temp" + (i + 1), high + "℃~" + low + "℃");
			info.put("tempF" + (i + 1), fahrenheit(high) + "℉~" + fahrenheit(low) + "℉");
			info.put("weather" + (i + 1), sky == nightSky ? SKIES[sky] : SKIES[sky] + "转" + SKIES[nightSky]);
			info.put("img" + (2 * i + 1), String.valueOf(sky));
			info.put("img" + (2 * i + 2), String.valueOf(nightSky));
			info.put("img_title" + (2 * i + 1), SKIES[sky]);
			info.put("img_title" + (2 * i + 2), SKIES[nightSky]);
			info.put("wind" + (i + 1), day[4]);
			info.put("fl" + (i + 1), day[4].replaceAll("^\\D+", ""));
			if (i < 2) {
				String prefix = i == 0 ? "index" : "index48";
				info.put(prefix, feel(high));
				info.put(prefix + "_d", (i == 0 ? "今天" : "明天") + SKIES[sky] + "，最高气温" + high + "℃，体感" + feel(high) + "。");
				info.put(prefix + "_uv", sky == 0 ? "强" : "弱");
			}
			if (i == 0) {
				String fit = sky >= 3 ? "不宜" : "适宜";
				info.put("index_xc", fit);
				info.put("index_tr", fit);
				info.put("index_co", high > 30 || high < 5 ? "较不舒适" : "舒适");
				info.put("index_cl", fit);
				info.put("index_ls", fit);
				info.put("index_ag", sky >= 3 ? "不易发" : "较易发");
			}
		}
		return StubServer.row("weatherinfo", info);
	}

	/** /data/sk/&lt;cityCode&gt;.html: the current conditions of the city's row, timed now. */
	private static Object conditions(StubServer.Call call) {
		Map<String, Object> city = city(call, "/data/sk/");
		if (city == null) {
			return null;
		}
		return StubServer.row("weatherinfo", StubServer.row("city", city.get("city"), "cityid", city.get("cityid"),
				"temp", city.get("temp"), "WD", city.get("WD"), "WS", city.get("WS"), "SD", city.get("SD"),
				"time", new SimpleDateFormat("HH:mm", Locale.US).format(new Date())));
	}

	private static String fahrenheit(int celsius) {
		return String.valueOf(Math.round((celsius * 9 / 5.0 + 32) * 10) / 10.0);
	}

	private static String feel(int high) {
		return high >= 30 ? "炎热" : high >= 25 ? "热" : high >= 18 ? "舒适" : high >= 10 ? "较冷" : high >= 0 ? "冷" : "寒冷";
	}
}
