package com.bralevex.sdk.utils;

/**
 * Temperatures as the weather screens draw them.
 */
public class TemperatureUtils {

	/**
	 * A day's range low end first: the weather service sends "high~low" ("16℃~5℃"), the screens draw
	 * "5℃~16℃". A text without "~" comes back as it is.
	 */
	public static String format(String temp) {
		if (temp == null || !temp.contains("~")) {
			return temp;
		}
		String[] ends = temp.split("~");
		if (ends.length != 2) {
			return temp;
		}
		try {
			int first = Integer.parseInt(ends[0].replace("℃", "").trim());
			int second = Integer.parseInt(ends[1].replace("℃", "").trim());
			return first <= second ? temp : ends[1] + "~" + ends[0];
		} catch (NumberFormatException e) {
			return temp;
		}
	}
}
