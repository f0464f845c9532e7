/*
 * Writes a message to the Android info log, splitting text longer than 3 * 1024 characters into
 * consecutive pieces of that size; a null or empty tag or message logs nothing.
 */
package com.cydanor.utils.http;

import android.util.Log;

public class LongLogger {
    public static void logLong(String tag, String message) {
        if (tag == null || tag.length() == 0
                || message == null || message.length() == 0)
            return;

        int segmentSize = 3 * 1024;
        long length = message.length();
        if (length <= segmentSize) {
            // 长度小于等于限制直接打印
            Log.i(tag, message);
        } else {
            // A 7000-character message logs as 3072, 3072 and a final 856 characters.
            while (message.length() > segmentSize) {
                String logContent = message.substring(0, segmentSize);
                message = message.substring(segmentSize);
                Log.i(tag, logContent);
            }
            Log.i(tag, message);
        }

    }


}
