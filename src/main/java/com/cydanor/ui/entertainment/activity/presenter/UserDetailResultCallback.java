/*
 * Turns a room-user detail reply into a UserDetailBean for a ResultCallback supplied by the
 * caller; a network failure instead shows net_err on the entertainment view.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import android.support.annotation.Nullable;

import com.cydanor.R;
import com.cydanor.base.ResultCallback;
import com.cydanor.entity.UserDetailBean;
import com.cydanor.ui.entertainment.activity.api.RoomUserApi;
import com.cydanor.utils.UnescapedGsonUtils;

class UserDetailResultCallback implements RoomUserApi.Callback2 {
    final EntertainmentPresenter presenter;
    final ResultCallback callback;

    UserDetailResultCallback(EntertainmentPresenter presenter, ResultCallback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public void onError(@Nullable String error) {
        if (presenter.view != null) {
            presenter.view.onCode3(R.string.net_err);
        }
    }

    @Override
    public void onSuccess(@Nullable String result) {
        // The success path never consults the view; it only needs the callback.
        UserDetailBean bean =
                UnescapedGsonUtils.fromJson(result, UserDetailBean.class);
        // If the reply yields no bean, or no callback was given, the result is dropped with no
        // message.
        if (bean != null) {
            if (callback != null) {
                callback.onResult(bean);
            }
        }
    }
}
