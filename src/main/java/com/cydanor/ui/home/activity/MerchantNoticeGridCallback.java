package com.cydanor.ui.home.activity;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.cydanor.entity.ListNoticeBean;
import com.cydanor.ui.home.fragment.request.PartyApi;
import com.cydanor.utils.ResponseUtils;

class MerchantNoticeGridCallback implements PartyApi.PartyApiCallback {
  final MerchantNoticeGridActivity activity;

  MerchantNoticeGridCallback(MerchantNoticeGridActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onError(@Nullable String errorMsg) {
    // Loading is dismissed on both paths, so the dialog never outlives a reply.
    activity.dismissLoading();
    ToastUtils.showShort(errorMsg);
  }

  @Override
  public void onSuccess(@Nullable String response) {
    activity.dismissLoading();
    // Only a response that ResponseUtils judges successful is parsed. Otherwise its server message
    // goes to ToastUtils.showShort, the same call that handles errors.
    if(ResponseUtils.isSuccess(response)) {
      ListNoticeBean bean = new Gson().fromJson(response, ListNoticeBean.class);
      activity.showNotices(bean.getData());
    }else{
      ToastUtils.showShort(ResponseUtils.getMessage(response));
    }
  }
}
