/*
 * Debouncing click listener that passes each tap it accepts, with the tapped view, to
 * ShareToAddAttentionActivity.onViewClicked; it keeps the binding and activity it was given.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareToAddAttentionBackClickListener extends DebouncingOnClickListener {
  final ShareToAddAttentionActivity_ViewBinding binding;

  final ShareToAddAttentionActivity activity;

  ShareToAddAttentionBackClickListener(ShareToAddAttentionActivity_ViewBinding binding, ShareToAddAttentionActivity activity) {
    this.binding  = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked( view);
  }
}
