/*
 * Debounced click handler that calls onSaveClicked without passing the view; repeat taps that
 * arrive before clicks are re-enabled never reach the save handler.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditTypeTitleSaveClickListener extends DebouncingOnClickListener {
  final EditTypeTitleDialog_ViewBinding binding;

  final EditTypeTitleDialog dialog;

  EditTypeTitleSaveClickListener(EditTypeTitleDialog_ViewBinding binding,
      EditTypeTitleDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onSaveClicked();
  }
}
