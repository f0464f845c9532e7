package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.cydanor.ui.entertainment.dialogfragment.api.OrderApi;

/**
 * Answer to the room-activity status query sent when a role-3 user enters; only logged.
 */
class LiveWatchActivityStatusListener implements OrderApi.OrderListener {
    final LiveWatchActivity activity;

    LiveWatchActivityStatusListener(LiveWatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String arg) {
        Log.d(activity.TAG, "room activity: " + arg);
    }

    @Override
    public void onFailure(String error) {
        Log.d(activity.TAG, "room activity failed: " + error);
    }
}
