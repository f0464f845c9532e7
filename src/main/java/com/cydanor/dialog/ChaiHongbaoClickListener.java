/*
 * Routes a debounced click to ChaiHongbaoDialog.onClick along with the clicked view, so the dialog
 * tells its buttons apart by that view.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChaiHongbaoClickListener extends DebouncingOnClickListener {
  final ChaiHongbaoDialog_ViewBinding binding;

  final ChaiHongbaoDialog dialog;

  ChaiHongbaoClickListener(ChaiHongbaoDialog_ViewBinding binding, ChaiHongbaoDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onClick(view);
  }
}
