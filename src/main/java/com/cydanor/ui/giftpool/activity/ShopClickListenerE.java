/*
 * Relays debounced clicks on a bound ShopActivity view to the activity's onViewClicked.
 */
package com.cydanor.ui.giftpool.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShopClickListenerE extends DebouncingOnClickListener {
  final ShopActivity_ViewBinding binding;

  final ShopActivity activity;

  ShopClickListenerE(ShopActivity_ViewBinding binding, ShopActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The activity receives the view it should act on.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
