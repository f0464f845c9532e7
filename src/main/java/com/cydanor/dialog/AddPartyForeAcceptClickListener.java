/*
 * Debounced click handler that hands the clicked view to the dialog's onClick, so the dialog
 * itself tells accept apart from other buttons by that view.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddPartyForeAcceptClickListener extends DebouncingOnClickListener {
  final AddPartyForeDialog_ViewBinding binding;

  final AddPartyForeDialog dialog;

  AddPartyForeAcceptClickListener(AddPartyForeDialog_ViewBinding binding,
      AddPartyForeDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onClick(view);
  }
}
