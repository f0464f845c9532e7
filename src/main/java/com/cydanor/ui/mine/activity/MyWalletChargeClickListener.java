/*
 * Relays clicks from MyWalletActivity_ViewBinding views to the activity's onViewClicked, through
 * ButterKnife's debouncing listener so a quick double tap counts once.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyWalletChargeClickListener extends DebouncingOnClickListener {
  final MyWalletActivity_ViewBinding binding;

  final MyWalletActivity activity;

  MyWalletChargeClickListener(MyWalletActivity_ViewBinding binding, MyWalletActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
