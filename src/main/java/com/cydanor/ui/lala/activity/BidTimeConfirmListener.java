/*
 * On whichever dialog button it is attached to, writes the picked time into the tv_time TextView
 * inside the stored view as hour and minute joined by a dash, e.g. "09" and "30" give "09-30".
 */
package com.cydanor.ui.lala.activity;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.cydanor.R;

class BidTimeConfirmListener implements DialogInterface.OnClickListener {
  final LalaBidAppointmentActivity activity;

  final View view;

  BidTimeConfirmListener(LalaBidAppointmentActivity activity, View view) {
    this.activity = activity;
    this.view = view;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    TextView tvTime = (TextView) view.findViewById(R.id.tv_time);
    tvTime.setText(activity.selectedHour + "-" + activity.selectedMinute);
  }
}
