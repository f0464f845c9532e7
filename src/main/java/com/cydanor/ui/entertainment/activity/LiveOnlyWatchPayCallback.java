/*
 * Handles the result of the room payment request for LiveOnlyWatchActivity. An error becomes a
 * toast. A successful response is parsed as RoomPayBean and then either enters the room or sends
 * the user to the wallet screen.
 */
package com.cydanor.ui.entertainment.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.cydanor.entity.RoomPayBean;
import com.cydanor.ui.entertainment.activity.api.RoomApi3;
import com.cydanor.ui.mine.activity.MyWalletActivity;
import com.cydanor.utils.LiveNavigator;
import com.cydanor.utils.ToastUtil;

class LiveOnlyWatchPayCallback implements RoomApi3.RequestCallback<String> {
  final LiveOnlyWatchActivity activity;

  LiveOnlyWatchPayCallback(LiveOnlyWatchActivity activity) {
    this.activity = activity;
  }

  public void onError(@Nullable String message) {
    ToastUtil.showToastAlways(this.activity, message);
  }

  public void onSuccess(@Nullable String response) {
    Intent intent;
    RoomPayBean roomPayBean = (RoomPayBean)(new Gson()).fromJson(response, RoomPayBean.class);
    // Gson returns null for a null or empty response, so this check and the next one end the
    // handling without any message.
    if (roomPayBean == null)
      return;
    RoomPayBean.DataBean dataBean = roomPayBean.getData();
    if (dataBean == null)
      return;
    // Type "1" enters the room: the room info is broadcast with the room number and this screen
    // closes. Any other type, null included, shows the raw response as a toast and opens
    // MyWalletActivity.
    if ("1".equals(dataBean.getType())) {
      Bundle bundle = new Bundle();
      bundle.putSerializable("room_info", this.activity.liveEntity);
      LiveOnlyWatchActivity liveOnlyWatchActivity = this.activity;
      LiveNavigator.sendTvRoomBroadcast(liveOnlyWatchActivity, liveOnlyWatchActivity.roomNo, bundle, false);
      this.activity.finish();
    } else {
      ToastUtils.showShort(response);
      intent = new Intent(this.activity, MyWalletActivity.class);
      this.activity.startActivity(intent);
    } 
  }
}
