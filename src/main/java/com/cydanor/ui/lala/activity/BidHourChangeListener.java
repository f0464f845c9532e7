/*
 * Stores the hour picker's new index in hourIndex without touching selectedHour;
 * BidHourScrollListener converts it once scrolling stops.
 */
package com.cydanor.ui.lala.activity;

import android.widget.NumberPicker;

class BidHourChangeListener implements NumberPicker.OnValueChangeListener {
  final LalaBidAppointmentActivity activity;

  BidHourChangeListener(LalaBidAppointmentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onValueChange(NumberPicker v, int oldVal, int newVal) {
    activity.hourIndex = newVal;
  }
}
