package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced listener that forwards every accepted click to WatchLiveActivity.onViewClicked.
 */
class WatchLiveClickListener2 extends DebouncingOnClickListener {
  final WatchLiveActivity_ViewBinding binding;
  final WatchLiveActivity activity;

  WatchLiveClickListener2(WatchLiveActivity_ViewBinding binding, WatchLiveActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
