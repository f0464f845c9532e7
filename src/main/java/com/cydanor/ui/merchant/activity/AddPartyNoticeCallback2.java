package com.cydanor.ui.merchant.activity;

import com.blankj.utilcode.util.k_2;
import com.lzy.okgo.c.d_2;
import com.lzy.okgo.j.f_2;
import com.cydanor.base.BaseApplication;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.http.HttpCallbacks;

/**
 * Same handling as AddPartyNoticeCallback. a hides loading and shows the error, and b shows the
 * server message and closes the screen.
 */
class AddPartyNoticeCallback2 extends d_2 {
  final AddPartyNoticeActivity activity;

  AddPartyNoticeCallback2(AddPartyNoticeActivity activity) {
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
    activity.finish();
  }
}
