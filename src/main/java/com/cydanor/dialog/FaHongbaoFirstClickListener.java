/*
 * Debounced click listener that hands the tapped view to FaHongbaoDialog.onClick. The Second and
 * Third listeners call the same method, each passing its own view.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FaHongbaoFirstClickListener extends DebouncingOnClickListener {
  final FaHongbaoDialog_ViewBinding binding;
  final FaHongbaoDialog dialog;

  FaHongbaoFirstClickListener(FaHongbaoDialog_ViewBinding binding, FaHongbaoDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onClick(view);
  }
}
