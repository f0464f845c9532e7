/*
 * Reports the template detail fetched by MinePresenter.loadPlayBillDetail. A body that passes
 * ResponseUtils.isSuccess is parsed with Gson into PlayBillDetailBean and its data shown. A
 * rejected body shows the server message, and a transport failure shows the reason text.
 */
package com.cydanor.ui.mine.activity.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.PlayBillDetailBean;
import com.cydanor.ui.mine.activity.api.MineApi;
import com.cydanor.utils.ResponseUtils;

class PlayBillDetailCallback implements MineApi.ApiListener {
    final MinePresenter presenter;

    PlayBillDetailCallback(MinePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(@Nullable String reason) {
        if (presenter.view != null) {
            presenter.view.showMessage(reason);
        }
    }

    @Override
    public void onSuccess(@Nullable String body) {
        // Without a view, the reply is dropped before any parsing.
        if (presenter.view == null) {
            return;
        }
        if (ResponseUtils.isSuccess(body)) {
            PlayBillDetailBean entity = new Gson().fromJson(body, PlayBillDetailBean.class);
            presenter.view.showPlayBillDetail(entity.getData());
        } else {
            presenter.view.showMessage(ResponseUtils.getMessage(body));
        }
    }
}
