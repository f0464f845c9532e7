/*
 * Turns the reply to HomePresenter.loadCategories' HomeListRequest.loadHome call into calls on the
 * presenter's HomeCallback view, and does nothing once that view is null. An accepted body is
 * parsed into a CategoryBean for showCategories; a rejected one sends its message to showError.
 */
package com.cydanor.ui.home.fragment.presenter;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.CategoryBean;
import com.cydanor.ui.mine.api.HomeListRequest;
import com.cydanor.utils.ResponseUtils;

class CategoryCallback implements HomeListRequest.Callback2<String> {
    final HomePresenter presenter;

    CategoryCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(@Nullable String errorMsg) {
        if (presenter.view != null) {
            // The error text is dropped; only the net_err resource is handed to ToastUtils.a.
            ToastUtils.a(R.string.net_err);
        }
    }

    @Override
    public void onSuccess(@Nullable String responseInfo) {
        if (presenter.view == null) {
            return;
        }
        if (ResponseUtils.isSuccess(responseInfo)) {
            Gson gson = new Gson();
            CategoryBean bean = gson.fromJson(responseInfo, CategoryBean.class);
            presenter.view.showCategories(bean.getData());
        } else {
            presenter.view.showError(ResponseUtils.getMessage(responseInfo));
        }
    }
}
