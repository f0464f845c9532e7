/*
 * Receives the list requested through PublishPresenter. While its view is present, it shows the
 * parsed LalaListBean data when ResponseUtils reports success and the server message through
 * showError otherwise. A network failure calls ToastUtils.a with net_err.
 */
package com.cydanor.ui.lala.activity.presenter;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.ui.api.HttpApi;
import com.cydanor.ui.lala.entity.LalaListBean;
import com.cydanor.utils.ResponseUtils;

class PublishLalaListCallback implements HttpApi.ResultCallback {
    final PublishPresenter presenter;

    PublishLalaListCallback(PublishPresenter lalaPresenterpublish) {
        presenter = lalaPresenterpublish;
    }

    @Override
    public void onFailure(@Nullable String msg) {
        // Both methods return early when there is no view, so a failure with no view produces
        // nothing at all.
        if (presenter.view == null) {
            return;
        }
        ToastUtils.a(R.string.net_err);
    }

    @Override
    public void onSuccess(@Nullable String msg) {
        if (presenter.view == null) {
            return;
        }

        if (ResponseUtils.isSuccess(msg)) {
            LalaListBean bean = new Gson().fromJson(msg, LalaListBean.class);
            presenter.view.showList(bean.getData());
        } else {
            presenter.view.showError(ResponseUtils.getMessage(msg));
        }
    }
}
