/*
 * Forwards debounced clicks from a view bound for NoticeDetailActivity to the activity's onClick
 * method, not onViewClicked.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NoticeDetailActivityClickListener extends DebouncingOnClickListener {
  final NoticeDetailActivity_ViewBinding binding;

  final NoticeDetailActivity activity;

  NoticeDetailActivityClickListener(final NoticeDetailActivity_ViewBinding binding,
      final NoticeDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(final View view) {
    // Runs only after the debouncing base class accepts the click.
    this.activity.onClick(view);
  }
}
