/*
 * Debounced click listener that passes taps on a MaiWatchWindow view to the window's
 * onViewClicked, ignoring quick repeat taps.
 */
package com.cydanor.ui.entertainment.window;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MaiWatchAgreeClickListener extends DebouncingOnClickListener {
  final MaiWatchWindow_ViewBinding binding;
  final MaiWatchWindow window;

  MaiWatchAgreeClickListener(MaiWatchWindow_ViewBinding binding, MaiWatchWindow window) {
    this.binding = binding;
    this.window = window;
  }

  @Override
  public void doClick(View view) {
    // The view itself is passed so the window can tell sources apart.
    window.onViewClicked(view);
  }
}
