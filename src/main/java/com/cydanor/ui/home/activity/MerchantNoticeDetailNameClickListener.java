package com.cydanor.ui.home.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards to the same onViewClick as MerchantNoticeDetailBackClickListener, so the activity tells the
 * two apart only by the view passed in.
 */
class MerchantNoticeDetailNameClickListener extends DebouncingOnClickListener {
  final MerchantNoticeDetailActivity_ViewBinding binding;

  final MerchantNoticeDetailActivity activity;

  MerchantNoticeDetailNameClickListener(MerchantNoticeDetailActivity_ViewBinding binding, MerchantNoticeDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClick(view);
  }
}
