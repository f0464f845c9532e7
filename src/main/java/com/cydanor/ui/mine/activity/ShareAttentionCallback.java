/*
 * Dialog callback for ShareToAddAttentionActivity: a confirmed result, which may be null, is
 * stored as cachedText before the download dialog is shown, and cancelling does nothing.
 */
package com.cydanor.ui.mine.activity;

import android.support.annotation.Nullable;

import com.cydanor.utils.DialogUtil.DialogCallback;

class ShareAttentionCallback implements DialogCallback<String> {
  final ShareToAddAttentionActivity activity;

  ShareAttentionCallback(ShareToAddAttentionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(@Nullable String result) {
    activity.cachedText = result;
    activity.showDownloadDialog();
  }

  @Override
  public void onCancel(@Nullable String input) {
  }
}
