/*
 * Feeds the UserApi reply for a goods list into GoodsPresenter's view. A success body is parsed
 * into LiveGoodsBean and its data goes to showGoodsList. Errors and non-success bodies show the
 * extracted server message.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.LiveGoodsBean;
import com.cydanor.ui.entertainment.activity.api.UserApi;
import com.cydanor.utils.ResponseUtils;

class GoodsListCallback implements UserApi.UserCallback {
    final GoodsPresenter presenter;
    GoodsListCallback(GoodsPresenter presenter) {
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
        // Skipping here also avoids parsing a reply no one can display.
        if (presenter.view == null)
            return;
        if (ResponseUtils.isSuccess(message)) {
            // The same LiveGoodsBean shape serves GoodsDetailCallback; only the view method
            // differs.
            LiveGoodsBean liveGoods = new Gson().fromJson(message, LiveGoodsBean.class);
            presenter.view.showGoodsList(liveGoods.getData());
        } else {
            presenter.view.showMessage(ResponseUtils.getMessage(message));
        }
    }
}
