/*
 * Handles the reply carrying a room user's details. An error shows the network error text. A body
 * is parsed into UserDetailBean, and its data goes to showUserDetail together with the View given
 * at construction.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import android.support.annotation.Nullable;
import android.view.View;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.UserDetailBean;
import com.cydanor.ui.entertainment.activity.api.RoomUserApi;

class UserDetailCallback implements RoomUserApi.Callback2 {
    final EntertainmentPresenter owner;
    /**
     * This View is only passed through to showUserDetail; it is separate from owner.view, which
     * receives the call.
     */
    final View view;

    UserDetailCallback(EntertainmentPresenter owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onError(@Nullable String error) {
        if (owner.view != null) {
            owner.view.onCode3(R.string.net_err);
        }
    }

    @Override
    public void onSuccess(@Nullable String response) {
        if (owner.view != null) {
            // The body is parsed with no success check, so an error reply still reaches
            // showUserDetail with whatever data it parses to.
            UserDetailBean bean = new Gson().fromJson(response, UserDetailBean.class);
            owner.view.showUserDetail(bean.getData(), view);
        }
    }
}
