/*
 * Forwards each click that DebouncingOnClickListener lets through to
 * LiveWatchActivity.onSwitchVoiceClicked without passing the clicked view; the view binding is
 * held next to its target activity.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveWatchSwitchVoiceClickListener extends DebouncingOnClickListener {
  final LiveWatchActivity_ViewBinding binding;
  final LiveWatchActivity activity;

  LiveWatchSwitchVoiceClickListener(LiveWatchActivity_ViewBinding binding, LiveWatchActivity target) {
    this.binding = binding;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onSwitchVoiceClicked();
  }
}
