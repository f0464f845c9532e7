/*
 * Delivers the song list requested by SongPresenter.loadAllSongs: the body is parsed with Gson
 * into AllSongBean and its data goes to showSongs, while a failed request replaces the page with
 * the net_err state.
 */
package com.cydanor.ui.lala.activity.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.ui.lala.activity.model.LalaModel;
import com.cydanor.ui.lala.entity.AllSongBean;

class AllSongCallback implements LalaModel.AppointmentOrderCallback {
    final SongPresenter presenter;

    AllSongCallback(SongPresenter songPresenter) {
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
        AllSongBean bean = new Gson().fromJson(msg, AllSongBean.class);
        presenter.view.showSongs(bean.getData());
    }
}
