/*
 * Debounced click handler that forwards the clicked view to LalaSetActivity.onViewClicked,
 * behaving exactly as LalaSetClickListener1 through 4 do.
 */
package com.cydanor.ui.lala.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LalaSetClickListener5 extends DebouncingOnClickListener {
  final LalaSetActivity_ViewBinding binding;
  final LalaSetActivity activity;

  LalaSetClickListener5(LalaSetActivity_ViewBinding binding, LalaSetActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Repeat taps are dropped by the parent class before they reach this method.
    activity.onViewClicked(view);
  }
}
