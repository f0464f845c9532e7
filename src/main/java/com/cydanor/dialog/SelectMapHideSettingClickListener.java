/*
 * Debounced click listener passing the tapped view to SelectMapDialog.onHideSettingDialogClicked.
 * The debouncing base class suppresses quick repeated taps before doClick is reached.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectMapHideSettingClickListener extends DebouncingOnClickListener {
  final SelectMapDialog_ViewBinding binding;
  final SelectMapDialog dialog;

  SelectMapHideSettingClickListener(SelectMapDialog_ViewBinding binding, SelectMapDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onHideSettingDialogClicked(view);
  }
}
