/*
 * Debounced click handler that hands taps on a CustomPopupWindow view to the window's onClick, so
 * rapid repeat taps are dropped.
 */
package com.cydanor.ui.entertainment.window;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomPopupClickListener extends DebouncingOnClickListener {
  final CustomPopupWindow_ViewBinding binding;
  final CustomPopupWindow window;

  CustomPopupClickListener(CustomPopupWindow_ViewBinding binding, CustomPopupWindow window) {
    this.binding = binding;
    this.window = window;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is passed through so onClick can branch on it.
    window.onClick(view);
  }
}
