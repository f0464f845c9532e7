/*
 * Forwards debounced clicks on the back control of ForgetPayPassActivity to the activity's shared
 * onViewClicked handler.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPayPassActivityBackClickListener extends DebouncingOnClickListener {
  final ForgetPayPassActivity_ViewBinding binding;

  final ForgetPayPassActivity activity;

  ForgetPayPassActivityBackClickListener(final ForgetPayPassActivity_ViewBinding binding,
      final ForgetPayPassActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(final View view) {
    // The clicked view is passed on, since other listeners call the same handler.
    this.activity.onViewClicked(view);
  }
}
