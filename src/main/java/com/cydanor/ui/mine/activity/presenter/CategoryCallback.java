/*
 * Handles the category list reply for MinePresenter.loadCategories. ForwardingStringCallback
 * forwards every body unchecked, so this class tests ResponseUtils.isSuccess itself. An accepted
 * body is parsed with Gson into CategoryBean and its data is shown as sub-categories; a rejected
 * one shows the server's message.
 */
package com.cydanor.ui.mine.activity.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.CategoryBean;
import com.cydanor.ui.mine.activity.api.MineApi;
import com.cydanor.utils.ResponseUtils;

class CategoryCallback implements MineApi.ApiListener {
    final MinePresenter presenter;

    CategoryCallback(MinePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(@Nullable String reason) {
        // When the presenter has no view, nothing is shown for either outcome.
        if (presenter.view != null) {
            presenter.view.showMessage(reason);
        }
    }

    @Override
    public void onSuccess(@Nullable String body) {
        if (presenter.view == null) {
            return;
        }
        if (ResponseUtils.isSuccess(body)) {
            CategoryBean entity = new Gson().fromJson(body, CategoryBean.class);
            presenter.view.showSubCategories(entity.getData());
        } else {
            presenter.view.showMessage(ResponseUtils.getMessage(body));
        }
    }
}
