/*
 * Forwards each debounced click to ChaiHongbaoDialog.onClick(view), which branches on the view's
 * id; the binding attaches it to iv_close, so a click dismisses the dialog.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChaiHongbaoCloseClickListener extends DebouncingOnClickListener {
  final ChaiHongbaoDialog_ViewBinding binding;

  final ChaiHongbaoDialog dialog;

  ChaiHongbaoCloseClickListener(ChaiHongbaoDialog_ViewBinding binding,
      ChaiHongbaoDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onClick(view);
  }
}
