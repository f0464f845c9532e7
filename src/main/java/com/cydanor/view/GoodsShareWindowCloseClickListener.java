/*
 * Click relay that keeps a binding and a GoodsShareWindow, and sends every debounced click's view
 * to that window's onViewClicked without changing it.
 */
package com.cydanor.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsShareWindowCloseClickListener extends DebouncingOnClickListener {
  final GoodsShareWindow_ViewBinding binding;

  final GoodsShareWindow window;

  GoodsShareWindowCloseClickListener(GoodsShareWindow_ViewBinding binding,
      GoodsShareWindow window) {
    this.binding = binding;
    this.window = window;
  }

  @Override
  public void doClick(View view) {
    window.onViewClicked(view);
  }
}
