/*
 * Debounced click listener holding a LianMaiDialog_ViewBinding and its dialog; every click that
 * gets through the debounce is handed with its view to LianMaiDialog.onViewClicked.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LianMaiCloseClick extends DebouncingOnClickListener {
  final LianMaiDialog_ViewBinding binding;

  final LianMaiDialog dialog;

  LianMaiCloseClick(LianMaiDialog_ViewBinding binding, LianMaiDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
