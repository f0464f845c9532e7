/*
 * Passes a debounced click on to MerchantNoticeDetailActivity's onViewClick; it only stores the
 * binding it was built with.
 */
package com.cydanor.ui.home.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MerchantNoticeDetailBackClickListener extends DebouncingOnClickListener {
  final MerchantNoticeDetailActivity_ViewBinding binding;

  final MerchantNoticeDetailActivity activity;

  MerchantNoticeDetailBackClickListener(MerchantNoticeDetailActivity_ViewBinding binding, MerchantNoticeDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClick(view);
  }
}
