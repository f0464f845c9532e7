/*
 * Main-thread handler that drives the get-code button countdown on ForgetPayPassActivity. It reads
 * and resets the activity's countdownSeconds, counting flag and btnGetCode.
 */
package com.cydanor.ui.mine.activity;

import android.os.Handler;
import android.os.Message;

import com.cydanor.R;

class PayPassCountdownHandler extends Handler {

    final ForgetPayPassActivity activity;

    PayPassCountdownHandler(ForgetPayPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Only message code 1 is handled; any other code is ignored.
        if (msg.what == 1) {
            // While seconds remain, the button shows the number and stays unclickable;
            // startCountdown is called again only while counting is true.
            if (activity.countdownSeconds > 0) {
                activity.btnGetCode.setText(activity.countdownSeconds + "");
                activity.btnGetCode.setClickable(false);
                if (activity.counting) {
                    activity.startCountdown();
                }
            } else {
                // At zero or below, the label and clickability are restored and the counter goes
                // back to 60 for the next request.
                activity.btnGetCode.setText(activity.getString(R.string.get_code));
                activity.btnGetCode.setClickable(true);
                activity.countdownSeconds = 60;
            }
        }
    }
}
