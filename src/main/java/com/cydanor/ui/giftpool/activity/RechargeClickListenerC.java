/*
 * Relays debounced clicks from one more RechargeActivity view into the activity's onClick.
 */
package com.cydanor.ui.giftpool.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RechargeClickListenerC extends DebouncingOnClickListener {
  final RechargeActivity_ViewBinding binding;

  final RechargeActivity activity;

  RechargeClickListenerC(RechargeActivity_ViewBinding binding, RechargeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The activity receives the view and does all the work.
   */
  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
