/*
 * Calls ApplyLaLaDialog.onHideClicked, ignoring the view argument, whenever Butter Knife's
 * debouncing base class accepts a click on the bound view.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyLaLaDialogHideClickListener extends DebouncingOnClickListener {
  final ApplyLaLaDialog_ViewBinding binding;

  final ApplyLaLaDialog dialog;

  ApplyLaLaDialogHideClickListener(ApplyLaLaDialog_ViewBinding binding, ApplyLaLaDialog dialog) {
    this.binding = binding;

    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    this.dialog.onHideClicked();
  }
}
