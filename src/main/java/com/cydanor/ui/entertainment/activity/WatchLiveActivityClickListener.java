/*
 * Sends each click that passes ButterKnife's debouncing to WatchLiveActivity.onViewClicked with
 * the clicked view, so the activity can branch on the view id.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WatchLiveActivityClickListener extends DebouncingOnClickListener {
  final WatchLiveActivity_ViewBinding binding;

  final WatchLiveActivity activity;

  WatchLiveActivityClickListener(WatchLiveActivity_ViewBinding binding,
      WatchLiveActivity activity) {

    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {

    activity.onViewClicked(view);
  }
}
