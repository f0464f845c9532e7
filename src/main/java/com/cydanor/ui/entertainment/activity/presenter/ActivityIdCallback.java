/*
 * Handles the reply to an order request for a room activity. A failure or an unusable body shows
 * the network error text. A parsed body passes its activity id to the delete or mute result,
 * picked by the type given at construction.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.RoomEntertainBean;
import com.cydanor.ui.entertainment.dialogfragment.api.OrderApi;

class ActivityIdCallback implements OrderApi.OrderListener {
    final EntertainmentPresenter owner;
    final int activityType;

    ActivityIdCallback(EntertainmentPresenter owner, int activityType) {
        this.owner = owner;
        this.activityType = activityType;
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
            RoomEntertainBean bean = new Gson().fromJson(response, RoomEntertainBean.class);
            // Gson returns null for a null body, so a null response also ends up on this error
            // path.
            if (bean == null || bean.getData() == null) {
                owner.view.onCode3(R.string.net_err);
                return;
            }
            // activityType 1 goes to showDeleteResult; any other value, such as 0 or 2, goes to
            // showMuteResult.
            if (activityType == 1) {
                owner.view.showDeleteResult(bean.getData().getActivity_id());
            } else {
                owner.view.showMuteResult(bean.getData().getActivity_id());
            }

        }
    }
}
