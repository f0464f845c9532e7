/*
 * Sends each click that passes the butterknife debouncing base class to the stored
 * SortContentActivity's onViewClicked, with the clicked view unchanged, so fast double taps arrive
 * once.
 */
package com.cydanor.ui.giftpool.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SortContentClickListener extends DebouncingOnClickListener {
  final SortContentActivity_ViewBinding binding;
  final SortContentActivity activity;

  SortContentClickListener(SortContentActivity_ViewBinding binding, SortContentActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
