/*
 * Forwards debounced clicks from a view bound for NoticeActivity to the activity's onViewClicked
 * handler.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NoticeActivityClickListener extends DebouncingOnClickListener {
  final NoticeActivity_ViewBinding binding;

  final NoticeActivity activity;

  NoticeActivityClickListener(final NoticeActivity_ViewBinding binding,
      final NoticeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(final View view) {
    // The clicked view goes to the handler unchanged.
    this.activity.onViewClicked(view);
  }
}
