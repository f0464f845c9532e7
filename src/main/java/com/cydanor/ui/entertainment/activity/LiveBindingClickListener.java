/*
 * Passes each debounced click, together with the clicked view, to LiveActivity.onViewClicked, so
 * one handler can tell several bound views apart; the binding is held alongside.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveBindingClickListener extends DebouncingOnClickListener {
  final LiveActivity_ViewBinding binding;
  final LiveActivity activity;

  LiveBindingClickListener(LiveActivity_ViewBinding binding, LiveActivity target) {
    this.binding = binding;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
