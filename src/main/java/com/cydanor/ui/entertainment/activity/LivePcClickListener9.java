/*
 * Debounced click handler from LivePcActivity_ViewBinding that sends each accepted click, with its
 * view, to LivePcActivity.onViewClicked; the binding is stored but unused here.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LivePcClickListener9 extends DebouncingOnClickListener {
  final LivePcActivity_ViewBinding binding;

  final LivePcActivity activity;

  LivePcClickListener9(LivePcActivity_ViewBinding binding,
      LivePcActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
