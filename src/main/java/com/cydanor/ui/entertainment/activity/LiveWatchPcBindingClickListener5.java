/*
 * Debounced click listener from LiveWatchPcActivity_ViewBinding that passes the clicked view on to
 * LiveWatchPcActivity.onViewClicked. Its binding field is not read.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveWatchPcBindingClickListener5 extends DebouncingOnClickListener {
  final LiveWatchPcActivity activity;
  final LiveWatchPcActivity_ViewBinding binding;

  LiveWatchPcBindingClickListener5(LiveWatchPcActivity_ViewBinding binding,
      LiveWatchPcActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
