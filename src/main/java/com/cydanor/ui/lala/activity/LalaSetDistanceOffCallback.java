package com.cydanor.ui.lala.activity;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.ui.lala.activity.model.NoticeApi;
import com.cydanor.utils.ResponseUtils;

/**
 * Listener for a notice request. A failure passes its message to ToastUtils.showShort. On success a fixed message
 * goes there, but only when ResponseUtils.isSuccess accepts the response.
 */
class LalaSetDistanceOffCallback implements NoticeApi.NoticeResultListener {
  final LalaSetActivity activity;

  LalaSetDistanceOffCallback(LalaSetActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(@Nullable String message) {
    ToastUtils.showShort(message);
  }

  @Override
  public void onSuccess(@Nullable String response) {
    if (ResponseUtils.isSuccess(response)) {
      ToastUtils.showShort("距离取消显示成功");
    }
  }
}
