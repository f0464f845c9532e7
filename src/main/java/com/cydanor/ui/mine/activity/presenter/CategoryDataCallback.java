/*
 * Handles the HomeListRequest.loadHome reply started by MinePresenter.loadCategoryGroup. An
 * accepted body is parsed into CategoryBean and its data goes to showCategories, while a rejected
 * one shows the message from ResponseUtils. Without a view, nothing happens.
 */
package com.cydanor.ui.mine.activity.presenter;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.CategoryBean;
import com.cydanor.ui.mine.api.HomeListRequest;
import com.cydanor.utils.ResponseUtils;

class CategoryDataCallback implements HomeListRequest.Callback2<String> {
    final MinePresenter presenter;

    CategoryDataCallback(MinePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(@Nullable String reason) {
        // The view check gates the toast even though the view itself is not called on this path.
        if (presenter.view != null) {
            // The error is reported with the net_err string through ToastUtils rather than the view, and
            // the reason is discarded.
            ToastUtils.a(R.string.net_err);
        }
    }

    @Override
    public void onSuccess(@Nullable String body) {
        if (presenter.view == null) {
            return;
        }
        if (ResponseUtils.isSuccess(body)) {
            CategoryBean entity = new Gson().fromJson(body, CategoryBean.class);
            presenter.view.showCategories(entity.getData());
        } else {
            presenter.view.showMessage(ResponseUtils.getMessage(body));
        }
    }
}
