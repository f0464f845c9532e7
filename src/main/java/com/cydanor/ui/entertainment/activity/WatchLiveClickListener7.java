/*
 * Debounced click handler from WatchLiveActivity_ViewBinding that passes each accepted click and
 * its view to WatchLiveActivity.onViewClicked; doClick does not use the binding.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WatchLiveClickListener7 extends DebouncingOnClickListener {
  final WatchLiveActivity_ViewBinding binding;

  final WatchLiveActivity activity;

  WatchLiveClickListener7(WatchLiveActivity_ViewBinding binding, WatchLiveActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
