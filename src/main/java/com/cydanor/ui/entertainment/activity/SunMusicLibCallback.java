/*
 * Receives song picks from the music library dialog for WatchLiveActivity. A pick is refused with
 * a toast while a chorus request dialog is showing. Otherwise the song's details are stored on the
 * activity and a chorus starts with them. Other player events are not handled.
 */
package com.cydanor.ui.entertainment.activity;

import com.cydanor.ui.entertainment.dialogfragment.SunMusicLibDialog;
import com.cydanor.utils.ToastUtil;

 /**
 * 音乐库回调
 */
 class SunMusicLibCallback implements SunMusicLibDialog.PlayerListener {
    final WatchLiveActivity activity;

    SunMusicLibCallback(WatchLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSongSelected(String songId, String songName, String singerName, String restPath, String mp3bcUrl, String url, String type) {
        // Blocks a new chorus while the other side's invitation is still pending, so the two flows
        // do not overlap.
        if(activity.chorusRequestDialog != null && activity.chorusRequestDialog.isShowRequested()) {
            ToastUtil.showToastAlways(activity, "对方正在邀请合唱。。");
            return;
        }
        activity.avatarUrl2 = songId;
        activity.roomTitle = songName;
        activity.userName = singerName;
        activity.dateText = restPath;
        activity.faText = url;
        activity.bgmUrl = mp3bcUrl;
        activity.startChorus(restPath, mp3bcUrl, url, songId, songName, singerName);
    }

    @Override
    public void onSongLiked(String songId, String songName, String singerName, String restPath, String mp3bcUrl, String url, String type) {

    }

    @Override
    public void onPlaylistChanged() {

    }

    @Override
    public void onPlayerCleared() {

    }

    @Override
    public void onPlayPause() {

    }

    @Override
    public void onPlayResume() {

    }

    @Override
    public void onPlayEnd() {

    }
}
