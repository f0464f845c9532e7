/*
 * Passes debounced clicks on one bound view to CustomPopupWindow3.onClick with the same view.
 */
package com.cydanor.ui.entertainment.window;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomPopupWindow3ClickListenerC extends DebouncingOnClickListener {
  private final CustomPopupWindow3_ViewBinding binding;

  private final CustomPopupWindow3 window;

  CustomPopupWindow3ClickListenerC(CustomPopupWindow3_ViewBinding binding, CustomPopupWindow3 window) {
    this.binding = binding;
    this.window = window;
  }

  /**
   * Runs only for clicks the debouncing base class lets through; the binding field is not read.
   */
  @Override
  public void doClick(View view) {
    window.onClick(view);
  }
}
