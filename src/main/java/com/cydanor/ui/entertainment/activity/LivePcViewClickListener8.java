/*
 * Sends debounced clicks on the bound view to the PC live screen's shared handler, which tells
 * views apart by the view passed in.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LivePcViewClickListener8 extends DebouncingOnClickListener {
  final LivePcActivity_ViewBinding binding;

  final LivePcActivity activity;

  LivePcViewClickListener8(LivePcActivity_ViewBinding binding, LivePcActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
