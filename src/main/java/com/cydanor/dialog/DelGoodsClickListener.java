/*
 * Forwards each debounced click to DelGoodsDialog.onViewClick(view), which branches on id. The
 * binding sets it on img_cancel, so a click dismisses the dialog.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DelGoodsClickListener extends DebouncingOnClickListener {
  final DelGoodsDialog_ViewBinding binding;

  final DelGoodsDialog dialog;

  DelGoodsClickListener(DelGoodsDialog_ViewBinding binding,
      DelGoodsDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onViewClick(view);
  }
}
