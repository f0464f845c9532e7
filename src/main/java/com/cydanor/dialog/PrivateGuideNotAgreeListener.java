/*
 * Sends a debounced click to PrivateGuideDialog.onNotAgreeView with the tapped view; the base
 * class ignores rapid repeats until it re-enables.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrivateGuideNotAgreeListener extends DebouncingOnClickListener {
  final PrivateGuideDialog dialog;

  final PrivateGuideDialog_ViewBinding binding;

  PrivateGuideNotAgreeListener(PrivateGuideDialog_ViewBinding binding, PrivateGuideDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onNotAgreeView(view);
  }
}
