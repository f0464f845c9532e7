/*
 * Turns a click on a view set up by ChangeLalaMoneyDialog_ViewBinding into a single call of
 * ChangeLalaMoneyDialog.onViewClicked, passing that view along.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks to the bound ChangeLalaMoneyDialog's onViewClicked.
 */
class ChangeLalaSubmitClickListener extends DebouncingOnClickListener {
  final ChangeLalaMoneyDialog_ViewBinding binding;

  final ChangeLalaMoneyDialog target;

  ChangeLalaSubmitClickListener(ChangeLalaMoneyDialog_ViewBinding binding, ChangeLalaMoneyDialog target) {
    super();
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // The target is not checked for null, so it must be set before any click arrives.
    target.onViewClicked(view);
  }
}
