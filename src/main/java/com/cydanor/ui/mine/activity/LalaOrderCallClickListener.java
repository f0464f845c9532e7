/*
 * Debounced click listener that calls the order detail activity's onCallClicked, ignoring which
 * view was clicked.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LalaOrderCallClickListener extends DebouncingOnClickListener {
  final LalaOrderDetailActivity_ViewBinding binding;
  final LalaOrderDetailActivity activity;

  LalaOrderCallClickListener(LalaOrderDetailActivity_ViewBinding binding, LalaOrderDetailActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // DebouncingOnClickListener drops further clicks until the main thread's next pass, so a
    // double tap calls this once.
    activity.onCallClicked();
  }
}
