/*
 * Parses a successful reply into GoodsChildCateBean with Gson and passes its data on. A failure
 * status shows the server message through showError, while a transport error shows the raw error
 * text. Replies are dropped when the presenter's view is null.
 */
package com.cydanor.ui.party.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.GoodsChildCateBean;
import com.cydanor.ui.network.ApiRequests;
import com.cydanor.utils.ResponseUtils;

/**
 * Handles the child categories requested by GoodsCategoryPresenter.loadChildCategories. The result goes
 * to selectGoodsChildCate.
 */
class GoodsChildCateCallback implements ApiRequests.ResultCallback {
    final GoodsCategoryPresenter presenter;

    GoodsChildCateCallback(GoodsCategoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(@Nullable String response) {
        if(presenter.view == null){
            return;
        }
        // Only a body that ResponseUtils accepts is handed to Gson, and other bodies are reduced
        // to their message.
        if (ResponseUtils.isSuccess(response)) {
            GoodsChildCateBean bean = new Gson().fromJson(response, GoodsChildCateBean.class);
            presenter.view.selectGoodsChildCate(bean.getData());
        } else {
            presenter.view.showError(ResponseUtils.getMessage(response));
        }
    }

    @Override
    public void onError(@Nullable String error) {
        if(presenter.view != null){
            presenter.view.showError(error);
        }
    }
}
