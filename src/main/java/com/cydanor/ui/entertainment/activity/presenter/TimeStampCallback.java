/*
 * Handles the timestamp reply that opens a song search. A ResultOk body is parsed, and its result
 * goes to SongManager.searchSong as the song name, along with the stored room and user ids. Any
 * other body shows its result message, and an error shows the error string.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.TimeStampBean;
import com.cydanor.ui.entertainment.activity.api.MusicApi;
import com.cydanor.utils.ResponseUtils;

class TimeStampCallback implements MusicApi.MusicListener {
    final SongManager owner;
    final String roomId;
    final String userId;

    TimeStampCallback(SongManager owner, String roomId, String userId) {
        this.owner = owner;
        this.roomId = roomId;
        this.userId = userId;
    }

    @Override
    public void onError(@Nullable String error) {
        owner.view.showMessage(error);
    }

    @Override
    public void onSuccess(@Nullable String response) {
        if (owner.view == null) {
            return;
        }
        if (ResponseUtils.isResultOk(response)) {
            TimeStampBean bean = new Gson().fromJson(response, TimeStampBean.class);
            // The parsed timestamp result, not a user-typed name, becomes the search text for the
            // next step.
            owner.searchSong(roomId, userId, bean.getResult());
        } else {
            owner.view.showMessage(ResponseUtils.getResultMessage(response));
        }
    }
}
