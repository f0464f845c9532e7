/*
 * Handles LalaFeedPresenter.loadRecommend's PartyApi.loadUsers reply for the RecommendCallback
 * view. An accepted body is parsed into a RecommendLaraBean, and its data reaches showRecommend; a
 * rejected one sends its message to showDataError.
 */
package com.cydanor.ui.home.fragment.presenter;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.RecommendLaraBean;
import com.cydanor.ui.home.fragment.request.PartyApi.PartyApiCallback;
import com.cydanor.utils.ResponseUtils;

class RecommendLaraCallback implements PartyApiCallback{
    final LalaFeedPresenter presenter;

    RecommendLaraCallback(LalaFeedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(@Nullable String errorMsg) {
        if (presenter.view == null) {
            return;
        }
        // A network error drops its message and hands only the net_err resource to ToastUtils.a,
        // and only while the view exists.
        ToastUtils.a(R.string.net_err);
    }

    @Override
    public void onSuccess(@Nullable String responseInfo) {
        if (presenter.view == null) {
            return;
        }
        if (ResponseUtils.isSuccess(responseInfo)) {
            Gson gson = new Gson();
            RecommendLaraBean bean = gson.fromJson(responseInfo, RecommendLaraBean.class);
            presenter.view.showRecommend(bean.getData());
        } else {
            String msg = ResponseUtils.getMessage(responseInfo);
            presenter.view.showDataError(msg);
        }
    }
}
