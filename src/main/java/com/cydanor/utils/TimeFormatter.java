/*
 * Picks a pattern by comparing the time's calendar fields with now, in the default time zone.
 */
package com.cydanor.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Times of chat messages (milliseconds): "HH:mm" today, "MM-dd HH:mm" this year, else the full date.
 */
public class TimeFormatter {
    public static String formatSendTime(Long millis) {
        if (millis == null) {
            return "";
        }
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        String pattern;
        // Year is checked before day of year. So 31 December last year against 1 January now gives
        // the full date, and the same day number a year apart is not taken for today.
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            pattern = "yyyy-MM-dd HH:mm";
        } else if (now.get(Calendar.DAY_OF_YEAR) != then.get(Calendar.DAY_OF_YEAR)) {
            pattern = "MM-dd HH:mm";
        } else {
            pattern = "HH:mm";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    public static String formatChatListTime(Long millis) {
        return formatSendTime(millis);
    }
}
