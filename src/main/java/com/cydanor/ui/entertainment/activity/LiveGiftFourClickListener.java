package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler that forwards each accepted click to LiveActivity.onViewClicked; the
 * binding is unused.
 */
class LiveGiftFourClickListener extends DebouncingOnClickListener {
  final LiveActivity_ViewBinding binding;

  final LiveActivity activity;

  LiveGiftFourClickListener(LiveActivity_ViewBinding paramLiveActivity_ViewBinding, LiveActivity paramLiveActivity) {
    this.binding = paramLiveActivity_ViewBinding;
    this.activity = paramLiveActivity;
  }

  public void doClick(View paramView) {
    this.activity.onViewClicked(paramView);
  }
}
