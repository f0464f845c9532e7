/*
 * Forwards each click that the butterknife debouncing base lets through to
 * MerchantGridActivity.onViewClick, passing the clicked view so the activity can tell which bound
 * view fired.
 */
package com.cydanor.ui.home.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MerchantGridFirstClickListener extends DebouncingOnClickListener {
  final MerchantGridActivity_ViewBinding binding;
  final MerchantGridActivity activity;

  MerchantGridFirstClickListener(MerchantGridActivity_ViewBinding binding,
      MerchantGridActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClick(view);
  }
}
