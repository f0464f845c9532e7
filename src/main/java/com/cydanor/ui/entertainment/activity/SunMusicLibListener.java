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
    public void onSongLiked(String str, String str2, String str3, String str4, String str5, String str6, String str7) {
    }

    /**
     * A selection is refused while a chorus invitation dialog is showing its request. Otherwise
     * the song fields are stored on the activity and a chorus starts.
     */
    @Override
    public void onSongSelected(String str, String str2, String str3, String str4, String str5, String str6, String str7) {
        if (activity.chorusRequestDialog != null && activity.chorusRequestDialog.isShowRequested()) {
            ToastUtil.showToastAlways(activity, "对方正在邀请合唱。。");
            return;
        }
        activity.ccRoomNo = str;
        activity.songName = str2;
        activity.songUrl = str3;
        activity.songId = str4;
        activity.songSinger = str6;
        activity.anchorCode = str5;
        // The argument order differs from the callback's: str4, str5 and str6 come first, then
        // str, str2 and str3.
        activity.startChorus(str4, str5, str6, str, str2, str3);
    }
}
