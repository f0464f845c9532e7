/*
 * A debounced click listener that forwards each accepted click to the live activity's
 * onViewClicked, keeping the view binding alongside the activity it was created with.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveTvLianMaiViewClickListener extends DebouncingOnClickListener {
  final LiveActivity_ViewBinding binding;

  final LiveActivity activity;

  LiveTvLianMaiViewClickListener(LiveActivity_ViewBinding binding, LiveActivity liveActivity) {
    this.binding = binding;
    this.activity = liveActivity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
