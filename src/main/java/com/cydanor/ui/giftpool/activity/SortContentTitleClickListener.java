/*
 * Delivers each click accepted by the debouncing base class to the stored SortContentActivity's
 * onViewClicked, passing the clicked view as is, so quick repeated taps are ignored.
 */
package com.cydanor.ui.giftpool.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SortContentTitleClickListener extends DebouncingOnClickListener {
  final SortContentActivity_ViewBinding binding;
  final SortContentActivity activity;

  SortContentTitleClickListener(SortContentActivity_ViewBinding binding,
      SortContentActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
