/*
 * Debounced click listener that forwards the clicked view to SongSearchActivity.onViewClicked,
 * where the action is chosen by view; rapid repeat clicks are dropped.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SongSearchClickListener extends DebouncingOnClickListener {
  final SongSearchActivity_ViewBinding binding;
  final SongSearchActivity activity;

  SongSearchClickListener(final SongSearchActivity_ViewBinding binding, final SongSearchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
