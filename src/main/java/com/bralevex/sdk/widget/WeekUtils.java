/*
 * Maps Calendar day-of-week constants to short Chinese weekday names and shifts weekday numbers
 * for a week that starts on Sunday or on Monday.
 */
package com.bralevex.sdk.widget;

import java.util.Calendar;

public class WeekUtils {

	private static final String[] WEEK_NAMES = buildWeekNames();

	private static String[] buildWeekNames() {
		// Sized 10, but only indices 1 (SUNDAY) to 7 (SATURDAY) are filled; any other index in
		// range yields null.
		String[] result = new String[10];
		result[Calendar.SUNDAY] = "周日";
		result[Calendar.MONDAY] = "周一";
		result[Calendar.TUESDAY] = "周二";
		result[Calendar.WEDNESDAY] = "周三";
		result[Calendar.THURSDAY] = "周四";
		result[Calendar.FRIDAY] = "周五";
		result[Calendar.SATURDAY] = "周六";
		return result;
	}

	public static String getWeekName(int data) {
		return WEEK_NAMES[data];
	}

	/**
	 * For a Monday-first week it adds 2 and wraps anything past SATURDAY to SUNDAY, so 5 gives 7
	 * and 6 gives 8, which becomes SUNDAY (1). For a Sunday-first week it adds 1, and any other
	 * firstDayOfWeek returns -1.
	 */
	public static int shiftWeekday(int weekday, int firstDayOfWeek) {
		int result = -1;
		if (firstDayOfWeek == Calendar.MONDAY) {
			result = weekday + 2;
			if (result > Calendar.SATURDAY) {
				result = Calendar.SUNDAY;
			}
		}
		if (firstDayOfWeek == Calendar.SUNDAY) {
			result = weekday + 1;
		}
		return result;
	}
}
