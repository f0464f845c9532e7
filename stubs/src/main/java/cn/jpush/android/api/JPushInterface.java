// Stand-in for JPush: the push client (no pushes arrive; every call does nothing).
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static void init(Context context) {
    }

    public static void setDebugMode(boolean debugMode) {
    }

    public static void setLatestNotificationNumber(Context context, int maxNum) {
    }
}
