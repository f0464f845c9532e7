/*
 * Reports the result of an online status change on LalaSetActivity.
 */
package com.cydanor.ui.lala.activity;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.ui.lala.activity.model.NoticeApi;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.ToastUtil;

class LalaSetOnlineStatusCallback implements NoticeApi.NoticeResultListener {
  final LalaSetActivity activity;

  LalaSetOnlineStatusCallback(LalaSetActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(@Nullable String message) {
    // Failures show the given message, which may be null, as a toast.
    ToastUtil.showToastAlways(activity, message);
  }

  @Override
  public void onSuccess(@Nullable String response) {
    // Only a response accepted by ResponseUtils.isSuccess is confirmed; other replies stay silent.
    if (ResponseUtils.isSuccess(response)) {
      ToastUtils.showShort("在线状态修改成功");
    }
  }
}
