/*
 * Debounced click listener that forwards the tapped view to AddWorkerDialog.onClickView.
 * AddWorkerSecondClickListener shares this handler, so the view argument is what separates their
 * clicks.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddWorkerViewClickListener extends DebouncingOnClickListener {
  final AddWorkerDialog_ViewBinding binding;
  final AddWorkerDialog dialog;

  AddWorkerViewClickListener(AddWorkerDialog_ViewBinding binding, AddWorkerDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    this.dialog.onClickView(view);
    throw null;
  }
}
