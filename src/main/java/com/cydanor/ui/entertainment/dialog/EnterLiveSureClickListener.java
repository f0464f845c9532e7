/*
 * Turns a butterknife debounced click into a call to the dialog's onViewClicked. The clicked view
 * is passed through unchanged.
 */
package com.cydanor.ui.entertainment.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks to the bound EnterLiveDialog's onViewClicked.
 */
class EnterLiveSureClickListener extends DebouncingOnClickListener {
  final EnterLiveDialog_ViewBinding binding;

  final EnterLiveDialog target;

  EnterLiveSureClickListener(EnterLiveDialog_ViewBinding binding, EnterLiveDialog target) {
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
