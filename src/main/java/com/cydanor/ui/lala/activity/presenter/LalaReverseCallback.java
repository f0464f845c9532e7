/*
 * Serves SongPresenter.loadReverse: the reserve list in the response is parsed into
 * LalaReverseBean and passed to showReverse, and a failed request puts the view on the net_err
 * page.
 */
package com.cydanor.ui.lala.activity.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.ui.lala.activity.model.LalaModel;
import com.cydanor.ui.lala.entity.LalaReverseBean;

class LalaReverseCallback implements LalaModel.AppointmentOrderCallback {
    final SongPresenter presenter;

    LalaReverseCallback(SongPresenter songPresenter) {
        presenter = songPresenter;
    }

    @Override
    public void onFailure(@Nullable String msg) {
        // The view is checked here because SongPresenter may hold a null view.
        if (presenter.view != null) {
            presenter.view.onPageChanged(R.string.net_err);
        }
    }

    @Override
    public void onSuccess(@Nullable String msg) {
        LalaReverseBean reverseBean = new Gson().fromJson(msg, LalaReverseBean.class);
        presenter.view.showReverse(reverseBean.getData());
    }
}
