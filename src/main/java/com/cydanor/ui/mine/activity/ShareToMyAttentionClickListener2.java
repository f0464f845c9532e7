/*
 * Debounced click handler that passes the clicked view to
 * ShareToMyAttentionActivity.onViewClicked, letting that method branch on it;
 * DebouncingOnClickListener drops rapid repeat taps before doClick runs.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareToMyAttentionClickListener2 extends DebouncingOnClickListener {
  final ShareToMyAttentionActivity_ViewBinding binding;

  final ShareToMyAttentionActivity activity;

  ShareToMyAttentionClickListener2(ShareToMyAttentionActivity_ViewBinding binding, ShareToMyAttentionActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
