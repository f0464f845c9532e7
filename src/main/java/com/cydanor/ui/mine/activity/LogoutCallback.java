/*
 * Completes an AccountLogoutApi request for AnSetActivity. A reply body that
 * ResponseUtils.isSuccess accepts shows a confirmation toast and calls the activity's logout2; any
 * other body has its message, taken by ResponseUtils.getMessage, shown as a toast.
 */
package com.cydanor.ui.mine.activity;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.ui.mine.api.AccountLogoutApi;
import com.cydanor.utils.ResponseUtils;

/**
 * Handles the account deactivation reply. Failure text is passed to ToastUtils.showShort unchanged.
 */
class LogoutCallback implements AccountLogoutApi.AccountApiCallback<String> {
  final AnSetActivity activity;

  LogoutCallback(AnSetActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(@Nullable String msg) {
    ToastUtils.showShort(msg);
  }

  @Override
  public void onSuccess(@Nullable String data) {
    if (ResponseUtils.isSuccess(data)) {
      ToastUtils.showShort("账号已注销");
      activity.logout2();
    } else {
      ToastUtils.showShort(ResponseUtils.getMessage(data));
    }
  }
}
