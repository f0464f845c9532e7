/*
 * Sends debounced clicks on the bound view to the PC watch screen's shared handler, which tells
 * views apart by the view passed in.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveWatchPcViewClickListener6 extends DebouncingOnClickListener {
  final LiveWatchPcActivity_ViewBinding binding;

  final LiveWatchPcActivity activity;

  LiveWatchPcViewClickListener6(LiveWatchPcActivity_ViewBinding binding,
      LiveWatchPcActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
