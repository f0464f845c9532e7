/*
 * Debounced click handler from LiveActivity_ViewBinding that forwards each accepted click, with
 * the clicked view, to LiveActivity.onViewClicked; doClick does not use the binding.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveGiftFourClickListener extends DebouncingOnClickListener {
  final LiveActivity_ViewBinding binding;

  final LiveActivity activity;

  LiveGiftFourClickListener(LiveActivity_ViewBinding binding, LiveActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
