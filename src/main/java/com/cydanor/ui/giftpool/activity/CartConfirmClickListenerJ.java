/*
 * Passes clicks on a bound CartConfirmOrderActivity view, once debounced, to the activity's
 * onClick.
 */
package com.cydanor.ui.giftpool.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CartConfirmClickListenerJ extends DebouncingOnClickListener {
  final CartConfirmOrderActivity_ViewBinding binding;

  final CartConfirmOrderActivity activity;

  CartConfirmClickListenerJ(CartConfirmOrderActivity_ViewBinding binding,
      CartConfirmOrderActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The view reaches the activity unchanged, and nothing else happens here.
   */
  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
