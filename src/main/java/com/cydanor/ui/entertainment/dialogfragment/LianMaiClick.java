/*
 * Debounced click listener that takes a LianMaiDialog_ViewBinding and its dialog; each click that
 * gets through the debounce goes, with its view, to LianMaiDialog.onViewClicked.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LianMaiClick extends DebouncingOnClickListener {
  final LianMaiDialog_ViewBinding binding;

  final LianMaiDialog dialog;

  LianMaiClick(LianMaiDialog_ViewBinding binding, LianMaiDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
