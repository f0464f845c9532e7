/*
 * Forwards each debounced click to GuanYingWatchLiveActivity.onViewClicked, passing the tapped
 * view so the activity can tell which bound view fired.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GuanYingWatchLiveClickListener4 extends DebouncingOnClickListener {
  final GuanYingWatchLiveActivity_ViewBinding binding;

  final GuanYingWatchLiveActivity activity;

  GuanYingWatchLiveClickListener4(GuanYingWatchLiveActivity_ViewBinding binding,
      GuanYingWatchLiveActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Runs only for clicks that the debouncing base class lets through.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
