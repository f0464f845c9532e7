package com.cydanor.utils;

import android.content.Context;

/**
 * Page statistics hooks of the screens. The analytics SDK runs in automatic page mode (set in
 * AnalyticsTracker.initAnalytics), so it records pages itself and these need to report nothing.
 */
public class StatisticsHelper {
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
