/*
 * Handles the party-list API reply for GuanYingWatchLiveActivity. A reply that ResponseUtils
 * reports as successful is parsed into a HotPartyResponse, and its hot-party list is handed to the
 * activity's showRoomParties.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.HotPartyResponse;
import com.cydanor.ui.home.fragment.request.PartyApi;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.UnescapedGsonUtils;

class GuanYingHotPartyCallback implements PartyApi.PartyApiCallback {
    private final GuanYingWatchLiveActivity owner;

    GuanYingHotPartyCallback(GuanYingWatchLiveActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onSuccess(@Nullable String result) {
        // A reply that fails the success check is neither parsed nor shown.
        if (ResponseUtils.isSuccess(result)) {
            HotPartyResponse entity = new Gson().fromJson(result, HotPartyResponse.class);
            // The list shown comes from the Gson-parsed entity; the UnescapedGsonUtils parse only decides
            // whether it is shown.
            if (UnescapedGsonUtils.fromJson(result, HotPartyResponse.class) != null) {
                // The list is passed exactly as Gson parsed it.
                owner.showRoomParties(entity.getHotPartyList());
            }
        }
    }

    /**
     * An error leaves the shown list unchanged.
     */
    @Override
    public void onError(@Nullable String message) {
    }
}
