/*
 * Forwards taps on tv_x to CustomPopupWindow.onClick; as a DebouncingOnClickListener it only
 * receives taps that pass Butter Knife's repeat-tap filter.
 */
package com.cydanor.ui.entertainment.window;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TvXClickListener extends DebouncingOnClickListener {
  final CustomPopupWindow_ViewBinding binding;
  final CustomPopupWindow window;

  TvXClickListener(CustomPopupWindow_ViewBinding binding, CustomPopupWindow window) {
    this.binding = binding;
    this.window = window;
  }

  @Override
  public void doClick(View view) {
    window.onClick(view);
  }
}
