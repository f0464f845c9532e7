/*
 * Second debouncing listener for a RealNameAuthDialog. The base class filters rapid repeat clicks,
 * and every click that gets through goes to onViewClicked.
 */
package com.cydanor.ui.entertainment.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RealNameAuthSecondClickListener extends DebouncingOnClickListener {
  final RealNameAuthDialog_ViewBinding binding;

  final RealNameAuthDialog dialog;

  RealNameAuthSecondClickListener(RealNameAuthDialog_ViewBinding binding,
      RealNameAuthDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
