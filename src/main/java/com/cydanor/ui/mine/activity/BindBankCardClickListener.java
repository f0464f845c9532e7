/*
 * Second click binding for BindBankCardActivity; like its sibling, it forwards the view to
 * onViewClicked after Butter Knife's debounce filters repeat taps.
 */
package com.cydanor.ui.mine.activity;

class BindBankCardClickListener extends butterknife.internal.DebouncingOnClickListener {
  final BindBankCardActivity_ViewBinding binding;

  final BindBankCardActivity activity;

  BindBankCardClickListener(BindBankCardActivity_ViewBinding binding,
      BindBankCardActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View view) {
    activity.onViewClicked(view);
  }
}
