/*
 * Click listener for view v of BirthdayWindow, used by its generated view binding. Through
 * ButterKnife's DebouncingOnClickListener, rapid repeat clicks are dropped, and each accepted
 * click is forwarded to onViewClicked, which dismisses the popup.
 */
package com.cydanor.ui.home.window;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BirthdayViewClickListener extends DebouncingOnClickListener {
  final BirthdayWindow_ViewBinding binding;
final BirthdayWindow birthdayWindow;
  BirthdayViewClickListener(BirthdayWindow_ViewBinding binding, BirthdayWindow birthdayWindow) {
    this.binding = binding;
    this.birthdayWindow = birthdayWindow;
  }

  @Override
  public void doClick(View v) {
    birthdayWindow.onViewClicked();
  }
}
