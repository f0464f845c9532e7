/*
 * Handles the reply to a request started from AddPartyNoticeActivity. An error hides the loading
 * indicator and shows the message as a short toast. A success parses the JSON with Gson into
 * StringBean and keeps its data field in the activity's videoUrl.
 */
package com.cydanor.ui.merchant.activity;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.cydanor.entity.StringBean;
import com.cydanor.ui.entertainment.activity.api.RoomApi;

class AddPartyNoticeSaveCallback implements RoomApi.RoomListener {
  final AddPartyNoticeActivity activity;

  AddPartyNoticeSaveCallback(AddPartyNoticeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onError(@Nullable String s) {
    activity.hideLoading();
    ToastUtils.showShort(s);
  }

  @Override
  public void onSuccess(@Nullable String s) {
    StringBean bean = new Gson().fromJson(s, StringBean.class);
    activity.videoUrl = bean.getData();
  }
}
