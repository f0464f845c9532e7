/*
 * Receives a dialog's result with a string value. Both confirm and cancel are ignored.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.Nullable;

import com.cydanor.utils.DialogUtil;

class LiveStringCallback implements DialogUtil.DialogCallback<String> {
  final LiveActivity activity;

  LiveStringCallback(LiveActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(@Nullable String bet) {
  }

  @Override
  public void onCancel(@Nullable String bet) {
  }
}
