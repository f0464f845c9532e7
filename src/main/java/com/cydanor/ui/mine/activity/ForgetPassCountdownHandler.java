/*
 * Works on ForgetPassActivity's countdownSeconds, isCountingDown and btnGetCode fields for each
 * message posted to it.
 */
package com.cydanor.ui.mine.activity;

import android.os.Handler;
import android.os.Message;

import com.cydanor.R;

/**
 * Updates the "get code" button while the verification code countdown runs.
 */
class ForgetPassCountdownHandler extends Handler {
    final ForgetPassActivity activity;

    ForgetPassCountdownHandler(ForgetPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        // Only messages with what == 1 have an effect; any other value is ignored.
        switch (msg.what) {
            case 1:
                // While seconds remain, the button shows the number and cannot be clicked, and
                // countDown is called again only while isCountingDown is true.
                if (activity.countdownSeconds > 0) {
                    activity.btnGetCode.setText("" + activity.countdownSeconds);
                    activity.btnGetCode.setClickable(false);
                    if (activity.isCountingDown == true) {
                    activity.countDown();
                }

            } else {

                    // At zero, the button's label and clickability come back and countdownSeconds
                    // returns to 60, ready for the next request.
                    activity.btnGetCode.setText(activity.getString(R.string.get_code));
                    activity.btnGetCode.setClickable(true);
                    activity.countdownSeconds = 60;

            }
            break;
    }
}
}
