/*
 * Delivers clicks on MerchantEntryActivity's bound views to its onViewClicked, using ButterKnife's
 * debouncing listener so two taps in quick succession produce one call.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MerchantEntryClickListener5 extends DebouncingOnClickListener {
  final MerchantEntryActivity_ViewBinding binding;

  final MerchantEntryActivity activity;

  MerchantEntryClickListener5(MerchantEntryActivity_ViewBinding binding,
      MerchantEntryActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
