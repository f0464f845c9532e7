/*
 * Sends debounced clicks to CustomPopupWindow2's onClick together with their view.
 */
package com.cydanor.ui.entertainment.window;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomPopupWindow2ClickListener6 extends DebouncingOnClickListener {
  final CustomPopupWindow2_ViewBinding binding;
  final CustomPopupWindow2 window;

  CustomPopupWindow2ClickListener6(CustomPopupWindow2_ViewBinding binding, CustomPopupWindow2 window) {
    this.binding = binding;
    this.window = window;
  }

  /**
   * Called by the base class after its debounce check, not directly by the view.
   */
  @Override
  public void doClick(View view) {
    this.window.onClick(view);
  }
}
