/*
 * Stores the minute picker's new index in minuteIndex only; BidMinuteScrollListener turns it into
 * selectedMinute when scrolling stops.
 */
package com.cydanor.ui.lala.activity;

import android.widget.NumberPicker;

class BidMinuteChangeListener implements NumberPicker.OnValueChangeListener {
  final LalaBidAppointmentActivity activity;

  BidMinuteChangeListener(LalaBidAppointmentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
    activity.minuteIndex = newVal;
  }
}
