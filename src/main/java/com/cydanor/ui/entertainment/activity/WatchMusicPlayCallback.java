/*
 * Confirmation callback for WatchMusicActivity's song dialog: on success it sends the music-sound
 * message through SocketSender and records the song as playing in UserSession; cancel does
 * nothing.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.Nullable;

import com.cydanor.service.SocketSender;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.DialogUtil;

class WatchMusicPlayCallback implements DialogUtil.DialogCallback<String> {
    final WatchMusicActivity activity;

    @Override
    public void onSuccess(@Nullable String data) {
        // It relies on anchorId and songId having been set earlier, as the music list's item click
        // does.
        SocketSender.sendMusicSound(activity, UserSession.getUserId(), UserSession.getRoomId(), activity.anchorId);
        UserSession.setPlayingSong(activity.songId);
    }

    WatchMusicPlayCallback(WatchMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(@Nullable String data) {

    }
}
