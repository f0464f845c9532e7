/*
 * Moves the appointment's start minute when its NumberPicker changes and redraws the time range on
 * LalaCommonAppointmentActivity.
 */
package com.cydanor.ui.lala.activity;

import android.widget.NumberPicker;

class LalaAppointmentMinutePickerListener implements NumberPicker.OnValueChangeListener {
  final LalaCommonAppointmentActivity activity;

  LalaAppointmentMinutePickerListener(LalaCommonAppointmentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
    // newVal indexes minuteValues, so the picker's range must stay within that array. The hour and
    // end fields are only re-read, not changed.
    activity.startMinute = activity.minuteValues[newVal];
    activity.tvTime.setText(
        activity.startHour + ":" + activity.startMinute + "-" + activity.endHour + ":"
            + activity.endMinute);
  }
}
