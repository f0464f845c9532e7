package com.cydanor.ui.mine.activity;

import android.os.Handler;
import android.os.Message;

import com.cydanor.R;

/**
 * Drives the get-code button countdown for RegisterActivity. Each message with what 1 shows the
 * remaining seconds, disables the button and, while codeSending is set, calls countDown for the
 * next step. At zero it restores the label, re-enables the button and resets the count to 60.
 */
class RegisterCountdownHandler extends Handler {
  RegisterCountdownHandler(RegisterActivity activity) {
    this.activity = activity;
  }

  final RegisterActivity activity;

  @Override
  public void handleMessage(Message msg) {
    super.handleMessage(msg);
    if (msg.what == 1) {
      if (activity.countdownSeconds > 0) {
        // A null button ends this step without calling countDown, so the countdown stops.
        if (activity.btnGetCode == null) {
          return;
        }
        activity.btnGetCode.setText("" + activity.countdownSeconds);
        activity.btnGetCode.setClickable(false);
        if (activity.codeSending) {
          activity. countDown();
        }
      } else {
        activity.btnGetCode.setText(R.string.get_code);
        activity.btnGetCode.setClickable(true);
        // Restored to 60 so the next request starts a full countdown.
        activity.countdownSeconds =60;
      }
    }
  }
}
