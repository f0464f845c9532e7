package com.cydanor.utils.http;

import android.util.Log;

public class LongLogger {
    /**
     * Does nothing for a null or empty tag or message.
     */
    public static void logLong(String tag, String str) {
        if (tag == null || tag.length() == 0
                || str == null || str.length() == 0)
            return;

        int segmentSize = 3 * 1024;
        long length = str.length();
        if (length <= segmentSize) {
            // 长度小于等于限制直接打印
            Log.i(tag, str);
        } else {
            // Logs in 3072-char chunks, e.g. 7000 chars print as 3072, 3072 and 856.
            while (str.length() > segmentSize) {
                String logContent = str.substring(0, segmentSize);
                str = str.substring(segmentSize);
                Log.i(tag, logContent);
            }
            Log.i(tag, str);
        }

    }


}
