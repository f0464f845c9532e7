/*
 * Passes debounced clicks from its bound view to LalaBidAppointmentActivity.onViewClicked; the
 * view argument lets that shared handler pick the action, as with BidClickListener and
 * BidSubmitClickListener.
 */
package com.cydanor.ui.lala.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BidPlayClickListener extends DebouncingOnClickListener {
  final LalaBidAppointmentActivity_ViewBinding binding;
  final LalaBidAppointmentActivity activity;

  BidPlayClickListener(LalaBidAppointmentActivity_ViewBinding binding,
      LalaBidAppointmentActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
