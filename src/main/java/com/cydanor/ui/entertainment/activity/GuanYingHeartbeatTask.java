/*
 * Runnable that sends a heartbeat through the activity's chat listener, uses TokenManager's token
 * as the channel ID, and then posts itself again on the main handler.
 */
package com.cydanor.ui.entertainment.activity;

import com.cydanor.utils.cache.TokenManager;

class GuanYingHeartbeatTask implements Runnable {

    final GuanYingWatchLiveActivity activity;
    GuanYingHeartbeatTask(GuanYingWatchLiveActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        // Returning here also skips the reschedule, so the loop stops once chatListener is null.
        if (activity.chatListener == null) return;

        String channelID = TokenManager.getInstance().getToken();

        activity.chatListener.sendHeartbeat(channelID, new GuanYingHeartbeatMessageListener(this));

        // Reschedule itself every 20 seconds
        if (activity.mainHandler != null) {
            // Clearing pending heartbeatRunnable posts first keeps a single heartbeat queued, even
            // if run is triggered twice.
            activity.mainHandler.removeCallbacks(activity.heartbeatRunnable);

            activity.mainHandler.postDelayed(activity.heartbeatRunnable, 1000 * 20);
        }
    }
}
