/*
 * Drives the get-code button in PhoneLoginActivity, reading and writing the activity's mCountDown,
 * mWaitingLogin and mGetCodeBTNView fields.
 */
package com.cydanor.ui.mine.activity;

import android.os.Handler;
import android.os.Message;

import com.cydanor.R;

/**
 * Updates the "get code" button while the login code countdown runs.
 */
class PhoneLoginCountdownHandler extends Handler {
    final PhoneLoginActivity activity;

    PhoneLoginCountdownHandler(PhoneLoginActivity activity){
        this.activity= activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        // Only what == 1 is acted on; any other message falls through and nothing happens.
        switch (msg.what) {
            case 1:
                // While mCountDown is positive, the button shows the remaining seconds and is not
                // clickable, and startCountDown runs again only while mWaitingLogin is true.
                if (activity.mCountDown > 0) {
                    activity. mGetCodeBTNView.setText("" + activity.mCountDown);

                    activity. mGetCodeBTNView.setClickable(false);

                    if( activity.mWaitingLogin ==true){

                       activity.  startCountDown();
                    }
                } else {


                   // Once the count reaches zero, the label and clickability are restored and
                   // mCountDown is reset to 60 for the next code request.
                   activity. mGetCodeBTNView.setText(activity.getString(R.string.get_code));

                   activity. mGetCodeBTNView.setClickable(true);
                    activity. mCountDown = 60;
                }

                break;
        }

    }
}
