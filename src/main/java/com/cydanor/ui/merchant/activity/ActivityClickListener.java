/*
 * Forwards each click from views wired by MerchantWithdrawActivity_ViewBinding to
 * MerchantWithdrawActivity.onClick. ButterKnife's debouncing drops a second click that arrives
 * before the first has been handled.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActivityClickListener extends DebouncingOnClickListener {
  final MerchantWithdrawActivity_ViewBinding binding;
  final MerchantWithdrawActivity activity;

  ActivityClickListener(MerchantWithdrawActivity_ViewBinding binding, MerchantWithdrawActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
