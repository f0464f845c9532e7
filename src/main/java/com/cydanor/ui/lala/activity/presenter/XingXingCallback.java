/*
 * Parses the response to SongPresenter.loadXingXing into XingXingBean and gives its data to
 * showVideos; a failed request switches the view to the net_err page.
 */
package com.cydanor.ui.lala.activity.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.ui.lala.activity.model.LalaModel;
import com.cydanor.ui.lala.entity.XingXingBean;

class XingXingCallback implements LalaModel.AppointmentOrderCallback {
    final SongPresenter presenter;

    XingXingCallback(SongPresenter songPresenter) {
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
        XingXingBean bean = new Gson().fromJson(msg, XingXingBean.class);
        // Null or empty bodies parse to null under Gson and are skipped, and the view is checked
        // again before use.
        if (bean == null) {
            return;
        }

        if (presenter.view != null) {
            presenter.view.showVideos(bean.getData());
        }
    }
}
