/*
 * Turns a room-category reply into updates on the entertainment view: a success reply is parsed
 * with Gson into CategoryBean and its data is shown as categories, a failure reply shows its
 * message as a toast, and a network error shows net_err.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.CategoryBean;
import com.cydanor.ui.mine.api.HomeListRequest;
import com.cydanor.utils.ResponseUtils;

class RoomCategoryCallback implements HomeListRequest.Callback2<String> {

    final EntertainmentPresenter presenter;

    RoomCategoryCallback(EntertainmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(@Nullable String error) {
        if (presenter.view != null) {
            // The error toast is raised through ToastUtils directly rather than through the view,
            // but only while a view is attached.
            ToastUtils.a(R.string.net_err);
        }
    }

    @Override
    public void onSuccess(@Nullable String result) {
        if (presenter.view == null) return;
        // Without a view, nothing is parsed.
        if (ResponseUtils.isSuccess(result)) {
            CategoryBean bean = new Gson().fromJson(result, CategoryBean.class);
            presenter.view.showCategories(bean.getData());
        } else {
            String errorMsg = ResponseUtils.getErrorMsg(result);
            // Failure messages go through the view's UI-thread toast, unlike the direct ToastUtils
            // call used for network errors.
            presenter.view.showToastOnUiThread(errorMsg);
        }
    }
}
