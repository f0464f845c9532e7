/*
 * Parses the response to SongPresenter.loadUserInfo into UserInfoBean and gives its data to
 * showUserInfo; on failure the view switches to the net_err page.
 */
package com.cydanor.ui.lala.activity.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.ui.lala.activity.model.LalaModel;
import com.cydanor.ui.lala.entity.UserInfoBean;

class UserInfoCallback implements LalaModel.AppointmentOrderCallback {
    final SongPresenter presenter;

    UserInfoCallback(SongPresenter songPresenter) {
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
        UserInfoBean bean = new Gson().fromJson(msg, UserInfoBean.class);
        // A null or empty body makes Gson return null, and that response is dropped without
        // notifying the view.
        if (bean == null) {
            return;
        }

        if (presenter.view != null) {
            presenter.view.showUserInfo(bean.getData());
        }
    }
}
