/*
 * A successful reply is parsed with Gson and its data goes to the view. A failure status shows the
 * server message through showError, and a transport error shows its text unchanged. Replies are
 * ignored when the presenter holds a null view.
 */
package com.cydanor.ui.party.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.GoodsChildCateBean;
import com.cydanor.ui.network.ApiRequests;
import com.cydanor.utils.ResponseUtils;

/**
 * Handles the child categories requested by parent through
 * GoodsCategoryPresenter.loadChildCategoriesByParent. It shares GoodsChildCateBean with
 * GoodsChildCateCallback but reports to showGoodsChildCate.
 */
class GoodsChildCateListCallback implements ApiRequests.ResultCallback {
    final GoodsCategoryPresenter presenter;

    GoodsChildCateListCallback(GoodsCategoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(@Nullable String response) {
        if(presenter.view == null){
            return;
        }
        if (ResponseUtils.isSuccess(response)) {
            // Parsing is identical to GoodsChildCateCallback, so a change to GoodsChildCateBean
            // affects both callbacks, and only the view method they report to differs.
            GoodsChildCateBean bean = new Gson().fromJson(response, GoodsChildCateBean.class);
            presenter.view.showGoodsChildCate(bean.getData());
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
