package com.cydanor.ui.entertainment.activity;

/**
 * Runs two seconds after a call ends: resumes the audio module that WatchLiveActivity paused when
 * the phone rang.
 */
class CallIdleResumeRunnable implements Runnable {
    final WatchLivePhoneStateListener listener;

    CallIdleResumeRunnable(WatchLivePhoneStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (listener.activity.zegoLiveRoom != null) {
            listener.activity.zegoLiveRoom.resumeModule(12);
        }
    }
}
