/*
 * Debounced click handler that passes each accepted click, with the clicked view, to
 * ChangeLalaMoneyDialog.onViewClicked.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangeLalaMoneyClickListener extends DebouncingOnClickListener {
  final ChangeLalaMoneyDialog_ViewBinding binding;
  final ChangeLalaMoneyDialog dialog;

  ChangeLalaMoneyClickListener(ChangeLalaMoneyDialog_ViewBinding viewBinding,
      ChangeLalaMoneyDialog changeLalaMoneyDialogTarget) {
    binding = viewBinding;
    dialog = changeLalaMoneyDialogTarget;
  }

  @Override
  public void doClick(View view) {
    // DebouncingOnClickListener calls doClick only for clicks it does not drop as rapid repeats,
    // so a quick burst of taps reaches the dialog once.
    dialog.onViewClicked(view);
  }
}
