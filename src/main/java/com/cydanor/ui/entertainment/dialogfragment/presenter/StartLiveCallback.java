/*
 * Reports the reply to StartLivePresenter.requestStartLive, which is sent as
 * OrderNoApi.cancelOrder: a transport failure shows net_err, and any reply goes to
 * showResultWithData with the server message.
 */
package com.cydanor.ui.entertainment.dialogfragment.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.StartLiveEntity;
import com.cydanor.ui.entertainment.dialogfragment.api.OrderNoApi;
import com.cydanor.utils.ResponseUtils;

/**
 * 开始直播的回调
 */
class StartLiveCallback implements OrderNoApi.OrderNoListener {
    final StartLivePresenter presenter;

    StartLiveCallback(StartLivePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(@Nullable String reason) {
        if (presenter.view != null) {
            presenter.view.showMessage(R.string.net_err);
        }
    }

    @Override
    public void onSuccess(@Nullable String result) {
        if (presenter.view != null) {
            // Only a reply that ResponseUtils calls successful is parsed into StartLiveEntity;
            // otherwise data is null, and the flag is true on both paths, so only the null data
            // tells them apart.
            if (ResponseUtils.isSuccess(result)) {
                StartLiveEntity entity = new Gson().fromJson(result, StartLiveEntity.class);
                presenter.view.showResultWithData(true, ResponseUtils.getMessage(result), entity.getData());
            } else {
                presenter.view.showResultWithData(true, ResponseUtils.getMessage(result), null);
            }
        }
    }
}
