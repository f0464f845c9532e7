/*
 * Forwards debounced clicks on the system-message entry of MessageActivity to the activity's
 * shared onViewClicked handler.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MessageActivitySysMsgClickListener extends DebouncingOnClickListener {
  final MessageActivity_ViewBinding binding;

  final MessageActivity activity;

  MessageActivitySysMsgClickListener(final MessageActivity_ViewBinding binding,
      final MessageActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(final View view) {
    // The clicked view goes to the handler unchanged.
    this.activity.onViewClicked(view);
  }
}
