/*
 * Debounced click listener forwarding the clicked view to the play bill activity's onClick
 * handler.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyPlayBillClickListener extends DebouncingOnClickListener {
  final MyPlayBillActivity_ViewBinding binding;
  final MyPlayBillActivity activity;

  MyPlayBillClickListener(MyPlayBillActivity_ViewBinding binding, MyPlayBillActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Rapid repeat taps are dropped by DebouncingOnClickListener before reaching this, so onClick
   * runs once per burst.
   */
  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
