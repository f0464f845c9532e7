/*
 * Runs the get-code button's countdown for messages with what 1: above zero it shows countdown and
 * keeps the button unclickable; at zero it restores the get_code label, re-enables the button and
 * resets countdown to 60.
 */
package com.cydanor.dialog;

import android.os.Handler;
import android.os.Message;

import com.cydanor.R;

class GetCodeCountdownHandler extends Handler {
    final GetCodeDialog dialog;

    GetCodeCountdownHandler(GetCodeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            if (dialog.countdown > 0) {
                // With no button the tick returns early and schedules no further tick.
                if (dialog.mBtnGetCode == null) return;
                dialog.mBtnGetCode.setText(dialog.countdown + "");
                dialog.mBtnGetCode.setClickable(false);
                if (dialog.counting) {
                    dialog.tickCountdown();
                }
            } else {
                dialog.mBtnGetCode.setText(R.string.get_code);
                dialog.mBtnGetCode.setClickable(true);
                dialog.countdown = 60;
            }
        }
    }
}
