/*
 * Handles LalaFeedPresenter.loadLalaList's PartyApi.loadLalaList page, and skips everything when
 * the RecommendCallback view is null. An accepted body is parsed into a LalaListBean, and its data
 * goes to showLalaItems.
 */
package com.cydanor.ui.home.fragment.presenter;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.ui.home.fragment.request.PartyApi.PartyApiCallback;
import com.cydanor.ui.lala.entity.LalaListBean;
import com.cydanor.utils.ResponseUtils;

class LalaPageCallback implements PartyApiCallback {

    final LalaFeedPresenter presenter;

    LalaPageCallback(LalaFeedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(@Nullable String errorMsg) {
        if (presenter.view == null) {
            return;
        }
        // The error message is discarded; ToastUtils.a receives only the net_err resource.
        ToastUtils.a(R.string.net_err);
    }

    @Override
    public void onSuccess(@Nullable String responseInfo) {
        if (presenter.view == null) {
            return;
        }
        if (ResponseUtils.isSuccess(responseInfo)) {
            Gson gson = new Gson();
            LalaListBean bean = gson.fromJson(responseInfo, LalaListBean.class);
            presenter.view.showLalaItems(bean.getData());
        } else {
            // A rejected body's message goes to showToast on the view, not to ToastUtils.
            String msg = ResponseUtils.getMessage(responseInfo);
            presenter.view.showToast(msg);
        }
    }
}
