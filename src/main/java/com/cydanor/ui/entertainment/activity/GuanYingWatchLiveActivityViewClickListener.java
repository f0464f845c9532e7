/*
 * Routes clicks that pass ButterKnife's debouncing to GuanYingWatchLiveActivity.onViewClicked,
 * handing over the clicked view so the activity can tell which bound control fired the click.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GuanYingWatchLiveActivityViewClickListener extends DebouncingOnClickListener {
  final GuanYingWatchLiveActivity_ViewBinding binding;

  final GuanYingWatchLiveActivity activity;

  GuanYingWatchLiveActivityViewClickListener(GuanYingWatchLiveActivity_ViewBinding binding,
      GuanYingWatchLiveActivity activity) {

    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {

    activity.onViewClicked(view);
  }
}
