package com.cydanor.ui.mine.activity;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.k_2;
import com.cydanor.ui.mine.api.AccountApi2;
import com.cydanor.utils.ResponseUtils;

/**
 * Handles the account deactivation reply. Failure text is passed to k_2.b unchanged.
 */
class LogoutCallback implements AccountApi2.AccountApiCallback<String> {
  final AnSetActivity activity;

  LogoutCallback(AnSetActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(@Nullable String msg) {
    k_2.b(msg);
  }

  @Override
  public void onSuccess(@Nullable String data) {
    // A delivered reply can still report failure, so logout2 runs only when ResponseUtils accepts
    // the data.
    if (ResponseUtils.isSuccess(data)) {
      k_2.b("账号已注销");
      activity.logout2();
    } else {
      k_2.b(ResponseUtils.getMessage(data));
    }
  }
}
