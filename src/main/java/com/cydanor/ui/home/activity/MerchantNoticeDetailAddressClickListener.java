/*
 * One of several MerchantNoticeDetail listeners that all end in onViewClick; this one adds no
 * logic of its own and holds the binding and activity given at construction.
 */
package com.cydanor.ui.home.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click on a bound view to the activity's onViewClick.
 */
class MerchantNoticeDetailAddressClickListener extends DebouncingOnClickListener {
  final MerchantNoticeDetailActivity_ViewBinding binding;

  final MerchantNoticeDetailActivity activity;

  MerchantNoticeDetailAddressClickListener(MerchantNoticeDetailActivity_ViewBinding binding,
      MerchantNoticeDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Every such listener calls the same method, and the debounce flag is shared, so a tap here
    // also suppresses taps on sibling views until clicks are re-enabled.
    activity.onViewClick(view);
  }
}
