package com.cydanor.ui.entertainment.activity;

/**
 * Shows a notice tip from the add-notice dialog as the room's subtitle, on the UI thread.
 */
class LivePcTipRunnable implements Runnable {
    final LivePcActivity activity;
    final String tip;

    LivePcTipRunnable(LivePcActivity activity, String tip) {
        this.activity = activity;
        this.tip = tip;
    }

    @Override
    public void run() {
        activity.onCommand(tip);
    }
}
