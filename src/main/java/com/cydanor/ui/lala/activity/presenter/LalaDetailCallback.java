/*
 * Parses the order detail fetched by SongPresenter.loadDetail into LalaDetailBean and shows its
 * data; a network failure switches the view to the net_err page.
 */
package com.cydanor.ui.lala.activity.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.ui.lala.activity.model.LalaModel;
import com.cydanor.ui.lala.entity.LalaDetailBean;

class LalaDetailCallback implements LalaModel.AppointmentOrderCallback {
    final SongPresenter presenter;

    LalaDetailCallback(SongPresenter songPresenter) {
        presenter = songPresenter;
    }

    @Override
    public void onFailure(@Nullable String msg) {
        if (presenter.view != null) {
            presenter.view.onPageChanged(R.string.net_err);
        }
    }

    @Override
    public void onSuccess(@Nullable String msg) {
        LalaDetailBean bean = new Gson().fromJson(msg, LalaDetailBean.class);
        // Gson returns null for a null or empty body, so such a response is dropped rather than
        // shown.
        if (bean == null) {
            return;
        }
        if (presenter.view != null) {
            presenter.view.showDetail(bean.getData());
        }
    }
}
