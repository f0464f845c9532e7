/*
 * Debounced click forwarder that the view binding builds with itself and NewMerchantIndexActivity,
 * so each accepted click reaches the activity's shared onClick.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewMerchantIndexProfitWithdrawClickListener extends DebouncingOnClickListener {
  final NewMerchantIndexActivity_ViewBinding binding;

  final NewMerchantIndexActivity activity;

  NewMerchantIndexProfitWithdrawClickListener(NewMerchantIndexActivity_ViewBinding binding,
      NewMerchantIndexActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view is passed on so onClick can tell which view was tapped.
    activity.onClick(view);
  }
}
