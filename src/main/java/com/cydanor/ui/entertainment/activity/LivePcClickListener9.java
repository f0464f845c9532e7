package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler that forwards every accepted click to LivePcActivity.onViewClicked; the
 * stored binding is not read here.
 */
class LivePcClickListener9 extends DebouncingOnClickListener {
  final LivePcActivity_ViewBinding binding;

  final LivePcActivity activity;

  LivePcClickListener9(LivePcActivity_ViewBinding paramLivePcActivity_ViewBinding,
      LivePcActivity paramLivePcActivity) {
    this.binding = paramLivePcActivity_ViewBinding;
    this.activity = paramLivePcActivity;
  }

  public void doClick(View paramView) {
    this.activity.onViewClicked(paramView);
  }
}
