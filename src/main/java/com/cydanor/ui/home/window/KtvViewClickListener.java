/*
 * Click listener for view v of KtvWindow, created by its view binding. Rapid repeat clicks are
 * dropped by ButterKnife's debouncing base class, and each accepted click calls onViewClicked,
 * which dismisses the popup.
 */
package com.cydanor.ui.home.window;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class KtvViewClickListener extends DebouncingOnClickListener {
  final KtvWindow_ViewBinding binding;
final KtvWindow ktvWindow;
  KtvViewClickListener(KtvWindow_ViewBinding binding, KtvWindow ktvWindow) {
    this.binding = binding;
    this.ktvWindow = ktvWindow;
  }

  @Override
  public void doClick(View view) {
    ktvWindow.onViewClicked();
  }
}
