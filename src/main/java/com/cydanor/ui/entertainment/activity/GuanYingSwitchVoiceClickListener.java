/*
 * Forwards each click that DebouncingOnClickListener lets through to
 * GuanYingWatchLiveActivity.onSwitchVoiceClicked, ignoring which view was clicked; the view
 * binding is held next to its target activity.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GuanYingSwitchVoiceClickListener extends DebouncingOnClickListener {
  final GuanYingWatchLiveActivity_ViewBinding binding;
  final GuanYingWatchLiveActivity activity;

  GuanYingSwitchVoiceClickListener(GuanYingWatchLiveActivity_ViewBinding binding, GuanYingWatchLiveActivity target) {
    this.binding = binding;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onSwitchVoiceClicked();
  }
}
