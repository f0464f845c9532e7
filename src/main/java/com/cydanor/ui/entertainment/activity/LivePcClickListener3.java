/*
 * ButterKnife debouncing click listener that drops rapid repeat clicks and passes each accepted
 * click's view to LivePcActivity.onViewClicked, where the view's id picks the action.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LivePcClickListener3 extends DebouncingOnClickListener {
  final LivePcActivity_ViewBinding binding;
  final LivePcActivity activity;

  LivePcClickListener3(LivePcActivity_ViewBinding binding, LivePcActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
