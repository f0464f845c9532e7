package com.cydanor.utils;

import android.app.Activity;

/**
 * Holds a live room's listener for the room's helper events: the animations to show again, and the helper
 * finishing the room.
 */
public class ActivityHelper {

    private final Activity activity;
    private ActivityHelperListener listener;

    public ActivityHelper(Activity activity) {
        this.activity = activity;
    }

    public void setListener(ActivityHelperListener listener) {
        this.listener = listener;
    }

    public ActivityHelperListener getListener() {
        return listener;
    }

    public Activity getActivity() {
        return activity;
    }

    public interface ActivityHelperListener {
        default void onShowAnimations() {
        }

        default void onHelperFinished() {
        }
    }
}
