/*
 * Forwards each click from the goods "more" window's bound views to that window's onViewClicked,
 * with ButterKnife's DebouncingOnClickListener dropping rapid repeat taps.
 */
package com.cydanor.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsMoreWindowClickListener extends DebouncingOnClickListener {

  final GoodsMoreWindow_ViewBinding binding;
  final GoodsMoreWindow window;

  GoodsMoreWindowClickListener(GoodsMoreWindow_ViewBinding binding, GoodsMoreWindow window) {

    this.binding = binding;

    this.window = window;
  }

  @Override
  public void doClick(View view) {
    window.onViewClicked(view);
  }
}
