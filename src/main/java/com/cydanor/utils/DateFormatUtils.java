package com.cydanor.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Times as text and back.
 */
public class DateFormatUtils {
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    /** Now as "yyyy-MM-dd HH:mm:ss". */
    public static String getCurrentTime() {
        return new SimpleDateFormat(DATE_TIME, Locale.CHINA).format(new Date());
    }

    /** Unix seconds as "yyyy-MM-dd HH:mm". */
    public static String formatDateTime(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(seconds * 1000L));
    }

    /** A count of seconds as "mm:ss" (or "h:mm:ss" from one hour). */
    public static String format(long seconds) {
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        return h > 0 ? String.format(Locale.CHINA, "%d:%02d:%02d", h, m, s)
                : String.format(Locale.CHINA, "%02d:%02d", m, s);
    }

    public static String formatTime(long seconds) {
        return format(seconds);
    }

    /** "yyyy-MM-dd HH:mm:ss" (or a number of Unix seconds) as milliseconds; 0 when unreadable. */
    public static long parseToMillis(String time) {
        if (time == null) {
            return 0;
        }
        String t = time.trim();
        if (t.matches("\\d+")) {
            return Long.parseLong(t) * 1000L;
        }
        try {
            return new SimpleDateFormat(DATE_TIME, Locale.CHINA).parse(t).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static long toMillis(String time) {
        return parseToMillis(time);
    }
}
