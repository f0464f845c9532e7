/*
 * Forwards debounced clicks on the appointment screen's back button to
 * AppointmentActivity.onViewClicked, which finishes the activity for that view id.
 */
package com.cydanor.ui.lala.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AppointmentBackClickListener extends DebouncingOnClickListener {
  final AppointmentActivity_ViewBinding binding;
  final AppointmentActivity activity;

  AppointmentBackClickListener(AppointmentActivity_ViewBinding binding, AppointmentActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
