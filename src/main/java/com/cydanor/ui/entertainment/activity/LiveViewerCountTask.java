/*
 * Timer task that counts the entries in LiveActivity's user icon adapter. It stores the count as a
 * string in pendingRoomTag and reports it through the activity's logger.
 */
package com.cydanor.ui.entertainment.activity;

import java.util.TimerTask;

class LiveViewerCountTask extends TimerTask {
    final LiveActivity activity;

    LiveViewerCountTask(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        int count = activity.userIconAdapter.getData().size();
        // Both branches give the same string as String.valueOf(count); for example, 0 gives "0"
        // and 7 gives "7".
        if (count == 0) {
            activity.pendingRoomTag = "0";
        } else {
            activity.pendingRoomTag = String.valueOf(count);
        }
        activity.logger.sendGift("LiveActivity", activity.roomId, activity.pendingRoomTag, "1");
    }
}
