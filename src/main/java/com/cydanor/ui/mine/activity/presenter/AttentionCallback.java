/*
 * Parses a list response into an AttentionBean and hands its data to the MobilePresenter's view as
 * the attention list, or shows the net_err string on failure.
 */
package com.cydanor.ui.mine.activity.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.AttentionBean;
import com.cydanor.ui.mine.activity.api.ListApi.ListCallback;

class AttentionCallback implements ListCallback {
    final MobilePresenter presenter;

    AttentionCallback(MobilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(@Nullable String jsonString) {
        if (presenter.view != null) {
            presenter.view.showErrorCode(R.string.net_err);
        }
    }

    @Override
    public void onSuccess(@Nullable String jsonString) {
        if (presenter.view != null) {
            // Each call builds a fresh Gson, and no success flag is consulted, so any body that
            // reaches onSuccess is parsed and shown.
            AttentionBean bean = new Gson().fromJson(jsonString, AttentionBean.class);
            presenter.view.showAttentionList(bean.getData());
        }
    }
}
