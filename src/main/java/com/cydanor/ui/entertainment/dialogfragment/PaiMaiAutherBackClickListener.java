/*
 * Debounced click listener for PaiMaiAutherDialog that sends the tapped view to the dialog's
 * shared onViewClicked method.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PaiMaiAutherBackClickListener extends DebouncingOnClickListener {
  final PaiMaiAutherDialog_ViewBinding binding;
  final PaiMaiAutherDialog dialog;

  PaiMaiAutherBackClickListener(PaiMaiAutherDialog_ViewBinding binding, PaiMaiAutherDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    // ButterKnife's base class calls this only for taps it accepts.
    dialog.onViewClicked(view);
  }
}
