/*
 * Relays a debounced click to PrivateGuideNotAgreeDialog.onNotAgreeView, passing the tapped view;
 * the ButterKnife base class drops repeat taps until it re-enables.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrivateGuideNotAgreeDialogListener extends DebouncingOnClickListener {
  final PrivateGuideNotAgreeDialog dialog;

  final PrivateGuideNotAgreeDialog_ViewBinding binding;

  PrivateGuideNotAgreeDialogListener(PrivateGuideNotAgreeDialog_ViewBinding binding,
      PrivateGuideNotAgreeDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onNotAgreeView(view);
  }
}
