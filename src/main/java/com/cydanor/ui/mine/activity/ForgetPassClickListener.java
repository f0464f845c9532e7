/*
 * Relays clicks from ForgetPassActivity_ViewBinding views to the activity's onViewClicked, with
 * ButterKnife's debouncing base so a fast double tap counts once.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPassClickListener extends DebouncingOnClickListener {
  final ForgetPassActivity_ViewBinding binding;

  final ForgetPassActivity activity;

  ForgetPassClickListener(ForgetPassActivity_ViewBinding binding, ForgetPassActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
