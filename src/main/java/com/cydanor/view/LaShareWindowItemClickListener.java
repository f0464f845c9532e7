/*
 * Forwards clicks that DebouncingOnClickListener lets through to LaShareWindow.onViewClicked,
 * giving the window the view that was tapped.
 */
package com.cydanor.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LaShareWindowItemClickListener extends DebouncingOnClickListener {
  final LaShareWindow_ViewBinding binding;

  final LaShareWindow window;

  LaShareWindowItemClickListener(LaShareWindow_ViewBinding binding,
      LaShareWindow window) {
    this.binding = binding;
    this.window = window;
  }

  @Override
  public void doClick(View view) {
    window.onViewClicked(view);
    throw null;
  }
}
