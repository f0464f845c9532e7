/*
 * Debounced click handler that ignores which view fired and calls the dialog's onHideClicked,
 * after ButterKnife's debouncing has dropped rapid repeat taps.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditTypeTitleHideClickListener extends DebouncingOnClickListener {
  final EditTypeTitleDialog_ViewBinding binding;

  final EditTypeTitleDialog dialog;

  EditTypeTitleHideClickListener(EditTypeTitleDialog_ViewBinding binding,
      EditTypeTitleDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onHideClicked();
  }
}
