/*
 * Routes clicks on a second bound WupinPingjiaActivity view into onViewClicked after the debounce.
 */
package com.cydanor.ui.giftpool.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WupinPingjiaClickListenerB extends DebouncingOnClickListener {
  final WupinPingjiaActivity_ViewBinding binding;

  final WupinPingjiaActivity activity;

  WupinPingjiaClickListenerB(WupinPingjiaActivity_ViewBinding binding, WupinPingjiaActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The activity receives the clicked view and does all the handling.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
