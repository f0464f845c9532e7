/*
 * Updates FindPwdActivity's get-code button on each message whose what is 1: while seconds remain,
 * it shows the count on a disabled button and, only while isCountingDown is set, calls countDown
 * for the next tick.
 */
package com.cydanor.ui.mine.activity;

import com.cydanor.R;

class FindPwdCountdownHandler extends android.os.Handler {
  final FindPwdActivity activity;

  FindPwdCountdownHandler(FindPwdActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(android.os.Message msg) {
    super.handleMessage(msg);
    if (msg.what == 1) {
      if (activity.countdownSeconds > 0) {
        activity.mGetCodeBTNView.setText(activity.countdownSeconds + "");
        activity.mGetCodeBTNView.setClickable(false);
        if (activity.isCountingDown) {
          activity.countDown();
        }
      } else {
        // At zero the label goes back to the get_code string, the button becomes clickable and the
        // count resets to 60 for the next request.
        activity.mGetCodeBTNView.setText(activity.getString(R.string.get_code));
        activity.mGetCodeBTNView.setClickable(true);
        activity.countdownSeconds = 60; // 重置倒计时秒数
      }
    }
  }
}
