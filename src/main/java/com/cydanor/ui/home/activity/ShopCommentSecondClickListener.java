/*
 * Forwards each click that the butterknife debouncing base lets through to
 * ShopCommentActivity.onViewClicked with the clicked view, as the other ShopComment click listener
 * does.
 */
package com.cydanor.ui.home.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShopCommentSecondClickListener extends DebouncingOnClickListener {
  final ShopCommentActivity_ViewBinding binding;
  final ShopCommentActivity activity;

  ShopCommentSecondClickListener(ShopCommentActivity_ViewBinding binding,
      ShopCommentActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
