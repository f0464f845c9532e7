/*
 * Sends each click on a bound view to the merchant index activity's onClick, after the ButterKnife
 * debouncing base class has dropped rapid repeat clicks.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MerchantIndexClickListener extends DebouncingOnClickListener {
  final MerchantIndexActivity_ViewBinding binding;

  final MerchantIndexActivity activity;

  MerchantIndexClickListener(MerchantIndexActivity_ViewBinding binding,
      MerchantIndexActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
