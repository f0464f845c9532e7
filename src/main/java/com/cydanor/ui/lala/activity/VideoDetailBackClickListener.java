/*
 * Forwards debounced clicks from its bound view to LalaVideoDetailActivity.onViewClicked; that
 * handler takes no arguments, so the clicked view is not passed on.
 */
package com.cydanor.ui.lala.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoDetailBackClickListener extends DebouncingOnClickListener {
  final LalaVideoDetailActivity_ViewBinding binding;
  final LalaVideoDetailActivity activity;

  VideoDetailBackClickListener(LalaVideoDetailActivity_ViewBinding binding,
      LalaVideoDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
