/*
 * Handles the room-info reply for a room number from HomeScanFragment. The reply is parsed whole
 * into a RoomInfoBean; without data, its message is toasted and nothing opens. Category "19"
 * starts LiveOnlyWatchActivity with the room number and the room's currency, owner name, title,
 * owner id and cover as extras. Any other category goes through LiveNavigator.requestLiveInfo.
 */
package com.cydanor.ui.home.fragment;

import android.content.Intent;
import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.cydanor.entity.RoomInfoBean;
import com.cydanor.ui.entertainment.activity.LiveOnlyWatchActivity;
import com.cydanor.ui.entertainment.activity.api.RoomApi3;
import com.cydanor.utils.LiveNavigator;
import com.cydanor.utils.ResponseUtils;

class RoomInfoCallback implements RoomApi3.RequestCallback<String> {

    final HomeScanFragment fragment;
    final String roomNo;

    RoomInfoCallback(HomeScanFragment fragment, String roomNo) {
        this.fragment = fragment;
        this.roomNo = roomNo;
    }

    @Override
    public void onError(@Nullable String error) {
        ToastUtils.showShort(error);
    }

    @Override
    public void onSuccess(@Nullable String response) {
        // Gson returns null for a null or empty response, and the check below covers that case
        // along with a missing data object.
        RoomInfoBean roomInfoBean = new Gson().fromJson(response, RoomInfoBean.class);
        if (roomInfoBean == null || roomInfoBean.getData() == null) {
            ToastUtils.showShort(ResponseUtils.getMessage(response));
            return;
        }
        String categoryId = roomInfoBean.getData().getCategory_id();
        String live_currency = roomInfoBean.getData().getLive_currency();
        // The comparison is made on the literal, so a null category id takes the else branch.
        if ("19".equals(categoryId)) {
            Intent intent = new Intent(fragment.getActivity(), LiveOnlyWatchActivity.class);
            intent.putExtra("room_no", roomNo);
            intent.putExtra("live_currency", live_currency);
            intent.putExtra("user_name", roomInfoBean.getData().getUser_name());
            intent.putExtra("title", roomInfoBean.getData().getTitle());
            intent.putExtra("userid", roomInfoBean.getData().getUser_id());
            intent.putExtra("live_cover", roomInfoBean.getData().getCover());
            fragment.startActivity(intent);
        } else {
            LiveNavigator.requestLiveInfo("WatchScanActivity", roomNo, fragment.getActivity(), true);
        }
    }
}
