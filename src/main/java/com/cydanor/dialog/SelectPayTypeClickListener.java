/*
 * Passes each click that Butter Knife's debouncing base class accepts on the bound view to
 * SelectPayTypeDialog.onViewClicked, together with that view.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectPayTypeClickListener extends DebouncingOnClickListener {
  final SelectPayTypeDialog_ViewBinding binding;

  final SelectPayTypeDialog dialog;

  SelectPayTypeClickListener(SelectPayTypeDialog_ViewBinding binding, SelectPayTypeDialog dialog) {
    this.binding = binding;

    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    this.dialog.onViewClicked(view);
  }
}
