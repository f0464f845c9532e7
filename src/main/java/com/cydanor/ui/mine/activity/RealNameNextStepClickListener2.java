/*
 * Debounced click handler that passes the clicked view to RealNameNextStepActivity.onClick;
 * DebouncingOnClickListener drops rapid repeat taps, so that method runs once per burst.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RealNameNextStepClickListener2 extends DebouncingOnClickListener {
  final RealNameNextStepActivity_ViewBinding binding;

  final RealNameNextStepActivity activity;

  RealNameNextStepClickListener2(RealNameNextStepActivity_ViewBinding binding, RealNameNextStepActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
