/*
 * Wraps android.util.Log under the fixed tag "LogUtil", except logDebug, which takes its own tag
 * and logs String.valueOf(msg) trimmed, so null prints "null".
 */
package com.cydanor.utils;

import android.util.Log;

public class LogUtil {

    public static void logError(String string) {
        Log.e("LogUtil", string);
    }

    public static void logWarning(String string) {
        Log.w("LogUtil", string);
    }

    public static void logDebug(String tag, Object msg) {
        Log.d(tag, "" + String.valueOf(msg).trim());
    }

    public static void log(String string) {
        Log.d("LogUtil", string);
    }
}
