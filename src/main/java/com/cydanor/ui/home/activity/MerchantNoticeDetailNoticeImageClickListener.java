/*
 * Forwards a debounced click to MerchantNoticeDetailActivity.onViewClick; the Butter Knife base
 * class drops clicks that come too close together.
 */
package com.cydanor.ui.home.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MerchantNoticeDetailNoticeImageClickListener extends DebouncingOnClickListener {
  final MerchantNoticeDetailActivity_ViewBinding binding;
  final MerchantNoticeDetailActivity activity;

  MerchantNoticeDetailNoticeImageClickListener(MerchantNoticeDetailActivity_ViewBinding binding,
      MerchantNoticeDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The name and phone listeners call this same method, so only the view passed tells them
    // apart.
    activity.onViewClick(view);
  }
}
