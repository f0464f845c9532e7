/*
 * Handles the hot-party list response for WatchLiveRoomListActivity. The loading indicator is
 * cleared first on every outcome. A body that ResponseUtils judges successful is parsed into
 * HotPartyResponse and its list is handed to renderRoomList. Any other body is reduced to its
 * message and shown as a short toast.
 */
package com.cydanor.ui;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.cydanor.entity.HotPartyResponse;
import com.cydanor.ui.home.fragment.request.PartyApi;
import com.cydanor.utils.UnescapedGsonUtils;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.ToastUtil;

class HotPartyCallback implements PartyApi.PartyApiCallback{

    final WatchLiveRoomListActivity activity;
    HotPartyCallback(WatchLiveRoomListActivity activity){
        this.activity=activity;
    }

    @Override
    public void onSuccess(@Nullable String s) {
        // Runs before the success check, so the spinner is already hidden even if the parsing
        // below throws.
        activity.hideLoading();
        if (ResponseUtils.isSuccess(s)) {
            Gson gson=new Gson();
            HotPartyResponse hotPartyResponse = gson.fromJson(s, HotPartyResponse.class);

            HotPartyResponse wowFreeResponse = UnescapedGsonUtils.fromJson(s, HotPartyResponse.class);
            if (wowFreeResponse != null) {
                activity.renderRoomList(hotPartyResponse.getHotPartyList());
            }

        } else {
            ToastUtils.showShort(ResponseUtils.getMessage(s));
        }
    }

    @Override
    public void onError(@Nullable String s) {
        activity.hideLoading();
        // Transport errors use showToastAlways rather than the ToastUtils.showShort path used above.
        ToastUtil.showToastAlways(activity, ResponseUtils.getMessage(s));
    }
}
