package com.bralevex.sdk.common;

import com.bralevex.sdk.utils.CalendarHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Text helpers: empty checks, number parsing with a default, and the date forms the screens show.
 * Server times come as "yyyy-MM-dd HH:mm:ss" or as "/Date(milliseconds+zone)/".
 */
public final class StringUtils {

    private static final Pattern JSON_DATE = Pattern.compile("/Date\\((-?\\d+)");

    private StringUtils() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().length() == 0;
    }

    /** The number in the value's text, or the default when there is none. */
    public static int toInt(Object value, int defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static int toInt(Object value) {
        return toInt(value, 0);
    }

    public static int parseInt(Object value, int defaultValue) {
        return toInt(value, defaultValue);
    }

    public static int parseIntOrDefault(Object value, int defaultValue) {
        return toInt(value, defaultValue);
    }

    public static int parseIntOr(Object value, int defaultValue) {
        return toInt(value, defaultValue);
    }

    public static int toIntOr(Object value, int defaultValue) {
        return toInt(value, defaultValue);
    }

    public static int compareNumeric(Object value, int defaultValue) {
        return toInt(value, defaultValue);
    }

    public static int compareWithDefault(Object value, int defaultValue) {
        return toInt(value, defaultValue);
    }

    public static int asInt(Object value) {
        return toInt(value);
    }

    public static int parseId(Object value) {
        return toInt(value);
    }

    public static int parseStatus(Object value) {
        return toInt(value, -1);
    }

    /** The gender code kept as text ("0" or "1"). */
    public static int toSex(Object value) {
        return toInt(value);
    }

    public static int convertSex(Object value) {
        return toInt(value);
    }

    /** A duration kept as text, in milliseconds. */
    public static long parseDuration(String value) {
        try {
            return Long.parseLong(value.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The name of a repair status: 0 submit … 4 repair, 6 book. */
    public static String statusText(int status) {
        switch (status) {
            case 0:
                return "提交";
            case 1:
                return "受理";
            case 2:
                return "到达";
            case 3:
                return "确认";
            case 4:
                return "维修";
            case 6:
                return "预约";
            default:
                return "";
        }
    }

    public static String formatNumber(int status) {
        return statusText(status);
    }

    /** A server time as "yyyy-MM-dd HH:mm"; text that is no time comes back as it is. */
    public static String formatTime(String time) {
        Date date = parseServerTime(time);
        return date == null ? time : new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(date);
    }

    public static String formatDate(String time) {
        return formatTime(time);
    }

    public static String formatNoticeTime(String time) {
        return formatTime(time);
    }

    public static String formatCommentTime(String time) {
        return formatTime(time);
    }

    private static Date parseServerTime(String time) {
        if (isBlank(time)) {
            return null;
        }
        Matcher matcher = JSON_DATE.matcher(time);
        if (matcher.find()) {
            return new Date(Long.parseLong(matcher.group(1)));
        }
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy/MM/dd HH:mm:ss"};
        for (String pattern : patterns) {
            try {
                return new SimpleDateFormat(pattern, Locale.US).parse(time.trim());
            } catch (ParseException e) {
                // next pattern
            }
        }
        return null;
    }

    /** A "yyyy-MM-dd" day as a Date, or null. */
    public static Date parseDate(String day) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(day);
        } catch (Exception e) {
            return null;
        }
    }

    public static Date toDate(String day) {
        return parseDate(day);
    }

    /** True when the second day is not before the first (a booking day from today on). */
    public static boolean compareDate(Date first, Date second) {
        return first != null && second != null && !second.before(first);
    }

    /** The "yyyy-MM-dd" day that comes the given number of days after a "yyyy-MM-dd" day. */
    public static String addDays(String day, int days) {
        Calendar calendar = shifted(day, days);
        return calendar == null ? day : new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
    }

    public static String dateAfter(String day, int days) {
        return addDays(day, days);
    }

    /** The lunar date of the day that comes the given number of days after a "yyyy-MM-dd" day. */
    public static String addLunarDays(String day, int days) {
        Calendar calendar = shifted(day, days);
        if (calendar == null) {
            return "";
        }
        return new CalendarHelper(Calendar.getInstance()).getLunarDate(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    public static String lunarDateAfter(String day, int days) {
        return addLunarDays(day, days);
    }

    /** The week day ("星期一") of the day that comes the given number of days after a "yyyy-MM-dd" day. */
    public static String getWeekDayAfter(String day, int days) {
        Calendar calendar = shifted(day, days);
        if (calendar == null) {
            return "";
        }
        return new CalendarHelper(Calendar.getInstance()).getWeekDay(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    private static Calendar shifted(String day, int days) {
        Date date = parseDate(day);
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar;
    }
}
