/*
 * Delivers the result of PagedListApi.fetchList to SoundPresenter's view: a failure shows the
 * net_err string, and a success is parsed with Gson into SoundBean whose data list goes to
 * showSounds.
 */
package com.cydanor.ui.entertainment.dialogfragment.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.SoundBean;
import com.cydanor.ui.entertainment.dialogfragment.api.PagedListApi;

/**
 * 声音列表的回调
 */
class SoundCallback implements PagedListApi.PagedListListener {
    final SoundPresenter presenter;

    SoundCallback(SoundPresenter presenter) {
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
            // Unlike the mic callbacks, no ResponseUtils status check is made before parsing.
            SoundBean soundBean = new Gson().fromJson(result, SoundBean.class);
            presenter.view.showSounds(soundBean.getData());
        }
    }
}
