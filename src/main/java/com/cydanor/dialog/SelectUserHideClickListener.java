/*
 * Calls SelectUserDialog.onHideClicked, ignoring the clicked view, when Butter Knife's debouncing
 * base class accepts a click on the bound view.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectUserHideClickListener extends DebouncingOnClickListener {
  final SelectUserDialog_ViewBinding binding;

  final SelectUserDialog dialog;

  SelectUserHideClickListener(SelectUserDialog_ViewBinding binding,
      SelectUserDialog dialog) {
    this.binding = binding;

    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    this.dialog.onHideClicked();
  }
}
