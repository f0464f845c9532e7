/*
 * Turns a butterknife debounced click into a call to the dialog's onViewClicked. The clicked view
 * is passed through unchanged.
 */
package com.cydanor.ui.entertainment.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks to the bound AddMusicDialog's onViewClicked.
 */
class AddMusicSureClickListener extends DebouncingOnClickListener {
  final AddMusicDialog_ViewBinding binding;

  final AddMusicDialog target;

  AddMusicSureClickListener(AddMusicDialog_ViewBinding binding, AddMusicDialog target) {
    super();
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // Runs only for the clicks that the DebouncingOnClickListener base class lets through, so
    // rapid repeat taps do not reach the dialog.
    target.onViewClicked(view);
  }
}
