/*
 * Debounced click listener that hands each click on a bound view to the given GoodsMoreWindow's
 * onViewClicked, so rapid repeat taps are filtered first.
 */
package com.cydanor.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsMoreClickListener extends DebouncingOnClickListener {
  final GoodsMoreWindow_ViewBinding binding;

  final GoodsMoreWindow window;

  GoodsMoreClickListener(GoodsMoreWindow_ViewBinding binding, GoodsMoreWindow window) {
    this.binding = binding;
    this.window = window;
  }

  @Override
  public void doClick(View view) {
    window.onViewClicked(view);
  }
}
