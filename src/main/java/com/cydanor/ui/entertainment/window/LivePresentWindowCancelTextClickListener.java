/*
 * Hands each debounced click to the same onViewClick method on LivePresentWindow that its other
 * listeners call, passing the clicked view along.
 */
package com.cydanor.ui.entertainment.window;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LivePresentWindowCancelTextClickListener extends DebouncingOnClickListener {
  final LivePresentWindow_ViewBinding binding;
  final LivePresentWindow window;

  LivePresentWindowCancelTextClickListener(LivePresentWindow_ViewBinding binding, LivePresentWindow window) {
    this.binding = binding;
    this.window = window;
  }

  @Override
  public void doClick(View view) {
    this.window.onViewClick(view);
  }
}
