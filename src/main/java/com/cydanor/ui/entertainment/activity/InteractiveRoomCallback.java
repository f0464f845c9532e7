/*
 * Handles the room-info reply for one room number. A failed request shows its error text as a
 * short toast. A successful one is parsed from JSON into RoomInfoBean, and its category id chooses
 * the next screen: category "19" opens LiveOnlyWatchActivity directly with the room's details, and
 * any other category goes through LiveNavigator.requestLiveInfo with this room number.
 */
package com.cydanor.ui.entertainment.activity;

import android.content.Intent;
import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.cydanor.entity.RoomInfoBean;
import com.cydanor.ui.entertainment.activity.api.RoomApi3;
import com.cydanor.utils.LiveNavigator;

class InteractiveRoomCallback implements RoomApi3.RequestCallback<String> {

    final InteractiveActivity activity;

    final String roomNo;

    InteractiveRoomCallback(InteractiveActivity activity, String roomNo) {
        this.activity = activity;
        this.roomNo = roomNo;
    }

    @Override
    public void onError(@Nullable String error) {
        ToastUtils.showShort(error);
    }

    @Override
    public void onSuccess(@Nullable String result) {
        // The following lines call getData() with no check, so the reply must carry a data object.
        RoomInfoBean roomInfoBean = new Gson().fromJson(result, RoomInfoBean.class);
        String type_two = roomInfoBean.getData().getCategory_id();
        String live_currency = roomInfoBean.getData().getLive_currency();
        // The constant is compared first, so a null category id falls to the else branch rather
        // than throwing.
        if ("19".equals(type_two)){
            Intent intent = new Intent(activity,LiveOnlyWatchActivity.class);
            // LiveOnlyWatchActivity receives these extras: room_no from the constructor, plus
            // live_currency, user_name, title, userid and live_cover from the reply.
            intent.putExtra("room_no",roomNo);
            intent.putExtra("live_currency",live_currency);
            intent.putExtra("user_name",roomInfoBean.getData().getUser_name());
            intent.putExtra("title",roomInfoBean.getData().getTitle());
            intent.putExtra("userid",roomInfoBean.getData().getUser_id());
            intent.putExtra("live_cover",roomInfoBean.getData().getCover());

            activity.startActivity(intent);

        }else {
            LiveNavigator.requestLiveInfo("InteractiveActivity", roomNo, activity, true);
        }
    }
}
