/*
 * Handles the party-list reply for PartyLoader.loadParties and tells the listener whether more
 * pages follow. Every outcome clears the loader's loading flag, so the next loadParties call is
 * allowed.
 */
package com.cydanor.ui.home.childFragment.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.HomePartyListBean;
import com.cydanor.ui.home.childFragment.model.PartyListApi;
import com.cydanor.utils.ResponseUtils;

/**
 * desc: 组局列表加载 callback
 */

class PartyListCallback implements PartyListApi.ListCallback {

    final PartyLoader loader;

    PartyListCallback(PartyLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onError(@Nullable String error) {
        if (loader.listener != null) {
            loader.listener.onError(error);
        }
        loader.loading = false;
    }

    @Override
    public void onSuccess(@Nullable String response) {
        if (loader.listener != null) {
            if (ResponseUtils.isSuccess(response)) {
                // The page moves on only after a successful reply with a listener attached, so a
                // failed request asks for the same page again.
                loader.page++;
                String data = ResponseUtils.getData(response);
                HomePartyListBean.PageBean pageBean = new Gson().fromJson(data, HomePartyListBean.PageBean.class);
                // Example: current_page 2 and last_page 3 give true, while 3 and 3 give false.
                boolean hasNextPage = pageBean.getCurrent_page() < pageBean.getLast_page();
                loader.listener.onPageLoaded(hasNextPage, pageBean.getData());
            } else {
                loader.listener.onError(ResponseUtils.getMessage(response));
            }
        }
        // This runs on both paths; if the flag stayed set, every later loadParties call would
        // return early.
        loader.loading = false;
    }

}
