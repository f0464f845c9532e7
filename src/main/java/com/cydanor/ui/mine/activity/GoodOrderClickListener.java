/*
 * Forwards a click to AllOrderActivity.onGoodOrderClicked without passing the view. The debouncing
 * base class drops repeat clicks that arrive in quick succession.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodOrderClickListener extends DebouncingOnClickListener {
  final AllOrderActivity_ViewBinding binding;
  final AllOrderActivity activity;

  GoodOrderClickListener(AllOrderActivity_ViewBinding binding, AllOrderActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onGoodOrderClicked();
  }
}
