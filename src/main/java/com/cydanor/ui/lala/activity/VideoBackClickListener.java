/*
 * Forwards debounced clicks from its bound view to PlayVideolActivity.onViewClicked, which takes
 * no view argument, so the clicked view is dropped.
 */
package com.cydanor.ui.lala.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoBackClickListener extends DebouncingOnClickListener {
  final PlayVideolActivity_ViewBinding binding;
  final PlayVideolActivity activity;

  VideoBackClickListener(PlayVideolActivity_ViewBinding binding,
      PlayVideolActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
