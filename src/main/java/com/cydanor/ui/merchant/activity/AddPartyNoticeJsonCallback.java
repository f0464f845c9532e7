/*
 * Receives the result of a RoomApi request for AddPartyNoticeActivity. An error hides the loading
 * indicator and toasts the returned text as is. A success parses the body with Gson into a
 * StringBean and stores its data value in the activity's imgUrl field.
 */
package com.cydanor.ui.merchant.activity;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.cydanor.entity.StringBean;
import com.cydanor.ui.entertainment.activity.api.RoomApi;

class AddPartyNoticeJsonCallback implements RoomApi.RoomListener {
  final AddPartyNoticeActivity activity;

  AddPartyNoticeJsonCallback(AddPartyNoticeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onError(@Nullable @org.jetbrains.annotations.Nullable String response) {
    activity.hideLoading();
    ToastUtils.showShort(response);
  }

  @Override
  public void onSuccess(@Nullable @org.jetbrains.annotations.Nullable String response) {
    StringBean bean = new Gson().fromJson(response, StringBean.class);
    activity.imgUrl = bean.getData();
  }
}
