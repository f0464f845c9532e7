package com.cydanor.ui.merchant.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.base.BaseApplication;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.http.HttpCallbacks;

/**
 * Same handling as AddPartyNoticeCallback. onError hides loading and shows the error, and
 * onSuccess shows the server message and closes the screen.
 */
class AddPartyNoticeCreateCallback extends StringCallback {
  final AddPartyNoticeActivity activity;

  AddPartyNoticeCreateCallback(AddPartyNoticeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onError(Response<String> response) {
    activity.hideLoading();
    ToastUtils.showShort(HttpCallbacks.describeError(response));
  }

  @Override
  public void onSuccess(Response<String> response) {
    activity.hideLoading();
    ToastUtil.showToastAlways(BaseApplication.peekInstance(),ResponseUtils.getMessage(response.body()));
    activity.finish();
  }
}
