package com.bralevex.sdk.utils;

import android.icu.util.ChineseCalendar;

import java.util.Calendar;
import java.util.Locale;

/**
 * Solar date, lunar date and week day of a day given as year, zero-based month and day of month.
 * The calendar handed in is moved to that day by each call.
 */
public class CalendarHelper {

    private static final String[] LUNAR_MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月",
            "九月", "十月", "冬月", "腊月"};
    private static final String[] DIGITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
    private static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    private final Calendar calendar;

    public CalendarHelper(Calendar calendar) {
        this.calendar = calendar;
    }

    /** "yyyy-MM-dd". */
    public String formatDate(int year, int month, int day) {
        return String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day);
    }

    public String getDate(int year, int month, int day) {
        return formatDate(year, month, day);
    }

    public String formatSolarDate(int year, int month, int day) {
        return formatDate(year, month, day);
    }

    /** The lunar month and day, such as "冬月初五"; a leap month starts with "闰". */
    public String getLunarDate(int year, int month, int day) {
        calendar.set(year, month, day);
        ChineseCalendar lunar = new ChineseCalendar(calendar.getTime());
        int lunarDay = lunar.get(ChineseCalendar.DAY_OF_MONTH);
        String dayText;
        if (lunarDay <= 10) {
            dayText = "初" + DIGITS[lunarDay - 1];
        } else if (lunarDay < 20) {
            dayText = "十" + DIGITS[lunarDay - 11];
        } else if (lunarDay == 20) {
            dayText = "二十";
        } else if (lunarDay < 30) {
            dayText = "廿" + DIGITS[lunarDay - 21];
        } else {
            dayText = "三十";
        }
        String leap = lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" : "";
        return leap + LUNAR_MONTHS[lunar.get(ChineseCalendar.MONTH)] + dayText;
    }

    public String formatLunarDate(int year, int month, int day) {
        return getLunarDate(year, month, day);
    }

    /** "星期一" … "星期日". */
    public String getWeekDay(int year, int month, int day) {
        calendar.set(year, month, day);
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    public String getWeekday(int year, int month, int day) {
        return getWeekDay(year, month, day);
    }
}
