/*
 * Debounced click handler that passes each accepted click to MerchantIndexActivity.onClick with
 * the clicked view, so that one method decides by view id what happens.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MerchantIndexClickListener5 extends DebouncingOnClickListener {
  final MerchantIndexActivity_ViewBinding binding;
  final MerchantIndexActivity activity;

  MerchantIndexClickListener5(MerchantIndexActivity_ViewBinding binding,
      MerchantIndexActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onClick(v);
  }
}
