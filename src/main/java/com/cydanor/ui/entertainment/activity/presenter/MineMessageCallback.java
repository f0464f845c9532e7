/*
 * Reports the outcome of a MineApi request as a toast on the entertainment view: a failure shows
 * the error text, and a success shows the message extracted from the reply.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import android.support.annotation.Nullable;

import com.cydanor.ui.mine.activity.api.MineApi;
import com.cydanor.utils.ResponseUtils;

class MineMessageCallback implements MineApi.ApiListener {
    final EntertainmentPresenter presenter;

    MineMessageCallback(EntertainmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(@Nullable String error) {
        if (presenter.view != null) {
            presenter.view.showToastOnUiThread(error);
        }
    }

    @Override
    public void onSuccess(@Nullable String result) {
        if (presenter.view == null) return;
        // The reply's status is not checked; its message is shown either way, so successful
        // replies also produce a toast.
        String errorMsg = ResponseUtils.getErrorMsg(result);
        presenter.view.showToastOnUiThread(errorMsg);
    }
}
