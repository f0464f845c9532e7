/*
 * Debounced click handler that passes the clicked view to the dialog's shared onViewClicked, which
 * also receives the second and third handlers' clicks and must branch on the view.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectBuyTypeFirstClickListener extends DebouncingOnClickListener {
  final SelectBuyTypeDialog_ViewBinding binding;

  final SelectBuyTypeDialog dialog;

  SelectBuyTypeFirstClickListener(SelectBuyTypeDialog_ViewBinding binding,
      SelectBuyTypeDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
