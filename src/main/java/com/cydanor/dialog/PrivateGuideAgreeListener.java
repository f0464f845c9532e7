/*
 * Relays a debounced click to PrivateGuideDialog.onAgreeViewClicked with the tapped view; the base
 * class drops repeat taps until it re-enables.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrivateGuideAgreeListener extends DebouncingOnClickListener {
  final PrivateGuideDialog dialog;

  final PrivateGuideDialog_ViewBinding binding;

  PrivateGuideAgreeListener(PrivateGuideDialog_ViewBinding binding, PrivateGuideDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onAgreeViewClicked(view);
  }
}
