/*
 * Handles the room lookup after a scan in the scan screen. The JSON result is parsed into
 * RoomInfoBean. Category "19" opens LiveOnlyWatchActivity with the room details and closes the
 * scanner. Any other category passes the room number to LiveNavigator. Request errors are shown as
 * a short toast.
 */
package com.cydanor.ui.entertainment.activity;

import android.content.Intent;
import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.cydanor.entity.RoomInfoBean;
import com.cydanor.ui.entertainment.activity.api.RoomApi3;
import com.cydanor.utils.LiveNavigator;

class WatchScanJoinCallback implements RoomApi3.RequestCallback<String> {
    final WatchScanActivity activity;
    final String roomNo;

    WatchScanJoinCallback(WatchScanActivity owner, String roomNo) {
        activity = owner;
        this.roomNo = roomNo;
    }

    @Override
    public void onError(@Nullable String e) {
        ToastUtils.showShort(e);
    }

    @Override
    public void onSuccess(@Nullable String result) {
        // The bean and its data are read directly, so the result must parse to a bean whose
        // getData() is not null.
        RoomInfoBean roomInfoBean = new Gson().fromJson(result, RoomInfoBean.class);
        String category_id = roomInfoBean.getData().getCategory_id();
        String currency = roomInfoBean.getData().getLive_currency();
        // The literal is compared first, so a null category id goes to the else branch.
        if ("19".equals(category_id)) {
            Intent intent = new Intent(activity, LiveOnlyWatchActivity.class);
            intent.putExtra("room_no", roomNo);
            intent.putExtra("live_currency", currency);
            intent.putExtra("user_name", roomInfoBean.getData().getUser_name());
            intent.putExtra("title", roomInfoBean.getData().getTitle());
            intent.putExtra("userid", roomInfoBean.getData().getUser_id());
            intent.putExtra("live_cover", roomInfoBean.getData().getCover());
            activity. startActivity(intent);
            // Finishing after startActivity removes the scanner from the back stack.
            activity. finish();
        } else {
            LiveNavigator.requestLiveInfo("WatchScanActivity", roomNo,
                    activity, true);
        }
    }
}
