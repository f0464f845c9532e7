package com.cydanor.ui.merchant.activity;

import com.blankj.utilcode.util.k_2;
import com.lzy.okgo.c.d_2;
import com.lzy.okgo.j.f_2;
import com.cydanor.base.BaseApplication;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.http.HttpCallbacks;

/**
 * Request callback for the notice screen. a hides loading and shows the error description. b shows
 * the server message and closes the screen.
 */
class AddPartyNoticeCallback extends d_2 {
  final AddPartyNoticeActivity activity;

  AddPartyNoticeCallback(AddPartyNoticeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(f_2<String> response) {
    activity.hideLoading();
    k_2.b(HttpCallbacks.describeError(response));
  }

  @Override
  public void b(f_2<String> response) {
    activity.hideLoading();
    ToastUtil.showToastAlways(BaseApplication.peekInstance(),ResponseUtils.getMessage(response.a()));
    // The screen closes after any reply that reaches b, whatever its message says.
    activity.finish();
  }
}
