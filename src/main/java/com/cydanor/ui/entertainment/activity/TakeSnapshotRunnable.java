/*
 * On each run, passes a marker string to LogUtils.a, then calls takeSnapshots and
 * scheduleDelayedHide on LiveActivity in that order.
 */
package com.cydanor.ui.entertainment.activity;

import com.blankj.utilcode.util.LogUtils;

class TakeSnapshotRunnable implements Runnable {
    final LiveActivity activity;

    TakeSnapshotRunnable(LiveActivity liveActivity) {
        this.activity = liveActivity;
    }

    @Override
    public void run() {
        LogUtils.a("QiNiuUploadManager  takeSnapshotRunnable()");
        this.activity.takeSnapshots();
        // scheduleDelayedHide is called only after takeSnapshots returns.
        this.activity.scheduleDelayedHide();
    }
}
