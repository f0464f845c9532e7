/*
 * Sends each click on the bound view, after Butter Knife's debouncing base class screens it, to
 * HongbaoDetailDialog.onClick along with the clicked view.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HongbaoDetailClickListener extends DebouncingOnClickListener {
  final HongbaoDetailDialog_ViewBinding binding;

  final HongbaoDetailDialog dialog;

  HongbaoDetailClickListener(HongbaoDetailDialog_ViewBinding binding,
      HongbaoDetailDialog dialog) {
    this.binding = binding;

    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    this.dialog.onClick(view);
  }
}
