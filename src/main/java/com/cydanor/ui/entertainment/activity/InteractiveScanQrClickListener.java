/*
 * Sends debounced clicks on the bound view to the interactive screen's shared click handler, which
 * tells views apart by the view passed in.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InteractiveScanQrClickListener extends DebouncingOnClickListener {
  final InteractiveActivity_ViewBinding binding;

  final InteractiveActivity activity;

  InteractiveScanQrClickListener(InteractiveActivity_ViewBinding binding, InteractiveActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
