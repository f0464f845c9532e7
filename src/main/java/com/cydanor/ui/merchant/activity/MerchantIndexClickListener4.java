/*
 * Relays each click on its bound view to the merchant index activity's onClick, once the
 * ButterKnife debouncing base class has filtered out rapid repeats.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MerchantIndexClickListener4 extends DebouncingOnClickListener {
  final MerchantIndexActivity_ViewBinding binding;

  final MerchantIndexActivity activity;

  MerchantIndexClickListener4(MerchantIndexActivity_ViewBinding binding,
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
