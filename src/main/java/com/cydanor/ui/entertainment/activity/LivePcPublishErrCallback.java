/*
 * Handles the answer to a publish error dialog. It carries the stream index and message so they
 * can be logged when the user confirms.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.cydanor.utils.DialogUtil;

class LivePcPublishErrCallback implements DialogUtil.DialogCallback<String> {
  final LivePcPublishCallback operator;

  final int index;

  final String message;

  LivePcPublishErrCallback(LivePcPublishCallback operator, int index, String message) {
    this.operator = operator;
    this.index = index;
    this.message = message;
  }

  @Override
  public void onSuccess(@Nullable String data) {
    // The stop is logged first, and then the screen is closed. Cancelling keeps the screen open.
    operator.activity.logPublishStop(index, message);
    LogUtils.a( "finish   Live pc 11");
    operator.activity.finish();
  }

  @Override
  public void onCancel(@Nullable String data) {
  }
}
