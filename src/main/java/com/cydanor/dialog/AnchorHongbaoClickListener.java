/*
 * Hands a click on the bound view, once Butter Knife's debouncing base class accepts it, to
 * AnchorHongbaoDialog.onClick together with the clicked view.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnchorHongbaoClickListener extends DebouncingOnClickListener {
  final AnchorHongbaoDialog_ViewBinding binding;

  final AnchorHongbaoDialog dialog;

  AnchorHongbaoClickListener(AnchorHongbaoDialog_ViewBinding binding,
      AnchorHongbaoDialog dialog) {
    this.binding = binding;

    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    this.dialog.onClick(view);
  }
}
