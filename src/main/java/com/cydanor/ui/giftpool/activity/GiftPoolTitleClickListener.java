/*
 * Routes each click that the debouncing base class accepts to the stored activity's onViewClicked
 * with the clicked view unchanged, so a burst of quick taps reaches it only once.
 */
package com.cydanor.ui.giftpool.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GiftPoolTitleClickListener extends DebouncingOnClickListener {
  final GiftPoolActivity_ViewBinding binding;
  final GiftPoolActivity activity;

  GiftPoolTitleClickListener(GiftPoolActivity_ViewBinding binding, GiftPoolActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
