/*
 * Reports the outcome of saving photo changes with a fixed toast text; on success it also finishes
 * the activity. The server's result and message strings are not shown to the user.
 */
package com.cydanor.ui.lala.activity;

import android.support.annotation.Nullable;

import com.cydanor.ui.lala.activity.model.PublishApi;
import com.cydanor.utils.ToastUtil;

class PhotoManageSaveCallback implements PublishApi.PublishCallback {
  final LalaPhotpManageActivity activity;

  PhotoManageSaveCallback(LalaPhotpManageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(@Nullable String result) {
    ToastUtil.showLongToast(activity.getBaseContext(),"修改成功！");
    activity.finish();
  }

  /**
   * Failures show a message, and the screen stays open.
   */
  @Override
  public void onFailure(@Nullable String message) {
    ToastUtil.showLongToast(activity.getBaseContext(), "修改失败！");
  }
}
