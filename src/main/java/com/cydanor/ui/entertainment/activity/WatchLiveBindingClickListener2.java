/*
 * Passes each debounced click, with the clicked view, to WatchLiveActivity.onViewClicked, letting
 * one handler tell the bound views apart; the view binding is kept alongside.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WatchLiveBindingClickListener2 extends DebouncingOnClickListener {
  final WatchLiveActivity_ViewBinding binding;
  final WatchLiveActivity activity;

  WatchLiveBindingClickListener2(WatchLiveActivity_ViewBinding binding, WatchLiveActivity target) {
    this.binding = binding;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
