/*
 * Debounced click handler created by GuanYingWatchLiveActivity_ViewBinding. Each accepted click is
 * passed, with its view, to the activity's onViewClicked. The binding reference is stored but not
 * used here.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GuanYingWatchLiveClickListener2 extends DebouncingOnClickListener {
  final GuanYingWatchLiveActivity_ViewBinding binding;

  final GuanYingWatchLiveActivity activity;

  GuanYingWatchLiveClickListener2(GuanYingWatchLiveActivity_ViewBinding binding, GuanYingWatchLiveActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
