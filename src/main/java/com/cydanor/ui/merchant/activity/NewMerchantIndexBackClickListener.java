/*
 * Forwards a click to NewMerchantIndexActivity.onClick together with the clicked view. Repeat
 * clicks that arrive in quick succession are filtered by the Butter Knife debouncing base class
 * first.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewMerchantIndexBackClickListener extends DebouncingOnClickListener {
  final NewMerchantIndexActivity_ViewBinding binding;

  final NewMerchantIndexActivity activity;

  NewMerchantIndexBackClickListener(NewMerchantIndexActivity_ViewBinding binding,
      NewMerchantIndexActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
