/*
 * Unlike a per-view dispatcher, doClick ignores which view was clicked and calls
 * LiveOnlyWatchActivity.onBackClicked for every click that ButterKnife's debouncing lets through.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveOnlyWatchActivityClickListener extends DebouncingOnClickListener {
  final LiveOnlyWatchActivity_ViewBinding binding;

  final LiveOnlyWatchActivity activity;

  LiveOnlyWatchActivityClickListener(LiveOnlyWatchActivity_ViewBinding binding,
      LiveOnlyWatchActivity activity) {

    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {

    activity.onBackClicked();
  }
}
