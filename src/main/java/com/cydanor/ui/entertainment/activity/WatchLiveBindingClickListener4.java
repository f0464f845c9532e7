/*
 * Sends debounced clicks on the bound view to the watch screen's shared handler, which tells views
 * apart by the view passed in.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WatchLiveBindingClickListener4 extends DebouncingOnClickListener {
  final WatchLiveActivity_ViewBinding binding;

  final WatchLiveActivity activity;

  WatchLiveBindingClickListener4(WatchLiveActivity_ViewBinding binding, WatchLiveActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
