/*
 * Reaches LiveWatchPcActivity through the phone-state listener and calls resumeModule(12) on its
 * zegoLiveRoom, which must be non-null when this runs.
 */
package com.cydanor.ui.entertainment.activity;

class LiveWatchPcResumeModuleRunnable implements Runnable {
    final LiveWatchPcPhoneStateListener listener;

    LiveWatchPcResumeModuleRunnable(LiveWatchPcPhoneStateListener liveWatchPcPhoneStateListener) {
        this.listener = liveWatchPcPhoneStateListener;
    }

    @Override
    public void run() {
        this.listener.activity.zegoLiveRoom.resumeModule(12);
    }
}
