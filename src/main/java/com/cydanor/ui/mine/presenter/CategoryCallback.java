/*
 * Receives the HomeListRequest reply for CategoryPresenter.loadCategories. A successful reply is
 * parsed into CategoryBean and shown via showCategories, and an unsuccessful one that
 * ResponseUtils does not mark as handled is shown with its message, false and a null list.
 */
package com.cydanor.ui.mine.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.CategoryBean;
import com.cydanor.ui.mine.api.HomeListRequest;
import com.cydanor.utils.ResponseUtils;

class CategoryCallback implements HomeListRequest.Callback2<String> {

    final CategoryPresenter presenter;

    CategoryCallback(CategoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(@Nullable String msg) {

    }

    @Override
    public void onSuccess(@Nullable String result) {
        if (presenter.view == null) {
            return;
        }
        // No loading calls are made here, and CategoryPresenter also starts the request without
        // hideLoading.
        if (ResponseUtils.isSuccess(result)) {
            CategoryBean categoryBean = new Gson().fromJson(result, CategoryBean.class);
            presenter.view.showCategories("", true, categoryBean.getData());
        } else if (!ResponseUtils.isHandledError(result)) {
            presenter.view.showCategories(ResponseUtils.getMsg(result), false, null);
        }
    }

}
