/*
 * Moves the appointment's start hour when its NumberPicker changes and redraws the time range on
 * LalaCommonAppointmentActivity.
 */
package com.cydanor.ui.lala.activity;

import android.widget.NumberPicker;

class LalaAppointmentHourPickerListener implements NumberPicker.OnValueChangeListener {
  final LalaCommonAppointmentActivity activity;

  LalaAppointmentHourPickerListener(LalaCommonAppointmentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
    // newVal indexes hourValues, so the picker's range must stay within that array. Only the start
    // hour changes, and the end fields are shown as stored.
    activity.startHour = activity.hourValues[newVal];
    // Joined as start hour:start minute-end hour:end minute.
    activity.tvTime.setText(
        activity.startHour + ":" + activity.startMinute + "-" + activity.endHour + ":"
            + activity.endMinute);
  }
}
