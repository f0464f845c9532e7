package com.cydanor.ui.mine.activity;

class BindBankCardCountdownHandler extends android.os.Handler {
  final BindBankCardActivity activity;

  BindBankCardCountdownHandler(BindBankCardActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(android.os.Message msg) {
    super.handleMessage(msg);
    // Only what == 1 is handled, and every other message is ignored.
    if (msg.what == 1) {
      if (activity.second > 0) {
        activity.tvTime.setText(activity.second + "s");
        activity.tvTime.setClickable(false);
        // The next tick is scheduled only while canSend is true, so clearing it stops the
        // countdown.
        if (activity.canSend) {
          activity.startCountdown();
        }
      } else { // 倒计时结束，恢复界面
        activity.tvTime.setClickable(true);
        activity.second = 60; // 重置倒计时秒数
      }
    }
  }
}
