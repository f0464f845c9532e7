/*
 * Forwards a debounced click from a bank-card binding screen view to
 * BindBankCardActivity.onViewClicked, which receives the view and picks the action from it.
 */
package com.cydanor.ui.mine.activity;

class BindBankCardAltClickListener extends butterknife.internal.DebouncingOnClickListener {
  final BindBankCardActivity_ViewBinding binding;

  final BindBankCardActivity activity;

  BindBankCardAltClickListener(BindBankCardActivity_ViewBinding binding,
      BindBankCardActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View view) {
    activity.onViewClicked(view);
  }
}
