/*
 * Forwards debounced clicks to LiveMoreWindow's onViewClick, passing the clicked view; the base
 * class keeps rapid repeat taps from reaching the window.
 */
package com.cydanor.ui.entertainment.window;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveMoreWindowClickListener extends DebouncingOnClickListener {
  final LiveMoreWindow_ViewBinding binding;
  final LiveMoreWindow window;

  LiveMoreWindowClickListener(LiveMoreWindow_ViewBinding binding, LiveMoreWindow window) {
    this.binding = binding;
    this.window = window;
  }

  @Override
  public void doClick(View view) {
    this.window.onViewClick(view);
  }
}
