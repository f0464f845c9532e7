/*
 * A debounced click handler whose doClick forwards the clicked view to
 * WatchLiveActivity.onViewClicked, where the view id decides what happens.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WatchLiveActivityViewClickListener extends DebouncingOnClickListener {
  final WatchLiveActivity_ViewBinding binding;

  final WatchLiveActivity activity;

  WatchLiveActivityViewClickListener(WatchLiveActivity_ViewBinding binding,
      WatchLiveActivity activity) {

    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {

    activity.onViewClicked(view);
  }
}
