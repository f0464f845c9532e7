/*
 * Debounced click handler built with DelGoodsDialog's view binding. Each tap that gets through the
 * debounce is passed, with its view, to DelGoodsDialog.onViewClick.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DelGoodsButtonClickListener extends DebouncingOnClickListener {
  final DelGoodsDialog_ViewBinding binding;

  final DelGoodsDialog dialog;

  DelGoodsButtonClickListener(DelGoodsDialog_ViewBinding binding, DelGoodsDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onViewClick(view);
  }
}
