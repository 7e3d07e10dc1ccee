/*
 * Precomputes solar and lunar date labels for today and the five following days, starts weather
 * downloads for a city, and maps weather icon names to drawable slots. Each sendMessage call
 * builds a new WeatherTask and attaches a ChatHelperListener, which writes the results through
 * messageManager and resolves icons with emoticonIndex. Both members are package-private so that
 * listener can reach them. The dates are worked out only once, in the constructor, so an instance
 * kept past midnight keeps the previous day's labels.
 */
package com.bralevex.sdk.utils;

import android.content.Context;
import android.os.Handler;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.db.manager.WeatherForecastManager;
import com.bralevex.sdk.net.WeatherTask;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ChatHelper {

	private Context context;

	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	/**
	 * Passed to lunarHelper's constructor; initDates sets it to the current time before any label
	 * is formatted.
	 */
	Calendar calendar = Calendar.getInstance();
	CalendarHelper lunarHelper = new CalendarHelper(calendar);
	/**
	 * Today's fields exactly as Calendar returns them, so month is zero-based (0 for January) when
	 * handed to the formatters.
	 */
	int year;
	int month;
	int dayOfMonth;
	private String solarToday;
	private String lunarToday;
	private String solarNextDay;
	private String lunarNextDay;
	private String solarNextDay2;
	private String lunarNextDay2;
	private String solarNextDay3;
	private String lunarNextDay3;
	private String solarNextDay4;
	private String lunarNextDay4;
	private String solarNextDay5;
	private String lunarNextDay5;
	private MessageCallback callback;
	private Handler handler;

	/**
	 * Package-private because ChatHelperListener saves and deletes forecast and city records
	 * through it.
	 */
	WeatherForecastManager messageManager;

	/**
	 * Without a handler, the WeatherTask built in sendMessage receives a null handler.
	 */
	public ChatHelper(Context context) {
		this.context = context;
		messageManager = new WeatherForecastManager(this.context);
		initDates();
	}

	public ChatHelper(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
		messageManager = new WeatherForecastManager(this.context);
		initDates();
	}

	/**
	 * Builds the labels in two passes. First, each following day is derived from the previous
	 * day's full solar string, using addDays for the solar label and addLunarDays for the lunar
	 * one, so day N+1 depends on day N. Only then are the solar strings shortened. Shortening
	 * earlier would feed the shortened form into the next addDays call and into addLunarDays.
	 */
	private void initDates() {
		calendar.setTime(new Date());
		year = calendar.get(Calendar.YEAR);
		month = calendar.get(Calendar.MONTH);
		dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
		this.solarToday = lunarHelper.formatSolarDate(year, month, dayOfMonth);
		this.lunarToday = lunarHelper.formatLunarDate(year, month, dayOfMonth);
		this.solarNextDay = StringUtils.addDays(this.solarToday, 1);
		this.lunarNextDay = StringUtils.addLunarDays(this.solarToday, 1);
		this.solarNextDay2 = StringUtils.addDays(this.solarNextDay, 1);
		this.lunarNextDay2 = StringUtils.addLunarDays(this.solarNextDay, 1);
		this.solarNextDay3 = StringUtils.addDays(this.solarNextDay2, 1);
		this.lunarNextDay3 = StringUtils.addLunarDays(this.solarNextDay2, 1);
		this.solarNextDay4 = StringUtils.addDays(this.solarNextDay3, 1);
		this.lunarNextDay4 = StringUtils.addLunarDays(this.solarNextDay3, 1);
		this.solarNextDay5 = StringUtils.addDays(this.solarNextDay4, 1);
		this.lunarNextDay5 = StringUtils.addLunarDays(this.solarNextDay4, 1);
		// Solar dates keep only the part after the first '-', with '/' as separator
		solarToday = solarToday.substring(solarToday.indexOf("-") + 1,
				solarToday.length());
		// Example: a value "A-B-C" becomes "B-C" after the substring and then "B/C". A string with
		// no '-' stays whole, since indexOf returns -1 and the substring starts at 0.
		solarToday = solarToday.replace("-", "/");
		solarNextDay = solarNextDay.substring(solarNextDay.indexOf("-") + 1,
				solarNextDay.length());
		solarNextDay = solarNextDay.replace("-", "/");
		solarNextDay2 = solarNextDay2.substring(
				solarNextDay2.indexOf("-") + 1, solarNextDay2.length());
		solarNextDay2 = solarNextDay2.replace("-", "/");
		solarNextDay3 = solarNextDay3.substring(
				solarNextDay3.indexOf("-") + 1, solarNextDay3.length());
		solarNextDay3 = solarNextDay3.replace("-", "/");
		solarNextDay4 = solarNextDay4.substring(
				solarNextDay4.indexOf("-") + 1, solarNextDay4.length());
		solarNextDay4 = solarNextDay4.replace("-", "/");
		solarNextDay5 = solarNextDay5.substring(
				solarNextDay5.indexOf("-") + 1, solarNextDay5.length());
		solarNextDay5 = solarNextDay5.replace("-", "/");
	}

	/**
	 * Each call starts a fresh download for cityName; results arrive through the
	 * ChatHelperListener registered on the task.
	 */
	public void sendMessage(String cityName) {
		WeatherTask load = new WeatherTask(handler);
		load.load(cityName);
		load.setCallback(new ChatHelperListener(this));
	}

	/**
	 * Maps "N.gif", for N from 0 to 31, to drawableSlotN by exact string comparison. Null, any
	 * other name, or a differently spelled one such as "07.gif" or "32.gif" falls back to
	 * drawableSlot0. ChatHelperListener builds the argument by appending ".gif" to an icon code.
	 */
	final int emoticonIndex(String emoticon) {

		if (emoticon == null) {
			return ResourceIds.Drawable2.drawableSlot0;
		}
		if ("0.gif".equals(emoticon)) {
			return ResourceIds.Drawable2.drawableSlot0;
		}
		if ("1.gif".equals(emoticon)) {
			return ResourceIds.Drawable2.drawableSlot1;
		}
		if ("2.gif".equals(emoticon)) {
			return ResourceIds.Drawable2.drawableSlot2;
		}
		if ("3.gif".equals(emoticon)) {
			return ResourceIds.Drawable2.drawableSlot3;
		}
		if ("4.gif".equals(emoticon)) {
			return ResourceIds.Drawable2.drawableSlot4;
		}
		if ("5.gif".equals(emoticon)) {
			return ResourceIds.Drawable2.drawableSlot5;
		}
		if ("6.gif".equals(emoticon)) {
			return ResourceIds.Drawable2.drawableSlot6;
		}
		if ("7.gif".equals(emoticon)) {
			return ResourceIds.Drawable2.drawableSlot7;
		}
		if ("8.gif".equals(emoticon)) {
			return ResourceIds.Drawable2.drawableSlot8;
		}
		if ("9.gif".equals(emoticon)) {
			return ResourceIds.Drawable2.drawableSlot9;
		}
		if ("10.gif".equals(emoticon)) {
			return ResourceIds.Drawable2.drawableSlot10;
		}
		if ("11.gif".equals(emoticon)) {
			return ResourceIds.Drawable2.drawableSlot11;
		}
		if ("12.gif".equals(emoticon)) {
			return ResourceIds.Drawable2.drawableSlot12;
		}
		if ("13.gif".equals(emoticon)) {
			return ResourceIds.Drawable2.drawableSlot13;
		}
		if ("14.gif".equals(emoticon)) {
			return ResourceIds.Drawable2.drawableSlot14;
		}
		if ("15.gif".equals(emoticon)) {
			return ResourceIds.Drawable2.drawableSlot15;
		}
		if ("16.gif".equals(emoticon)) {
			return ResourceIds.Drawable2.drawableSlot16;
		}
		if ("17.gif".equals(emoticon)) {
			return ResourceIds.Drawable2.drawableSlot17;
		}
		if ("18.gif".equals(emoticon)) {
			return ResourceIds.Drawable2.drawableSlot18;
		}
		if ("19.gif".equals(emoticon)) {
			return ResourceIds.Drawable2.drawableSlot19;
		}
		if ("20.gif".equals(emoticon)) {
			return ResourceIds.Drawable2.drawableSlot20;
		}
		if ("21.gif".equals(emoticon)) {
			return ResourceIds.Drawable2.drawableSlot21;
		}
		if ("22.gif".equals(emoticon)) {
			return ResourceIds.Drawable2.drawableSlot22;
		}
		if ("23.gif".equals(emoticon)) {
			return ResourceIds.Drawable2.drawableSlot23;
		}
		if ("24.gif".equals(emoticon)) {
			return ResourceIds.Drawable2.drawableSlot24;
		}
		if ("25.gif".equals(emoticon)) {
			return ResourceIds.Drawable2.drawableSlot25;
		}
		if ("26.gif".equals(emoticon)) {
			return ResourceIds.Drawable2.drawableSlot26;
		}
		if ("27.gif".equals(emoticon)) {
			return ResourceIds.Drawable2.drawableSlot27;
		}
		if ("28.gif".equals(emoticon)) {
			return ResourceIds.Drawable2.drawableSlot28;
		}
		if ("29.gif".equals(emoticon)) {
			return ResourceIds.Drawable2.drawableSlot29;
		}
		if ("30.gif".equals(emoticon)) {
			return ResourceIds.Drawable2.drawableSlot30;
		}
		if ("31.gif".equals(emoticon)) {
			return ResourceIds.Drawable2.drawableSlot31;
		}

		return ResourceIds.Drawable2.drawableSlot0;
	}

	public interface MessageCallback {
	}

	public void setCallback(MessageCallback callback) {
		this.callback = callback;
	}

}
