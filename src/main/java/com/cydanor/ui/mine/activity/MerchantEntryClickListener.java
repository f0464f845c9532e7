/*
 * Forwards a debounced click on a merchant entry view to MerchantEntryActivity.onViewClicked,
 * which receives the view and decides what to do.
 */
package com.cydanor.ui.mine.activity;

class MerchantEntryClickListener extends butterknife.internal.DebouncingOnClickListener {
  final MerchantEntryActivity_ViewBinding binding;

  final MerchantEntryActivity activity;

  MerchantEntryClickListener(MerchantEntryActivity_ViewBinding binding,
      MerchantEntryActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View view) {
    activity.onViewClicked(view);
  }
}
