/*
 * Calls ApplyLaLaDialog2.onCancelClicked when the bound view is clicked; the view argument is
 * dropped, and Butter Knife's debouncing base class filters repeat taps first.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyLaLaDialog2CancelClickListener extends DebouncingOnClickListener {
  final ApplyLaLaDialog2_ViewBinding binding;

  final ApplyLaLaDialog2 dialog;

  ApplyLaLaDialog2CancelClickListener(ApplyLaLaDialog2_ViewBinding binding,
      ApplyLaLaDialog2 dialog) {
    this.binding = binding;

    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    this.dialog.onCancelClicked();
  }
}
