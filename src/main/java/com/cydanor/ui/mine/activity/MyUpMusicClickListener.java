/*
 * Passes each debounced click on MyUpMusicActivity's bound view to that activity's onViewClicked,
 * with the view.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyUpMusicClickListener extends DebouncingOnClickListener {
  final MyUpMusicActivity_ViewBinding binding;
  final MyUpMusicActivity activity;

  MyUpMusicClickListener(MyUpMusicActivity_ViewBinding binding, MyUpMusicActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
