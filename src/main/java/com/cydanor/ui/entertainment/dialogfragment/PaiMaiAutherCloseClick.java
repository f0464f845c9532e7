/*
 * Debounced click listener for PaiMaiAutherDialog that keeps its binding and dialog; every click
 * that gets through the debounce is passed with the clicked view to
 * PaiMaiAutherDialog.onViewClicked.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PaiMaiAutherCloseClick extends DebouncingOnClickListener {
  final PaiMaiAutherDialog_ViewBinding binding;

  final PaiMaiAutherDialog dialog;

  PaiMaiAutherCloseClick(PaiMaiAutherDialog_ViewBinding binding, PaiMaiAutherDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
