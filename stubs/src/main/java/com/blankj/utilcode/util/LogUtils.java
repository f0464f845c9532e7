// Stand-in for AndroidUtilCode (com.blankj.utilcode): logging; a(...) logs at debug level, b(...) at error level.
package com.blankj.utilcode.util;

import android.util.Log;

import java.util.Arrays;

public class LogUtils {

    /**
     * Every message uses this one fixed tag, while AndroidUtilCode's LogUtils by default takes its
     * tag from the calling class.
     */
    private static final String TAG = "LogUtils";

    public static void a(Object... contents) {
        Log.d(TAG, join(contents));
    }

    public static void b(Object... contents) {
        Log.e(TAG, join(contents));
    }

    private static String join(Object[] contents) {
        if (contents == null) return "null";
        if (contents.length == 1) return String.valueOf(contents[0]);
        StringBuilder sb = new StringBuilder();
        for (Object content : contents) {
            if (sb.length() > 0) sb.append(' ');
            sb.append(content instanceof Object[] ? Arrays.deepToString((Object[]) content)
                    : content instanceof Throwable ? Log.getStackTraceString((Throwable) content) : String.valueOf(content));
        }
        return sb.toString();
    }
}
