/*
 * Sends clicks on NoticeActivity's bound views to onViewClicked, with ButterKnife's debouncing
 * base so only one of two quick taps gets through.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NoticeClickListener extends DebouncingOnClickListener {
  final NoticeActivity_ViewBinding binding;

  final NoticeActivity activity;

  NoticeClickListener(NoticeActivity_ViewBinding binding, NoticeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
