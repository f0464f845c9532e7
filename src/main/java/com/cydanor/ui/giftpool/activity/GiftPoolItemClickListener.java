/*
 * Passes every click that the butterknife debouncing base class accepts to the stored activity's
 * onViewClicked, giving it the clicked view as is, after quick repeat clicks are dropped.
 */
package com.cydanor.ui.giftpool.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GiftPoolItemClickListener extends DebouncingOnClickListener {
  final GiftPoolActivity_ViewBinding binding;
  final GiftPoolActivity activity;

  GiftPoolItemClickListener(GiftPoolActivity_ViewBinding binding, GiftPoolActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
