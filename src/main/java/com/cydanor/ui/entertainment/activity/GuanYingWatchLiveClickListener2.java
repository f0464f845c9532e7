package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler that passes every accepted click to
 * GuanYingWatchLiveActivity.onViewClicked; the stored binding is not read.
 */
class GuanYingWatchLiveClickListener2 extends DebouncingOnClickListener {
  final GuanYingWatchLiveActivity_ViewBinding binding;

  final GuanYingWatchLiveActivity activity;

  GuanYingWatchLiveClickListener2(GuanYingWatchLiveActivity_ViewBinding paramGuanYingWatchLiveActivity_ViewBinding, GuanYingWatchLiveActivity paramGuanYingWatchLiveActivity) {
    this.binding = paramGuanYingWatchLiveActivity_ViewBinding;
    this.activity = paramGuanYingWatchLiveActivity;
  }

  public void doClick(View paramView) {
    this.activity.onViewClicked(paramView);
  }
}
