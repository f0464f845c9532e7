/*
 * Turns the settings response into the screen's photo grid: the JSON becomes LalaSettingEntiy,
 * kept on the activity with its items, and each type "0" item becomes a LocalMedia with its image
 * and server id, appended to uploadedMediaList. Failures show the message as a long toast.
 */
package com.cydanor.ui.lala.activity;

import android.support.annotation.Nullable;
import android.util.Log;

import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.cydanor.entity.LalaSettingEntiy;
import com.cydanor.ui.lala.activity.model.NoticeApi;
import com.cydanor.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

class PhotoManageRequestCallback implements NoticeApi.NoticeResultListener {
  final LalaPhotpManageActivity activity;

  PhotoManageRequestCallback(LalaPhotpManageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(@Nullable String message) {
    ToastUtil.showLongToast(activity.getBaseContext(),message);
  }

  @Override
  public void onSuccess(@Nullable String result) {
    Log.e(activity.TAG, result);
    activity.setting = new Gson().fromJson(result, LalaSettingEntiy.class);//保存网络返回值
    activity.settingItems = activity.setting.getData();//获取所有数据

    List<LocalMedia> photoList = new ArrayList<>();
    //赋值给界面上展示的图片
    for(LalaSettingEntiy.DataBean item : activity.settingItems){
      // Calling equals on the literal means an item with a null type is skipped rather than
      // throwing.
      if(
          ("0").equals(item.getType())//类型 0 为图片
      ){
        LocalMedia localMedia = new LocalMedia(item.getImg(), 0, 1,"");
        localMedia.setId(item.getId());
        photoList.add(localMedia);
      }
    }
    // Appending keeps any photos already in the list, so a repeated response adds its photos a
    // second time.
    activity.uploadedMediaList.addAll(photoList);
    activity. adapter.setMedia(activity.uploadedMediaList);
    activity.adapter.notifyDataSetChanged();
  }
}
