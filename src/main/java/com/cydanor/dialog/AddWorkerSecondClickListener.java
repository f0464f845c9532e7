/*
 * Debounced click listener that passes the tapped view to AddWorkerDialog.onClickView.
 * AddWorkerViewClickListener calls the same handler, so one method receives clicks from more than
 * one view.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddWorkerSecondClickListener extends DebouncingOnClickListener {
  final AddWorkerDialog_ViewBinding binding;
  final AddWorkerDialog dialog;

  AddWorkerSecondClickListener(AddWorkerDialog_ViewBinding binding, AddWorkerDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onClickView(view);
    throw null;
  }
}
