/*
 * Delivers the category list that PublishPresenterImpl.loadCategories requests through
 * HomeListRequest.loadHome to the presenter's OrderView. Both handlers do nothing once the view is
 * null.
 */
package com.cydanor.ui.lala.activity.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.CategoryBean;
import com.cydanor.ui.mine.api.HomeListRequest;
import com.cydanor.utils.ResponseUtils;

class CategoryCallback implements HomeListRequest.Callback2<String> {
    final PublishPresenterImpl presenter;

    CategoryCallback(PublishPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(@Nullable String error) {
        if (presenter.view != null) {
            com.blankj.utilcode.util.ToastUtils.a(R.string.net_err);
        }
    }

    @Override
    public void onSuccess(@Nullable String data) {
        if (presenter.view == null) {
            return;
        }

        // There are three outcomes. Success calls showCategories with an empty message, true and
        // the parsed list. A failure that ResponseUtils marks as no data is dropped without a
        // call. Any other failure passes the server message, false and a null list.
        if (ResponseUtils.isSuccess(data)) {
            CategoryBean result = new Gson().fromJson(data, CategoryBean.class);
            presenter.view.showCategories("", true, result.getData());
        } else if (!ResponseUtils.isNoData(data)) {
            presenter.view.showCategories(ResponseUtils.getMessage(data), false, null);
        }
    }
}
