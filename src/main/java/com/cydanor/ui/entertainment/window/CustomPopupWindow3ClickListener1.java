/*
 * Debounced click listener that hands each accepted click to CustomPopupWindow3's onClick, with
 * the tapped view as the only argument.
 */
package com.cydanor.ui.entertainment.window;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomPopupWindow3ClickListener1 extends DebouncingOnClickListener {
  final CustomPopupWindow3_ViewBinding binding;
  final CustomPopupWindow3 window;

  CustomPopupWindow3ClickListener1(CustomPopupWindow3_ViewBinding binding, CustomPopupWindow3 window) {
    this.binding = binding;
    this.window = window;
  }

  @Override
  public void doClick(View view) {
    this.window.onClick(view);
  }
}
