// Stand-in for the Hyphenate (Easemob) chat SDK: its logger, writing to android.util.Log.
package com.hyphenate.util;

import android.util.Log;

public class EMLog {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
