/*
 * Handles a song search reply. A ResultOk body is parsed and its result shown under the searched
 * name. An error, or any other body, sends the same search again through SongManager.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.SongSearchBean;
import com.cydanor.ui.entertainment.activity.api.MusicApi;
import com.cydanor.utils.ResponseUtils;

class SongSearchCallback implements MusicApi.MusicListener {
    final SongManager owner;
    final String roomId;
    final String userId;
    final String songName;

    SongSearchCallback(SongManager owner, String roomId, String userId, String songName) {
        this.owner = owner;
        this.roomId = roomId;
        this.userId = userId;
        this.songName = songName;
    }

    @Override
    public void onError(@Nullable String error) {
        // A null view is the only exit from the retry loop besides success; the shown code counts
        // no attempts.
        if (owner.view == null) {
            return;
        }
        // 失败后重新搜索
        owner.searchSong(roomId, userId, songName);
    }

    @Override
    public void onSuccess(@Nullable String response) {
        if (owner.view == null) {
            return;
        }
        if (ResponseUtils.isResultOk(response)) {
            SongSearchBean bean = new Gson().fromJson(response, SongSearchBean.class);
            // songName is the value stored at construction, the same text that was sent with this
            // request.
            owner.view.showSongs(songName, bean.getResult());
        } else {
            // Same arguments as the first request, so a reply that keeps failing keeps repeating
            // the search.
            owner.searchSong(roomId, userId, songName);
        }
    }
}
