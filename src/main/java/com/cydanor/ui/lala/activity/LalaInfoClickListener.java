/*
 * Debounced click handler that passes the clicked view, unchanged, to
 * LalaInfoActivity.onViewClicked.
 */
package com.cydanor.ui.lala.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LalaInfoClickListener extends DebouncingOnClickListener {
  final LalaInfoActivity_ViewBinding binding;
  final LalaInfoActivity activity;

  LalaInfoClickListener(LalaInfoActivity_ViewBinding binding, LalaInfoActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Forwarding the view itself leaves it to onViewClicked to tell which view was tapped.
    activity.onViewClicked(view);
  }
}
