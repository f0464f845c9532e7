package com.cydanor.ui.merchant.activity;

import android.os.CountDownTimer;

import com.cydanor.R;
import com.cydanor.utils.ResUtils;

/**
 * Runs the seckill countdown on the goods detail screen. When mSeckillRemindTimeView is null, each
 * callback cancels the timer instead of writing to views.
 */
class SeckillCountDownTimer extends CountDownTimer {
  final GoodsDetailActivity activity;

  /**
   * @param millisInFuture    The number of millis in the future from the call
   *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
   *                          is called.
   * @param countDownInterval The interval along the way to receive
   *                          {@link #onTick(long)} callbacks.
   */
  SeckillCountDownTimer(GoodsDetailActivity activity, long millisInFuture,
      long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.activity = activity;
  }

  @Override
  public void onFinish() {
    if (activity.mSeckillRemindTimeView == null) {
      cancel();
    } else {
      // When the countdown ends, the buy button background is greyed to black50.
      activity.mSeckillRemindTimeView.setText("抢购已结束  ");
      activity.mTvBuy.setBackgroundColor(ResUtils.getColor(R.color.black50));
    }
  }

  @Override
  public void onTick(long millisUntilFinished) {
    if (activity.mSeckillRemindTimeView == null) {
      cancel();
    } else {
      // Whole seconds left, rounded down: 59,999 ms becomes 59.
      long time = millisUntilFinished / 1000L;
      activity.mSeckillRemindTimeView.setText(activity.formatTime(Long.valueOf(time)) + " ");
    }
  }
}
