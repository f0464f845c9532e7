/*
 * Sends a message to LogUtils.a under a tag, but only while AppFlags.LOG_ENABLED is true; the
 * instance form fixes the tag once and delegates to the static method.
 */
package com.cydanor.log;

import com.blankj.utilcode.util.LogUtils;
import com.cydanor.AppFlags;

public class LogWrapper {
    private final String tag;

    public LogWrapper(String tag) {
        this.tag = tag;
    }

    public void logWithTag(String message) {
        // The int result of logMessage is dropped, so callers of this method cannot tell whether
        // anything was logged.
        logMessage(tag, message);
    }

    // Returns 1 when the message was logged, 0 when logging is disabled.
    public static int logMessage(String tag, String message) {
        if (!isLogEnabled()) {
            return 0;
        }
        LogUtils.a(tag, new Object[]{message});
        return 1;
    }

    public static boolean isLogEnabled() {
        return AppFlags.LOG_ENABLED;
    }
}
