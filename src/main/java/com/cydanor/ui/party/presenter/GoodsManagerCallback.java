/*
 * Turns a reply for GoodsListPresenter into calls on its view. A successful response is parsed
 * into GoodsManagerBean and its data shown through showGoodsDetail, and a failed response shows
 * the server message. A transport error passes its own text through unchanged.
 */
package com.cydanor.ui.party.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.GoodsManagerBean;
import com.cydanor.ui.network.ApiRequests;
import com.cydanor.utils.ResponseUtils;

class GoodsManagerCallback implements ApiRequests.ResultCallback {

    final GoodsListPresenter presenter;

    GoodsManagerCallback(GoodsListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(@Nullable String message) {
        if (presenter.view != null) {
            presenter.view.showError(message);
        }

    }

    @Override
    public void onSuccess(@Nullable String response) {
        if (presenter.view == null) {
            return;
        }
        if (ResponseUtils.isSuccess(response)) {
            GoodsManagerBean bean = new Gson().fromJson(response, GoodsManagerBean.class);
            presenter.view.showGoodsDetail(bean.getData());
        } else {
            presenter.view.showError(ResponseUtils.getMsg(response));
        }
    }


}
