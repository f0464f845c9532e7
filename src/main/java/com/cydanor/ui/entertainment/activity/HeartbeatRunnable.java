/*
 * Sends a heartbeat with the current token through the activity's liveApi, then re-arms
 * activity.refreshTask on handler2 to run 20 * 1000 = 20000 ms later.
 */
package com.cydanor.ui.entertainment.activity;

import com.cydanor.utils.cache.TokenManager;

class HeartbeatRunnable implements Runnable {
    final WatchLiveActivity activity;
    HeartbeatRunnable(WatchLiveActivity activity) {
        this.activity=activity;
    }
    @Override
    public void run() {
        String token = TokenManager.getInstance().getToken();
        activity.liveApi.sendHeartbeat(token, new JxSilentMessageListener(this));
        
        // When handler2 is null the heartbeat is still sent but nothing is rescheduled; removing
        // first keeps one pending refreshTask post at most.
        if (activity.handler2!= null) {
            activity.handler2.removeCallbacks(activity.refreshTask); // 先取消之前可能存在的定时任务
            activity.handler2.postDelayed(activity.refreshTask, 20 * 1000); // 20秒后执行
        }
    }
}
