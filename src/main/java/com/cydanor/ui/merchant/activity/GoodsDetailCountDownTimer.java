/*
 * Countdown that writes the remaining time into GoodsDetailActivity's mSeckillRemindTimeView on
 * every tick, as whole seconds formatted by formatTime, so 65,400 ms passes 65; it cancels itself
 * once that field is null.
 */
package com.cydanor.ui.merchant.activity;

import android.os.CountDownTimer;

class GoodsDetailCountDownTimer extends CountDownTimer {
  final GoodsDetailActivity activity;

  GoodsDetailCountDownTimer(GoodsDetailActivity activity, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.activity = activity;
  }

  @Override
  public void onTick(long millisUntilFinished) {
    if (activity.mSeckillRemindTimeView == null) {
      cancel();
      return;
    }
    activity.mSeckillRemindTimeView.setText(activity.formatTime(millisUntilFinished / 1000) + " ");
  }

  @Override
  public void onFinish() {

  }
}
