/*
 * Formats a duration in milliseconds as minutes:seconds, padding each part to two digits.
 */
package com.cydanor.utils;

public class TimeFormatUtils {


    public static String formatDuration(long duration) {


        // Example: 125400 ms gives 2 minutes and 5 seconds, which prints as "02:05". Minutes are
        // not capped, so an hour prints as "60:00".
        long minutes = (duration / 60000);
        long seconds = Math.round((int) (duration % 60000) / 1000);

        String timeString = "";

        if (minutes < 10) {
            timeString += "0";
        }
        timeString += minutes;
        timeString = timeString + ":";

        if (seconds < 10) {

            timeString += "0";
        }

        timeString += seconds;
        return timeString;

    }
}
