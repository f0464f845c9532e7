/*
 * Runnable posted by PhoneCallStateListener once a call ends; it resumes the same module id that
 * was paused when the phone rang.
 */
package com.cydanor.ui.ai_effect.zego;

class ResumeModuleTask implements Runnable {
    final PhoneCallStateListener phoneListener;

    ResumeModuleTask(PhoneCallStateListener phoneCallStateListener) {
        this.phoneListener = phoneCallStateListener;
    }

    public void run() {
        this.phoneListener.activity.liveRoom.resumeModule(12);
    }
}
