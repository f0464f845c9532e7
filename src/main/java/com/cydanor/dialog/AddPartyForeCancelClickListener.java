/*
 * Debounced click handler for the cancel action; it passes the view to the same onClick the accept
 * handler uses, so the dialog branches on which view fired.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddPartyForeCancelClickListener extends DebouncingOnClickListener {
  final AddPartyForeDialog_ViewBinding binding;

  final AddPartyForeDialog dialog;

  AddPartyForeCancelClickListener(AddPartyForeDialog_ViewBinding binding,
      AddPartyForeDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onClick(view);
  }
}
