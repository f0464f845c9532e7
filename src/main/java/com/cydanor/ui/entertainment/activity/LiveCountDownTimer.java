package com.cydanor.ui.entertainment.activity;

import com.cydanor.listener.DebouncedClickListener;

/**
 * Built on DebouncedClickListener: a rapid click does nothing, and a valid click calls
 * requestRoomData.
 */
class LiveCountDownTimer extends DebouncedClickListener {
  final LiveActivity activity;

  LiveCountDownTimer(LiveActivity paramLiveActivity, long paramLong) {
    super(paramLong);
    this.activity = paramLiveActivity;
  }

  protected void onRapidClick() {}

  protected void onValidClick() {
    this.activity.requestRoomData();
  }
}
