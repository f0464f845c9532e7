/*
 * Handles the party-list request result for EditWeekPartyAdapter. Transport errors and
 * unsuccessful responses become toasts shown through the application context. A successful
 * response is parsed with Gson into PartyManagerListBean, and its data list is passed to the
 * adapter through refreshPartyList.
 */
package com.cydanor.ui.merchant.adapter;

import com.cydanor.base.BaseApplication;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.PartyManagerListBean;
import com.cydanor.ui.network.ApiRequests;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.ToastUtil;

class PartyListCallback implements ApiRequests.ResultCallback{

    final EditWeekPartyAdapter adapter;

    PartyListCallback(EditWeekPartyAdapter adapter) {
        this.adapter = adapter;
    }

    @Override public void onError(@Nullable String message) {
        ToastUtil.showToastAlways(BaseApplication.peekInstance(), message);
    }

    @Override public void onSuccess(@Nullable String response) {
        // ResponseUtils decides success from the raw response string before any parsing is tried.
        if(ResponseUtils.isSuccess(response)){
            PartyManagerListBean partyList = new Gson().fromJson(response, PartyManagerListBean.class);
            adapter.refreshPartyList(partyList.getData().getList());
        }else{
            ToastUtil.showToastAlways(BaseApplication.peekInstance(), ResponseUtils.getErrorMessage(response));
        }
    }
}
