/*
 * Passes each click on the bound view, once Butter Knife's debouncing base class allows it, to
 * ShareGoodBuyDialog.onViewClicked with the clicked view.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareGoodBuyClickListener extends DebouncingOnClickListener {
  final ShareGoodBuyDialog_ViewBinding binding;

  final ShareGoodBuyDialog dialog;

  ShareGoodBuyClickListener(ShareGoodBuyDialog_ViewBinding binding,
      ShareGoodBuyDialog dialog) {
    this.binding = binding;

    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    this.dialog.onViewClicked(view);
  }
}
