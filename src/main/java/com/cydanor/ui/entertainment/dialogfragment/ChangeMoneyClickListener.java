/*
 * Forwards clicks on a view bound by ChangeLalaMoneyDialog_ViewBinding to the dialog's
 * onViewClicked. The ButterKnife base class drops repeated clicks that arrive in the same burst.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangeMoneyClickListener extends DebouncingOnClickListener {

  final ChangeLalaMoneyDialog_ViewBinding binding;
  final ChangeLalaMoneyDialog dialog;

  ChangeMoneyClickListener(ChangeLalaMoneyDialog_ViewBinding binding, ChangeLalaMoneyDialog dialog) {
    super();
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
