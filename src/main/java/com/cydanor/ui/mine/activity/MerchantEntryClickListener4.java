/*
 * Forwards debounced clicks on the merchant-entry screen to MerchantEntryActivity.onViewClicked,
 * which chooses the action from the clicked view.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MerchantEntryClickListener4 extends DebouncingOnClickListener {
  final MerchantEntryActivity_ViewBinding binding;
  final MerchantEntryActivity activity;

  MerchantEntryClickListener4(MerchantEntryActivity_ViewBinding merchantEntryActivity_ViewBinding, MerchantEntryActivity merchantEntryActivity) {
    this.binding = merchantEntryActivity_ViewBinding;
    this.activity = merchantEntryActivity;
  }

  @Override
  public void doClick(View view) {
    // The base class drops a click that arrives before the previous click has finished, so each
    // quick burst reaches the activity once.
    this.activity.onViewClicked(view);
  }
}
