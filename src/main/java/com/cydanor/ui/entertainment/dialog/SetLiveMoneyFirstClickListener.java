/*
 * First of the SetLiveMoneyDialog click listeners. After the base class's debouncing, it hands the
 * clicked view to the dialog's onViewClicked, which branches on its id.
 */
package com.cydanor.ui.entertainment.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetLiveMoneyFirstClickListener extends DebouncingOnClickListener {
  final SetLiveMoneyDialog_ViewBinding binding;

  final SetLiveMoneyDialog dialog;

  SetLiveMoneyFirstClickListener(SetLiveMoneyDialog_ViewBinding binding,
      SetLiveMoneyDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
