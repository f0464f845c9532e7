/*
 * Dialog callback for AddAttentionActivity that stores the confirmed value as selectedMobile and
 * then shows the download dialog; cancelling changes nothing.
 */
package com.cydanor.ui.mine.activity;

import android.support.annotation.Nullable;

import com.cydanor.utils.DialogUtil;

class AddAttentionSuccessCallback implements DialogUtil.DialogCallback<String> {
  final AddAttentionActivity activity;

  AddAttentionSuccessCallback(AddAttentionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(@Nullable String o) {
    // Set before showDownloadDialog so the dialog can read the choice.
    activity.selectedMobile = o;
    activity.showDownloadDialog();
  }

  @Override
  public void onCancel(@Nullable String o) {
  }
}
