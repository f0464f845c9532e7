/*
 * Routes one bound view's click into the merchant-edit activity's common onClick. The activity
 * tells controls apart by the view argument, and the debouncing base class ignores quick double
 * taps.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MerchantEditClickListener2 extends DebouncingOnClickListener {
  final MerchantEditActivity_ViewBinding binding;
  final MerchantEditActivity activity;

  MerchantEditClickListener2(MerchantEditActivity_ViewBinding binding,
      MerchantEditActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
