/*
 * Runs a two-step song search. fetchTimeStamp asks for the system timestamp, and on success
 * TimeStampCallback calls searchSong, whose callback shows the songs or searches again. Both steps
 * skip the request when the view is null.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import com.cydanor.ui.entertainment.activity.api.MusicApi;
import com.cydanor.ui.entertainment.activity.contract.SongSearchView;

public class SongManager {
    final SongSearchView view;

    public SongManager(SongSearchView view) {
        this.view = view;
    }

    public void fetchTimeStamp(String roomId, String userId) {
        if (view == null) {
            return;
        }
        MusicApi.getSysTimestamp(roomId, new TimeStampCallback(this, roomId, userId));
    }

    public void searchSong(String roomId, String userId, String songName) {
        if (view == null) {
            return;
        }
        MusicApi.searchSong(roomId, userId, songName, new SongSearchCallback(this, roomId, userId, songName));
    }
}
