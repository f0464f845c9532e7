/*
 * Forwards each click that passes ButterKnife's debouncing to ChatActivity.onViewClicked, which
 * picks its action from the clicked view's id; the binding is kept next to the activity.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChatClickListener extends DebouncingOnClickListener {
  final ChatActivity_ViewBinding binding;

  final ChatActivity activity;

  ChatClickListener(ChatActivity_ViewBinding binding, ChatActivity activity) {
    this.binding = binding;

    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
