/*
 * Parses a search response into an AttentionBean and shows its data as the fans list on
 * MobilePresenter's view, or shows the net_err code on failure.
 */
package com.cydanor.ui.mine.activity.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.AttentionBean;
import com.cydanor.ui.mine.activity.api.SearchApi.SearchListener;

class FansCallback implements SearchListener {
    final MobilePresenter presenter;

    FansCallback(MobilePresenter presenter) {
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
            // Like AttentionCallback it parses into AttentionBean, so both lists share one JSON
            // shape.
            AttentionBean bean = new Gson().fromJson(jsonString, AttentionBean.class);
            presenter.view.showFans(bean.getData());
        }
    }
}
