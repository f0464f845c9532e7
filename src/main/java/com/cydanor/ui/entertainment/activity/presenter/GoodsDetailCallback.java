/*
 * Feeds the UserApi reply for one goods request into GoodsPresenter's view. A success body is
 * parsed into LiveGoodsBean and its data is shown with showGoods. Other bodies and errors show the
 * server's message.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.LiveGoodsBean;
import com.cydanor.ui.entertainment.activity.api.UserApi;
import com.cydanor.utils.ResponseUtils;

class GoodsDetailCallback implements UserApi.UserCallback {
    final GoodsPresenter presenter;
    GoodsDetailCallback(GoodsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(@Nullable String message) {
        if (presenter.view != null) {
            presenter.view.showMessage(ResponseUtils.getMessage(message));
        }
    }

    @Override
    public void onSuccess(@Nullable String message) {
        // Results that arrive after the view is gone are dropped before any parsing.
        if (presenter.view == null)
            return;
        if (ResponseUtils.isSuccess(message)) {
            // A fresh Gson maps the full body, and only getData() reaches the view.
            LiveGoodsBean liveGoods = new Gson().fromJson(message, LiveGoodsBean.class);
            presenter.view.showGoods(liveGoods.getData());
        } else {
            presenter.view.showMessage(ResponseUtils.getMessage(message));
        }
    }
}
