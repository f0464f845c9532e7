/*
 * When the hour picker returns to idle, copies timeValues[hourIndex] into selectedHour, which
 * BidTimeConfirmListener later shows; touch and fling states are ignored, so only the settled
 * value counts.
 */
package com.cydanor.ui.lala.activity;

import android.widget.NumberPicker;

class BidHourScrollListener implements NumberPicker.OnScrollListener {
  final LalaBidAppointmentActivity activity;

  BidHourScrollListener(LalaBidAppointmentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onScrollStateChange(NumberPicker picker, int scrollState) {
    if (scrollState == NumberPicker.OnScrollListener.SCROLL_STATE_IDLE) {
      String[] values = activity.timeValues;
      int index = activity.hourIndex;
      activity.selectedHour = values[index];
    }
  }
}
