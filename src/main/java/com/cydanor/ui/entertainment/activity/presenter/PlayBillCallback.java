/*
 * Handles the play-bill list reply for EntertainmentPresenter. A failure, while a view exists,
 * sends the failure tag to a UI-thread toast and also passes net_err to ToastUtils.a. A success
 * body is parsed with Gson into PlayBillListBean and its data list is shown. Other bodies toast
 * the server message.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.PlayBillListBean;
import com.cydanor.ui.mine.activity.api.MineApi;
import com.cydanor.utils.ResponseUtils;

class PlayBillCallback implements MineApi.ApiListener {
    final EntertainmentPresenter presenter;
    PlayBillCallback(EntertainmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(@Nullable String tag) {
        if (presenter.view != null) {
            presenter.view.showToastOnUiThread(tag);
            ToastUtils.a(R.string.net_err);
        }
    }

    @Override
    public void onSuccess(@Nullable String result) {
        // Checked once up front, so neither the parse nor the toast runs after the view is gone.
        if (presenter.view == null)
            return;
        if (ResponseUtils.isSuccess(result)) {
            PlayBillListBean playBillListBean = new Gson().fromJson(result, PlayBillListBean.class);
            // Only getData() reaches the view; the rest of the bean is discarded.
            presenter.view.showPlayBills(playBillListBean.getData());
        } else {
            presenter.view.showToastOnUiThread(ResponseUtils.getMessage(result));
        }
    }
}
