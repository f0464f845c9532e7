/*
 * Routes a further bound view's click into the merchant-edit activity's common onClick. The view
 * argument identifies the control, and the debouncing base class ignores clicks arriving too
 * quickly.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MerchantEditClickListener22 extends DebouncingOnClickListener {
  final MerchantEditActivity_ViewBinding binding;
  final MerchantEditActivity activity;

  MerchantEditClickListener22(MerchantEditActivity_ViewBinding binding,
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
