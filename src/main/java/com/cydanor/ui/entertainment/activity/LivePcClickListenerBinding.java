/*
 * Debounced click handler from LivePcActivity_ViewBinding that passes each accepted click and its
 * view to LivePcActivity.onViewClicked; the stored binding is not read.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LivePcClickListenerBinding extends DebouncingOnClickListener {
  final LivePcActivity_ViewBinding binding;

  final LivePcActivity activity;

  LivePcClickListenerBinding(LivePcActivity_ViewBinding binding, LivePcActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
