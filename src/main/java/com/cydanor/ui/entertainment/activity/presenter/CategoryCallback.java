/*
 * Handles the home category reply for LinkmicManager. Gson parses a successful body into
 * CategoryBean, and its data goes to the view. A server error text goes to the view instead, and a
 * transport failure shows a generic network toast.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.CategoryBean;
import com.cydanor.ui.mine.api.HomeListRequest;
import com.cydanor.utils.ResponseUtils;

class CategoryCallback implements HomeListRequest.Callback2<String> {
    final LinkmicManager manager;

    CategoryCallback(LinkmicManager manager) {
        this.manager = manager;
    }

    @Override
    public void onError(@Nullable String msg) {
        // The msg argument is ignored; the toast always shows the net_err string resource.
        ToastUtils.a(R.string.net_err);
    }

    @Override
    public void onSuccess(@Nullable String response) {
        // The view can be null, since LinkmicManager.loadCategories does not check it, so the
        // reply is dropped in that case.
        if (manager.view == null) {
            return;
        }
        if (ResponseUtils.isSuccess(response)) {
            Gson gson = new Gson();
            // The whole body is parsed again as CategoryBean; only its getData() result reaches
            // the view.
            CategoryBean categoryBean = gson.fromJson(response, CategoryBean.class);
            manager.view.showCategories(categoryBean.getData());
        } else {
            String error = ResponseUtils.getErrorMessage(response);
            manager.view.showMessage(error);
        }
    }
}
