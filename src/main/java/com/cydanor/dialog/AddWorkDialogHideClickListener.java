/*
 * Debounced click listener for the add-work dialog: ButterKnife's base class drops rapid repeat
 * taps, and doClick ignores the view and calls onHideClicked.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddWorkDialogHideClickListener extends DebouncingOnClickListener {
  final AddWorkDialog_ViewBinding binding;
  final AddWorkDialog dialog;

  AddWorkDialogHideClickListener(AddWorkDialog_ViewBinding binding, AddWorkDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    // The tapped view is not passed on; onHideClicked takes no arguments.
    dialog.onHideClicked();
  }
}
