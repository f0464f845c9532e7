package com.cydanor.utils;

import android.content.Context;

/**
 * Called by a live room as it is destroyed, to let go of anything held for that screen. Nothing
 * is held for a screen here, so releasing changes nothing.
 */
public class ActivityTracker {
    private static final ActivityTracker INSTANCE = new ActivityTracker();

    private ActivityTracker() {
    }

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }

    public void release(Context context) {
    }
}
