package com.cydanor.ui.merchant.activity;

import android.os.CountDownTimer;

import com.cydanor.R;
import com.cydanor.utils.ResUtils;

/**
 * Same countdown as SeckillCountDownTimer: at the end it shows the ended text and greys the buy
 * button.
 */
class SeckillCountDownTimer2 extends CountDownTimer {
  final GoodsDetailActivity activity;

  /**
   * @param millisInFuture    The number of millis in the future from the call
   *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
   *                          is called.
   * @param countDownInterval The interval along the way to receive
   *                          {@link #onTick(long)} callbacks.
   */
  SeckillCountDownTimer2(GoodsDetailActivity activity, long millisInFuture,
      long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.activity = activity;
  }

  @Override
  public void onFinish() {
    // A null remind view cancels the timer rather than touching views.
    if (activity.mSeckillRemindTimeView == null) {
      cancel();
    } else {
      activity.mSeckillRemindTimeView.setText("抢购已结束  ");
      activity.mTvBuy.setBackgroundColor(ResUtils.getColor(R.color.black50));
    }
  }

  @Override
  public void onTick(long millisUntilFinished) {
    if (activity.mSeckillRemindTimeView == null) {
      cancel();
    } else {
      // Rounded down to whole seconds: 2,999 ms shows as 2.
      long time = millisUntilFinished / 1000L;
      activity.mSeckillRemindTimeView.setText(activity.formatTime(Long.valueOf(time)) + " ");
    }
  }
}
