/*
 * Debounced click handler from ButterKnife that sends a view click to the activity's onViewClick,
 * so rapid repeated taps cause only one call.
 */
package com.cydanor.ui.home.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MerchantNoticeGridClickListener extends DebouncingOnClickListener {
  final MerchantNoticeGridActivity_ViewBinding binding;

  final MerchantNoticeGridActivity activity;

  MerchantNoticeGridClickListener(MerchantNoticeGridActivity_ViewBinding binding,
      MerchantNoticeGridActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClick(view);
  }
}
