/*
 * Debounced click handler that forwards the clicked view to the dialog's onClick; the dialog, not
 * this class, decides what the click means.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExitLiveClickListener extends DebouncingOnClickListener {
  final ExitLiveDialog_ViewBinding binding;

  final ExitLiveDialog dialog;

  ExitLiveClickListener(ExitLiveDialog_ViewBinding binding, ExitLiveDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onClick(view);
  }
}
