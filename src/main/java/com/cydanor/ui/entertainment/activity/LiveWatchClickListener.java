/*
 * Debounced click handler from LiveWatchActivity_ViewBinding that forwards every accepted click,
 * with the clicked view, to LiveWatchActivity.onViewClicked; the binding field is not used here.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveWatchClickListener extends DebouncingOnClickListener {
  final LiveWatchActivity_ViewBinding binding;

  final LiveWatchActivity activity;

  LiveWatchClickListener(LiveWatchActivity_ViewBinding binding,
      LiveWatchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
