/*
 * Static helpers that format and parse dates, Unix timestamps held in strings, and durations. Most
 * of them create a new SimpleDateFormat on each call using the default locale and time zone. Some
 * timestamp helpers read the string as seconds and multiply it by 1000, while formatTimestampWith
 * reads it as milliseconds. formatRelativeTime looks up its phrases in the app's string resources.
 */
package com.cydanor.utils;

import android.content.Context;

import com.cydanor.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    public static String formatDate(Date date, String format) {
        return newFormat(format).format(date);
    }

    public static Date parseDate(String time, String format) throws ParseException {
        return newFormat(format).parse(time);
    }

    public static String formatTimestampMonthDay(String time) {
        String format = "MM月dd日";
        SimpleDateFormat newFormat = new SimpleDateFormat(format);
        // The value is parsed twice. Integer.parseInt throws NumberFormatException for text that
        // is not a number or that is outside the int range, so only seconds that fit in an int are
        // accepted.
        Long lTime = Long.valueOf(time);
        int t = Integer.parseInt(time);
        // Multiplying by 1000L does the math in long, so turning seconds into milliseconds cannot
        // overflow.
        Date date = new Date(t * 1000L);
        String date_v = newFormat.format(date);
        return date_v;
    }

    public static String formatTimestampWith(String time, String f) {
        String format = f;
        SimpleDateFormat newFormat = new SimpleDateFormat(format);
        long date = Long.parseLong(time);
        // The string is taken as milliseconds, not seconds. SimpleDateFormat.format accepts a
        // Number and treats it as epoch millis.
        String date_v = newFormat.format(date);

        return date_v;
    }

    /**
     * @param totalSeconds seconds
     * @return mm:ss below one hour, otherwise HH:mm:ss
     */
    public static String formatDuration(int totalSeconds) {
        // Example: 7 gives "00:07" and 45 gives "00:45".
        if (totalSeconds < 10) {
            return "00:0" + totalSeconds;
        }
        if (totalSeconds < 60) {
            return "00:" + totalSeconds;
        }
        if (totalSeconds < 3600) {
            // Example: 65 gives minutes 1 and seconds 5, and returns "01:05". 754 returns "12:34".
            int minutes = totalSeconds / 60;
            int seconds = totalSeconds - minutes * 60;
            if (minutes < 10) {
                if (seconds < 10) {
                    return "0" + minutes + ":0" + seconds;
                }
                return "0" + minutes + ":" + seconds;
            }
            if (seconds < 10) {
                return minutes + ":0" + seconds;
            }
            return minutes + ":" + seconds;
        }
        // Example: 3725 gives hours 1, rest 125, minutes 2 and seconds 5, and returns "01:02:05".
        // Hours are not capped, so 36000 returns "10:00:00".
        int hours = totalSeconds / 3600;
        int rest = totalSeconds - hours * 3600;
        int minutes = rest / 60;
        int seconds = rest - minutes * 60;
        if (hours < 10) {
            if (minutes < 10) {
                if (seconds < 10) {
                    return "0" + hours + ":0" + minutes + ":0" + seconds;
                }
                return "0" + hours + ":0" + minutes + ":" + seconds;
            }
            if (seconds < 10) {
                return "0" + hours + ":" + minutes + ":0" + seconds;
            }
            return "0" + hours + ":" + minutes + ":" + seconds;
        }
        if (minutes < 10) {
            if (seconds < 10) {
                return hours + ":0" + minutes + ":0" + seconds;
            }
            return hours + ":0" + minutes + ":" + seconds;
        }
        if (seconds < 10) {
            return hours + ":" + minutes + ":0" + seconds;
        }
        return hours + ":" + minutes + ":" + seconds;
    }


    public static String formatHourMinute(int totalSeconds) {
        int hours, minutes;
        // Leftover seconds are dropped. Example: 3725 returns "01:02".
        hours = totalSeconds / 3600;
        totalSeconds -= hours * 3600;
        minutes = totalSeconds / 60;

        if (hours < 10) {
            if (minutes < 10) {
                return "0" + hours + ":0" + minutes;
            } else {
                return "0" + hours + ":" + minutes;
            }
        } else {
            if (minutes < 10) {
                return hours + ":0" + minutes;
            } else {
                return hours + ":" + minutes;
            }
        }
    }

    public static String formatHms(String time) {
        String format = "HH:mm:ss";
        SimpleDateFormat newFormat = new SimpleDateFormat(format);
        // The same int-range rule as formatTimestampMonthDay applies, and only the time of day is
        // kept.
        Long lTime = Long.valueOf(time);
        int t = Integer.parseInt(time);
        Date date = new Date(t * 1000L);
        String date_v = newFormat.format(date);
        return date_v;
    }

    public static String formatMinutesSeconds(int totalSeconds) {
        int mi = totalSeconds / 60;
        int sen = totalSeconds % 60;
        return mi + ":" + sen;
    }

    public static String formatMillisClock(long millis) {
        // Both parts start from the millis rounded to the nearest second. Example: 59500 ms rounds
        // to 60 s and returns "01:00". Minutes are not wrapped, so 3,600,000 ms returns "60:00".
        long totalMinutes = Math.round(millis / 1000.0) / 60;//获取分钟
        long totalSeconds = Math.round(millis / 1000.0) % 60;//获取秒
        String time = "";
        if (totalMinutes < 10) {
            time = time + "0";
        }
        time = time + totalMinutes + ":";
        if (totalSeconds < 10) {
            time = time + "0";
        }
        time = time + totalSeconds;

        return time;
    }

    public static String formatTimestamp(String time, String format) {
        SimpleDateFormat newFormat = new SimpleDateFormat(format);
        // Parsing into a long here means timestamps outside the int range are also accepted.
        long t = Long.parseLong(time);
        Date date = new Date(t * 1000L);
        return newFormat.format(date);
    }

    /**
     * @param time seconds
     */
    public static String formatTimestampMinute(String time) {
        String format = "yyyy/MM/dd HH:mm";
        SimpleDateFormat newFormat = new SimpleDateFormat(format);
        Long lTime = Long.valueOf(time);
        // The input must fit in an int, as in formatTimestampMonthDay.
        int t = Integer.parseInt(time);
        Date date = new Date(t * 1000L);
        String date_v = newFormat.format(date);
        return date_v;
    }

    /**
     * @param time seconds
     */
    public static String formatTimestampMinuteDash(String time) {
        String format = "yyyy-MM-dd HH:mm";
        SimpleDateFormat newFormat = new SimpleDateFormat(format);
        Long lTime = Long.valueOf(time);
        // The input must fit in an int, as in formatTimestampMonthDay.
        int t = Integer.parseInt(time);
        Date date = new Date(t * 1000L);
        String date_v = newFormat.format(date);
        return date_v;
    }

    public static Date addDays(Date date, long days) {
        long nDay = days;
        // A day is always 86,400,000 ms, so a daylight-saving change on the way moves the
        // wall-clock time. A negative days value moves backwards.
        long nMsPerDay = 24 * 60 * 60 * 1000;
        long nMsDelta = nDay * nMsPerDay;
        long nMsSrc = date.getTime();
        return new Date(nMsSrc + nMsDelta);
    }

    public static int daysInMonth(int year, int month) {
        Calendar c = Calendar.getInstance();
        // The day is set to 1 before the month so a current day such as the 31st cannot roll a
        // short month into the next one. The month argument is 1-based. Example: month 2 returns
        // 28 or 29.
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month - 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static SimpleDateFormat newFormat(String format) {
        return new SimpleDateFormat(format);
    }

    public static String formatNow(String format) {
        SimpleDateFormat newFormat = new SimpleDateFormat(format);
        return newFormat.format(new Date(System.currentTimeMillis()));
    }


    public static Long toMillis(Date date) {
        return date.getTime();
    }

    public static int diffInUnits(Date d1, Date d2, int unit) {
        long diff = toMillis(d2) - toMillis(d1);
        // Long division truncates toward zero. Example: 90 seconds with unit 60000 returns 1.
        return (int) (diff / unit);
    }

    public static String formatRelativeNow(Date date, Context context) {
        return formatRelativeTime(date, new Date(), context);
    }

    public static String formatRelativeTime(Date input, Date now, Context context) {
        // Example: 150 minutes apart is past the first two checks, gives hours 2, and returns "2"
        // plus the hours_before text. 30 hours apart returns the yesterday text.
        int minutes = diffInUnits(input, now, 1000 * 60);
        if (minutes == 0) {
            return context.getString(R.string.just);
        }
        if (minutes < 60) {
            return minutes + context.getString(R.string.minutes_ago);
        }
        int hours = diffInUnits(input, now, 1000 * 60 * 60);
        if (hours < 24) {
            return hours + context.getString(R.string.hours_before);
        }

        if (hours < 48) {
            return context.getString(R.string.yesterday);
        }
        return formatDate(input, "yyyy-MM-dd HH:mm");
    }

    public static int getWeekdayIndex(String strDate) {
        String pattern = "yyyy/MM/dd";
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Calendar c = Calendar.getInstance();
        try {
            // When parsing fails the calendar keeps the current time, so the weekday of today is
            // returned.
            c.setTime(sdf.parse(strDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int week = c.get(Calendar.DAY_OF_WEEK);
        // Sunday maps to 0 and Saturday to 6.
        int index = week - 1;

        return index;
    }

    // 获取星期
    public static String getWeekdayName(String strDate) {
        String pattern = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(sdf.parse(strDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int week = c.get(Calendar.DAY_OF_WEEK);
        String weekdayName = "";

        // DAY_OF_WEEK 1 is Sunday. Each value matches one of seven fixed labels, and a parse
        // failure falls back to today, as in getWeekdayIndex.
        if (week == 1) weekdayName += "周日";
        if (week == 2) weekdayName += "周一";
        if (week == 3) weekdayName += "周二";
        if (week == 4) weekdayName += "周三";
        if (week == 5) weekdayName += "周四";
        if (week == 6) weekdayName += "周五";
        if (week == 7) weekdayName += "周六";

        return weekdayName;
    }

    public static String getDateAfterDays(int days) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

        Date nowDate = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(nowDate);

        // The calendar is lenient, so a day beyond the month's end rolls into the next month or
        // year. Negative days go backwards.
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + days);

        Date newDate = null;
        try {
            // The format-then-parse round trip removes the time of day before the final
            // formatting.
            newDate = simpleDateFormat.parse(simpleDateFormat.format(calendar.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return simpleDateFormat.format(newDate);
    }

}
