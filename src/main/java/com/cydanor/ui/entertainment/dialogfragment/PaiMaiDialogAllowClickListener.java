/*
 * Turns a debounced click into a call of PaiMaiDialog.onViewClicked, the method all five
 * PaiMaiDialog listeners share, so the clicked view selects the action.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards each click to PaiMaiDialog.onViewClicked; DebouncingOnClickListener drops rapid repeat
 * clicks.
 */
class PaiMaiDialogAllowClickListener extends DebouncingOnClickListener {
  final PaiMaiDialog_ViewBinding binding;
  final PaiMaiDialog dialog;

  PaiMaiDialogAllowClickListener(PaiMaiDialog_ViewBinding binding, PaiMaiDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    // Runs only for clicks the debounce lets through; dialog must be non-null here.
    dialog.onViewClicked(view);
  }
}
