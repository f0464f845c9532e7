package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler that forwards each accepted click to WatchLiveActivity.onViewClicked;
 * the stored binding is unused here.
 */
class WatchLiveClickListener7 extends DebouncingOnClickListener {
  final WatchLiveActivity_ViewBinding binding;

  final WatchLiveActivity activity;

  WatchLiveClickListener7(WatchLiveActivity_ViewBinding paramWatchLiveActivity_ViewBinding, WatchLiveActivity paramWatchLiveActivity) {
    this.binding = paramWatchLiveActivity_ViewBinding;
    this.activity = paramWatchLiveActivity;
  }

  public void doClick(View paramView) {
    this.activity.onViewClicked(paramView);
  }
}
