/*
 * Click handler holding the view binding and popup window; each debounced click is passed straight
 * to the window's onClick with the tapped view.
 */
package com.cydanor.ui.entertainment.window;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomPopupWindow1KickingClickListener extends DebouncingOnClickListener {
  final CustomPopupWindow1_ViewBinding binding;
  final CustomPopupWindow1 window;

  CustomPopupWindow1KickingClickListener(CustomPopupWindow1_ViewBinding binding, CustomPopupWindow1 window) {
    this.binding = binding;
    this.window = window;
  }

  @Override
  public void doClick(View view) {
    this.window.onClick(view);
  }
}
