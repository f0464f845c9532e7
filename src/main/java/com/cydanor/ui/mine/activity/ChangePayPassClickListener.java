/*
 * Lets ChangePayPassActivity receive debounced clicks. The binding builds one listener with itself
 * and the activity.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click forwarder that hands the clicked view on to ChangePayPassActivity.onViewClicked.
 */
class ChangePayPassClickListener extends DebouncingOnClickListener {
  final ChangePayPassActivity_ViewBinding binding;

  final ChangePayPassActivity activity;

  ChangePayPassClickListener(ChangePayPassActivity_ViewBinding binding, ChangePayPassActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view is passed through so onViewClicked can branch on which control was tapped.
    activity.onViewClicked(view);
  }
}
