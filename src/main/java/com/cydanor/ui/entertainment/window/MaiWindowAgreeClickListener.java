/*
 * Debounced click listener routing taps on a MaiWindow view to window.onViewClicked; quick repeat
 * taps are ignored.
 */
package com.cydanor.ui.entertainment.window;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MaiWindowAgreeClickListener extends DebouncingOnClickListener {
  final MaiWindow_ViewBinding binding;
  final MaiWindow window;

  MaiWindowAgreeClickListener(MaiWindow_ViewBinding binding, MaiWindow window) {
    this.binding = binding;
    this.window = window;
  }

  @Override
  public void doClick(View view) {
    // The tapped view goes along so the window can branch on it.
    window.onViewClicked(view);
  }
}
