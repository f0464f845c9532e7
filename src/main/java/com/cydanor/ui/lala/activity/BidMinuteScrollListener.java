/*
 * When the minute picker returns to idle, looks up minuteIndex in timeValues, the same array the
 * hour picker uses, and stores the string in selectedMinute; other scroll states are ignored.
 */
package com.cydanor.ui.lala.activity;

import android.widget.NumberPicker;

class BidMinuteScrollListener implements NumberPicker.OnScrollListener {
  final LalaBidAppointmentActivity activity;

  BidMinuteScrollListener(LalaBidAppointmentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onScrollStateChange(NumberPicker picker, int scrollState) {
    if (scrollState == NumberPicker.OnScrollListener.SCROLL_STATE_IDLE) {
      String[] values = activity.timeValues;
      int index = activity.minuteIndex;
      activity.selectedMinute = values[index];
    }
  }
}
