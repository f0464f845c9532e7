/*
 * Sends each click that the ButterKnife debouncing base lets through to
 * MyWalletActivity.onViewClicked.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyWalletWithdrawClickListener extends DebouncingOnClickListener {
  final MyWalletActivity_ViewBinding binding;
  final MyWalletActivity activity;

  MyWalletWithdrawClickListener(MyWalletActivity_ViewBinding myWalletActivity_ViewBinding, MyWalletActivity myWalletActivity) {
    this.binding = myWalletActivity_ViewBinding;
    this.activity = myWalletActivity;
  }

  @Override
  public void doClick(View view) {
    // The view is passed unchanged; onViewClicked also handles the back and charge clicks and
    // tells them apart by view.
    this.activity.onViewClicked(view);
  }
}
