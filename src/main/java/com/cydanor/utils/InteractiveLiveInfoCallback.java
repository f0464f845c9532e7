/*
 * Receives RoomApi's room-info result and passes it to LiveNavigator.onLiveInfoLoaded, together
 * with the room number, activity and finish flag stored at construction.
 */
package com.cydanor.utils;

import android.app.Activity;
import android.support.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.cydanor.ui.entertainment.activity.api.RoomApi;

final class InteractiveLiveInfoCallback implements RoomApi.RoomListener {
    final String roomNo;
    final Activity activity;
    final boolean shouldFinish;

    InteractiveLiveInfoCallback(String roomNo, Activity activity, boolean finish) {
        this.roomNo = roomNo;
        this.activity = activity;
        this.shouldFinish = finish;
    }

    @Override
    public void onSuccess(@Nullable String msg) {
        LogUtils.a("InteractiveActivity getLiveInfo onSuccess  msg ： " + msg);

        // Both outcomes of isSuccess forward msg unchanged.
        final boolean success = ResponseUtils.isSuccess(msg);
        if (success) {
            LiveNavigator.onLiveInfoLoaded(msg, roomNo, activity, shouldFinish);
        } else {
            LiveNavigator.onLiveInfoLoaded(msg, roomNo, activity, shouldFinish);
        }
    }

    @Override
    public void onError(@Nullable String msg) {
        LogUtils.a("InteractiveActivity getLiveInfo onFailure  msg ： " + msg);
        // An error sends null, which onLiveInfoLoaded treats like an empty response and so
        // broadcasts the room.
        LiveNavigator.onLiveInfoLoaded(null, roomNo, activity, shouldFinish);
    }
}
