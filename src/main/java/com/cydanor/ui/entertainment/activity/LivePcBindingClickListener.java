/*
 * Passes each debounced click, with the clicked view, to LivePcActivity.onViewClicked, so one
 * handler can tell the bound views apart; the binding is held alongside.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LivePcBindingClickListener extends DebouncingOnClickListener {
  final LivePcActivity_ViewBinding binding;
  final LivePcActivity activity;

  LivePcBindingClickListener(LivePcActivity_ViewBinding binding, LivePcActivity target) {
    this.binding = binding;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
