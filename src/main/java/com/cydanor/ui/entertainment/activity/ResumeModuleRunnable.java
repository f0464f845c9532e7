/*
 * Runnable that, when run, calls resumeModule(12) on the phoneStateListener of the activity
 * reached through the given WatchLivePhoneStateListener. It does nothing else.
 */
package com.cydanor.ui.entertainment.activity;

// 恢复模块 12 的 Runnable。
class ResumeModuleRunnable implements Runnable {
    final com.cydanor.ui.entertainment.activity.WatchLivePhoneStateListener listener;

    ResumeModuleRunnable(com.cydanor.ui.entertainment.activity.WatchLivePhoneStateListener watchLivePhoneStateListener) {
        this.listener = watchLivePhoneStateListener;
    }

    @Override
    public void run() {
        this.listener.activity.phoneStateListener.resumeModule(12);
    }
}
