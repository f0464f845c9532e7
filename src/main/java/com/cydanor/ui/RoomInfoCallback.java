/*
 * Decides which screen to open once the room info for roomNo arrives for MainActivity. The body is
 * parsed with Gson. A missing body or data object shows the server message. A paid room in
 * category 19 goes straight to LiveOnlyWatchActivity with the room details as extras, and every
 * other room goes through LiveNavigator.requestLiveInfo.
 */
package com.cydanor.ui;

import android.content.Intent;
import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.cydanor.entity.RoomInfoBean;
import com.cydanor.ui.entertainment.activity.LiveOnlyWatchActivity;
import com.cydanor.ui.entertainment.activity.api.RoomApi3;
import com.cydanor.utils.LiveNavigator;
import com.cydanor.utils.ResponseUtils;

class RoomInfoCallback implements RoomApi3.RequestCallback<String>{

    final MainActivity activity;
    final String roomNo;
    RoomInfoCallback(MainActivity activity,String roomNo){
        this.activity=activity;
        this.roomNo=roomNo;
    }

    @Override
    public void onError(@Nullable String s) {
        // Errors only surface through ToastUtils.showShort; no navigation happens.
        ToastUtils.showShort(s);
    }

    @Override
    public void onSuccess(@Nullable String s) {
        Gson gson = new Gson();
        RoomInfoBean roomInfoBean = gson.fromJson(s, RoomInfoBean.class);
        // Both nulls are checked because Gson returns null for a null or empty body, and data may
        // be absent in a failure response.
        if (roomInfoBean == null || roomInfoBean.getData() == null) {
            ToastUtils.showShort(ResponseUtils.getMessage(s));
            return;
        }
        String category_id = roomInfoBean.getData().getCategory_id();
        String live_currency = roomInfoBean.getData().getLive_currency();
        // category 19 with a non-zero live price opens the watch-only page
        if ("19".equals(category_id) && !"0".equals(live_currency)) {
            Intent intent = new Intent(activity, LiveOnlyWatchActivity.class);
            intent.putExtra("room_no", roomNo);
            intent.putExtra("live_currency", live_currency);
            intent.putExtra("user_name", roomInfoBean.getData().getUser_name());
            intent.putExtra("title", roomInfoBean.getData().getTitle());
            intent.putExtra("userid", roomInfoBean.getData().getUser_id());
            intent.putExtra("live_cover", roomInfoBean.getData().getCover());
            activity.startActivity(intent);
        } else {
            LiveNavigator.requestLiveInfo("MainActivity", activity.roomNo, activity, false);
        }

    }
}
