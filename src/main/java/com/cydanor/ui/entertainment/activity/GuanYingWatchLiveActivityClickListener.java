/*
 * Passes each debounced click on a bound view to GuanYingWatchLiveActivity.onViewClicked along
 * with the view itself, so a single activity method can serve several views by checking the view
 * id.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GuanYingWatchLiveActivityClickListener extends DebouncingOnClickListener {
  final GuanYingWatchLiveActivity_ViewBinding binding;

  final GuanYingWatchLiveActivity activity;

  GuanYingWatchLiveActivityClickListener(GuanYingWatchLiveActivity_ViewBinding binding,
      GuanYingWatchLiveActivity activity) {

    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {

    activity.onViewClicked(view);
  }
}
