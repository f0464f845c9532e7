/*
 * Handles LalaFeedPresenter.loadCategories' PartyApi.loadTokenInfo reply for the RecommendCallback
 * view, and ignores it when the view is null. A network error drops its text and hands net_err to
 * ToastUtils.a. An accepted body becomes a LalaCategoryBean for showCategories.
 */
package com.cydanor.ui.home.fragment.presenter;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.LalaCategoryBean;
import com.cydanor.ui.home.fragment.request.PartyApi.PartyApiCallback;
import com.cydanor.utils.ResponseUtils;

/**
 * 加载lala分类
 */
class LalaCategoryCallback implements PartyApiCallback{
    final LalaFeedPresenter presenter;

    LalaCategoryCallback(LalaFeedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(@Nullable String errorMsg) {
        if (presenter.view == null) {
            return;
        }
        ToastUtils.a(R.string.net_err);
    }

    @Override
    public void onSuccess(@Nullable String responseInfo) {
        if (presenter.view == null) {
            return;
        }
        // A body that ResponseUtils rejects is not parsed; its message goes to showLoadFailure
        // instead.
        if (ResponseUtils.isSuccess(responseInfo)) {
            Gson gson = new Gson();
            LalaCategoryBean bean = gson.fromJson(responseInfo, LalaCategoryBean.class);
            presenter.view.showCategories(bean.getData());
        } else {
            String msg = ResponseUtils.getMessage(responseInfo);
            presenter.view.showLoadFailure(msg);
        }
    }
}
