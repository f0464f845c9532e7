/*
 * Handles a content-status reply for one room: a failure shows net_err, and any reply that arrives
 * as success is passed to the view with the room id it was requested for.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import android.support.annotation.Nullable;

import com.cydanor.R;
import com.cydanor.ui.wonderful.fragment.api.ContentStatusApi;
import com.cydanor.utils.ResponseUtils;

class ContentStatusCallback implements ContentStatusApi.ContentStatusListener {
    final EntertainmentPresenter presenter;
    /**
     * Captured at construction so the reply can be matched to the room it belongs to.
     */
    final String roomId;

    ContentStatusCallback(EntertainmentPresenter presenter, String roomId) {
        this.presenter = presenter;
        this.roomId = roomId;
    }

    @Override
    public void onError(@Nullable String error) {
        if (presenter.view != null) {
            presenter.view.onCode3(R.string.net_err);
        }
    }

    @Override
    public void onSuccess(@Nullable String result) {
        if (presenter.view != null) {
            // The message is taken through getErrorMsg whether or not the reply reports success,
            // and the view decides what to do with it.
            presenter.view.showResult(roomId, ResponseUtils.getErrorMsg(result));
        }
    }
}
