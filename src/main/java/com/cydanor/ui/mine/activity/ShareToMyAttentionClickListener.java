/*
 * Forwards each click, with the clicked view, to ShareToMyAttentionActivity.onViewClicked, which
 * receives the view itself. The debouncing base class drops repeat clicks that arrive in quick
 * succession.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareToMyAttentionClickListener extends DebouncingOnClickListener {
  final ShareToMyAttentionActivity_ViewBinding binding;
  final ShareToMyAttentionActivity activity;

  ShareToMyAttentionClickListener(ShareToMyAttentionActivity_ViewBinding binding, ShareToMyAttentionActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
