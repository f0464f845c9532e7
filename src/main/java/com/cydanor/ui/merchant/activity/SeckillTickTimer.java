package com.cydanor.ui.merchant.activity;

import android.os.CountDownTimer;

/**
 * Same per-second countdown text as SeckillCountDownTimer, but reaching zero changes nothing on
 * screen.
 */
class SeckillTickTimer extends CountDownTimer {
  final GoodsDetailActivity activity;

  /**
   * @param millisInFuture    The number of millis in the future from the call
   *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
   *                          is called.
   * @param countDownInterval The interval along the way to receive
   *                          {@link #onTick(long)} callbacks.
   */
  SeckillTickTimer(GoodsDetailActivity activity, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.activity = activity;
  }

  @Override
  public void onTick(long millisUntilFinished) {
    if (activity.mSeckillRemindTimeView == null) {
      cancel();
    } else {
      // Rounded down to whole seconds: 1,500 ms shows as 1.
      long time = millisUntilFinished / 1000L;
      activity.mSeckillRemindTimeView.setText(activity.formatTime(Long.valueOf(time)) + " ");
    }
  }

  /**
   * Empty: the text from the last tick stays when the countdown ends.
   */
  @Override
  public void onFinish() {
  }
}
