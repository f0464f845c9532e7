/*
 * Handles the result of LalaModel.addSong for SongPresenter. A network failure switches the song
 * view to the net_err page. A response that ResponseUtils judges successful shows a fixed success
 * toast and passes the parsed AddSongBean data to onSongAdded.
 */
package com.cydanor.ui.lala.activity.presenter;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.ui.lala.activity.model.LalaModel;
import com.cydanor.ui.lala.entity.AddSongBean;
import com.cydanor.utils.ResponseUtils;

class AddSongCallback implements LalaModel.AppointmentOrderCallback {
    final SongPresenter presenter;

    AddSongCallback(SongPresenter songPresenter) {
        presenter = songPresenter;
    }

    @Override
    public void onFailure(@Nullable String msg) {
        // The view is checked first because SongPresenter can be built with a null view.
        if (presenter.view != null) {
            presenter.view.onPageChanged(R.string.net_err);
        }
    }

    @Override
    public void onSuccess(@Nullable String msg) {
        if (ResponseUtils.isSuccess(msg)) {
            presenter.view.showToastOnUiThread("歌曲添加成功");
            AddSongBean bean = new Gson().fromJson(msg, AddSongBean.class);
            presenter.view.onSongAdded(bean.getData());
        } else {
            // A rejected response shows the server's own message through ToastUtils and leaves the
            // view untouched.
            ToastUtils.showShort(ResponseUtils.getMessage(msg));
        }
    }
}
