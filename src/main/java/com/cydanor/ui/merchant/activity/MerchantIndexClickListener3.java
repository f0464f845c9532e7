/*
 * Relays each click on its bound view to the merchant index activity's onClick, after the
 * ButterKnife debouncing base class filters out rapid repeat clicks.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MerchantIndexClickListener3 extends DebouncingOnClickListener {
  final MerchantIndexActivity_ViewBinding binding;

  final MerchantIndexActivity activity;

  MerchantIndexClickListener3(MerchantIndexActivity_ViewBinding binding,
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
