/*
 * Calls EditMangHeInfoDialog.onHideClicked for each click the ButterKnife
 * DebouncingOnClickListener base lets through, using the dialog given at construction.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditMangHeHideListener extends DebouncingOnClickListener {
  final EditMangHeInfoDialog_ViewBinding binding;
  final EditMangHeInfoDialog dialog;

  EditMangHeHideListener(EditMangHeInfoDialog_ViewBinding binding, EditMangHeInfoDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onHideClicked();
  }
}
