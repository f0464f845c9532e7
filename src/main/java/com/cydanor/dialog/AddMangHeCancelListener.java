/*
 * Forwards a debounced click to AddMangHeInfoDialog.onCancelClicked; the ButterKnife base class
 * drops repeat clicks that arrive before it re-enables itself.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddMangHeCancelListener extends DebouncingOnClickListener {
  final AddMangHeInfoDialog dialog;

  final AddMangHeInfoDialog_ViewBinding binding;

  AddMangHeCancelListener(AddMangHeInfoDialog_ViewBinding binding, AddMangHeInfoDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onCancelClicked();
  }
}
