/*
 * Calls LaLaEditBarDialog.onSureClicked, dropping the view argument, for every click on the bound
 * view that Butter Knife's debouncing base class lets through.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LaLaEditBarSureClickListener extends DebouncingOnClickListener {
  final LaLaEditBarDialog_ViewBinding binding;

  final LaLaEditBarDialog dialog;

  LaLaEditBarSureClickListener(LaLaEditBarDialog_ViewBinding binding, LaLaEditBarDialog dialog) {
    this.binding = binding;

    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    this.dialog.onSureClicked();
  }
}
