/*
 * Forwards each click, with the clicked view, to RealNameNextStepActivity.onClick so it can tell
 * targets apart. The debouncing base class drops repeat clicks that arrive in quick succession.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RealNameNextStepClickListener extends DebouncingOnClickListener {
  final RealNameNextStepActivity_ViewBinding binding;
  final RealNameNextStepActivity activity;

  RealNameNextStepClickListener(RealNameNextStepActivity_ViewBinding binding, RealNameNextStepActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
