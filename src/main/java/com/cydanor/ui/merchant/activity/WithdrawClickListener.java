/*
 * Forwards clicks on MerchantWithdrawActivity's back button, as wired by its view binding, to the
 * activity's onClick. The DebouncingOnClickListener base drops rapid repeat clicks.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WithdrawClickListener extends DebouncingOnClickListener {
  final MerchantWithdrawActivity_ViewBinding binding;

  final MerchantWithdrawActivity activity;

  WithdrawClickListener(MerchantWithdrawActivity_ViewBinding binding,
      MerchantWithdrawActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
