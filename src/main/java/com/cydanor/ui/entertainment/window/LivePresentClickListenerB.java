/*
 * Debounced click listener that hands the clicked view to LivePresentWindow.onViewClick unchanged.
 */
package com.cydanor.ui.entertainment.window;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LivePresentClickListenerB extends DebouncingOnClickListener {
  private final LivePresentWindow_ViewBinding binding;

  private final LivePresentWindow window;

  LivePresentClickListenerB(LivePresentWindow_ViewBinding binding, LivePresentWindow window) {
    this.binding = binding;
    this.window = window;
  }

  /**
   * Invoked by DebouncingOnClickListener only for clicks it lets through.
   */
  @Override
  public void doClick(View view) {
    window.onViewClick(view);
  }
}
