/*
 * Passes a debounced WithdrawActivity click to onViewClicked with its view, so one handler serves
 * the agree, bank-card and confirm controls.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WithdrawConfirmClickListener extends DebouncingOnClickListener {
  final WithdrawActivity_ViewBinding binding;
  final WithdrawActivity activity;

  WithdrawConfirmClickListener(WithdrawActivity_ViewBinding binding, WithdrawActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
