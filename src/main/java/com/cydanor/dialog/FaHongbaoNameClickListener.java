/*
 * Debounced listener that calls FaHongbaoDialog.onIvNameClicked without the view, unlike the
 * First, Second and Third listeners, which share onClick(view).
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FaHongbaoNameClickListener extends DebouncingOnClickListener {
  final FaHongbaoDialog_ViewBinding binding;
  final FaHongbaoDialog dialog;

  FaHongbaoNameClickListener(FaHongbaoDialog_ViewBinding binding, FaHongbaoDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onIvNameClicked();
  }
}
