/*
 * Hands each click that passes ButterKnife's debouncing to LiveWatchActivity.onViewClicked
 * together with the clicked view, which the activity uses to tell its controls apart.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveWatchActivityClickListener extends DebouncingOnClickListener {
  final LiveWatchActivity_ViewBinding binding;

  final LiveWatchActivity activity;

  LiveWatchActivityClickListener(LiveWatchActivity_ViewBinding binding,
      LiveWatchActivity activity) {

    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {

    activity.onViewClicked(view);
  }
}
