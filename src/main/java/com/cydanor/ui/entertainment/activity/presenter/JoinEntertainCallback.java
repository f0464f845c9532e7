/*
 * Passes the join reply to the view. An error shows the network error text, and a reply body is
 * parsed into JoinEntertainBean and handed over as it is.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.JoinEntertainBean;
import com.cydanor.ui.entertainment.dialogfragment.api.OrderApi;

class JoinEntertainCallback implements OrderApi.OrderListener {
    final EntertainmentPresenter owner;

    JoinEntertainCallback(EntertainmentPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(@Nullable String err) {
        if (owner.view != null) {
            owner.view.onCode3(R.string.net_err);
        }
    }

    @Override
    public void onSuccess(@Nullable String response) {
        if (owner.view != null) {
            // No success check and no null check happen here, so a null body reaches showJoin as a
            // null bean.
            JoinEntertainBean bean = new Gson().fromJson(response, JoinEntertainBean.class);
            owner.view.showJoin(bean);
        }
    }
}
