/*
 * ButterKnife debouncing click listener for LiveWatchPcActivity: repeat clicks that arrive too
 * fast are dropped, and each accepted click passes its view to onViewClicked.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveWatchPcClickListener3 extends DebouncingOnClickListener {
  final LiveWatchPcActivity_ViewBinding binding;
  final LiveWatchPcActivity activity;

  LiveWatchPcClickListener3(LiveWatchPcActivity_ViewBinding binding, LiveWatchPcActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
