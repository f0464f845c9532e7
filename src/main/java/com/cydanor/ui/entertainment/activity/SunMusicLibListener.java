/*
 * Music library player callbacks for GuanYingWatchLiveActivity. Only song selection has an effect:
 * it is refused while a chorus invitation is pending, and otherwise the song's fields are stored
 * on the activity and a chorus is started. All other playback events are ignored.
 */
package com.cydanor.ui.entertainment.activity;

import com.cydanor.ui.entertainment.dialogfragment.SunMusicLibDialog;
import com.cydanor.utils.ToastUtil;

class SunMusicLibListener implements SunMusicLibDialog.PlayerListener {
    final GuanYingWatchLiveActivity activity;

    SunMusicLibListener(GuanYingWatchLiveActivity guanYingWatchLiveActivity) {
        this.activity = guanYingWatchLiveActivity;
    }

    @Override
    public void onPlayEnd() {
    }

    @Override
    public void onPlayPause() {
    }

    @Override
    public void onPlayResume() {
    }

    @Override
    public void onPlaylistChanged() {
    }

    @Override
    public void onPlayerCleared() {
    }

    @Override
    public void onSongLiked(String mp3, String mp3bc, String lrc, String name, String singer, String songId, String cover) {
    }

    @Override
    public void onSongSelected(String mp3, String mp3bc, String lrc, String name, String singer, String songId, String cover) {
        // When the other side's chorus request is showing, the toast says the other side is
        // inviting a chorus. The selection is dropped and no activity field changes.
        if (activity.chorusRequestDialog != null && activity.chorusRequestDialog.isShowRequested()) {
            ToastUtil.showToastAlways(activity, "对方正在邀请合唱。。");
            return;
        }
        // All six fields are set before startChorus runs.
        activity.chorusMp3Url = mp3;
        activity.songName = mp3bc;
        activity.songUrl = lrc;
        activity.songId = name;
        activity.songSinger = songId;
        activity.anchorCode = singer;
        // The argument order differs from the callback's: name, singer and songId come first, then
        // mp3, mp3bc and lrc.
        activity.startChorus(name, singer, songId, mp3, mp3bc, lrc);
    }
}
