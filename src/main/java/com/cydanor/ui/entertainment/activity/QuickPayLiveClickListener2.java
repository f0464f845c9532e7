/*
 * Sends debounced clicks on the bound view to the quick pay live screen's shared onClick, which
 * tells views apart by the view passed in.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QuickPayLiveClickListener2 extends DebouncingOnClickListener {
  final QuickPayLiveActivity_ViewBinding binding;

  final QuickPayLiveActivity activity;

  QuickPayLiveClickListener2(QuickPayLiveActivity_ViewBinding binding,
      QuickPayLiveActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
