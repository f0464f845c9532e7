package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler that passes each accepted click to LiveWatchActivity.onViewClicked; the
 * stored binding is never read here.
 */
class LiveWatchClickListener extends DebouncingOnClickListener {
  final LiveWatchActivity_ViewBinding binding;

  final LiveWatchActivity activity;

  LiveWatchClickListener(LiveWatchActivity_ViewBinding paramLiveWatchActivity_ViewBinding,
      LiveWatchActivity paramLiveWatchActivity) {
    this.binding = paramLiveWatchActivity_ViewBinding;
    this.activity = paramLiveWatchActivity;
  }

  public void doClick(View paramView) {
    this.activity.onViewClicked(paramView);
  }
}
