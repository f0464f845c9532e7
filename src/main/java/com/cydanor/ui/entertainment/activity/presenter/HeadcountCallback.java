/*
 * Handles the reply to a party headcount update. An error shows the network error text, while a
 * success only writes a debug log and leaves the view unchanged.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import android.support.annotation.Nullable;
import android.util.Log;

import com.cydanor.R;
import com.cydanor.ui.entertainment.activity.api.RoomUserApi;

class HeadcountCallback implements RoomUserApi.Callback2 {
    final EntertainmentPresenter owner;

    HeadcountCallback(EntertainmentPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onError(@Nullable String error) {
        if (owner.view != null) {
            owner.view.onCode3(R.string.net_err);
        }
    }

    @Override
    public void onSuccess(@Nullable String response) {
        // The response body is never read, and the log line is written only while the view is set.
        if (owner.view != null) {
            Log.d("1223", "onSuccess: 派对更新人数接口成功");
        }
    }
}
