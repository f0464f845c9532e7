/*
 * Runs one tick of the get-code countdown for messages whose what is 1. While seconds remain, it
 * shows them on the button and keeps it unclickable, and it asks the activity for the next tick
 * only while isCounting is set. At zero it restores the label, re-enables the button and resets
 * the count to 60.
 */
package com.cydanor.ui.start;

import android.os.Handler;
import android.os.Message;

import com.cydanor.R;

class CountdownHandler extends Handler {
    private final BindPhoneActivity activity;

    CountdownHandler(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            if (activity.countdownSeconds > 0) {
                // Views may already be unbound when a tick arrives, so that update is skipped.
                if (this.activity.btnGetCode == null) {
                    return;
                }
                this.activity.btnGetCode.setText("" + activity.countdownSeconds);
                this.activity.btnGetCode.setClickable(false);
                if (this.activity.isCounting) {
                    this.activity.startCountdown();
                }
            } else {
                this.activity.btnGetCode.setText(R.string.get_code);
                this.activity.btnGetCode.setClickable(true);
                this.activity.countdownSeconds = 60;
            }
        }
    }
}
