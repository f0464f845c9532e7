/*
 * Turns a song chosen in the music library dialog of the watch screen into a chorus request. The
 * song id, room, anchor, title and URLs are stored on the activity before the request is sent.
 * Liking a song and all playback events are ignored.
 */
package com.cydanor.ui.entertainment.activity;

import com.cydanor.ui.entertainment.dialogfragment.SunMusicLibDialog;
import com.cydanor.utils.ToastUtil;

class WatchLiveMusicListener implements SunMusicLibDialog.PlayerListener {
    final LiveWatchActivity activity;

    WatchLiveMusicListener(LiveWatchActivity owner) {

        activity = owner;
    }

    @Override
    public void onSongSelected(String songId, String roomId, String anchorId, String title, String hlsUrl, String lyricsUrl, String songer) {
        // A pending chorus invitation blocks a new request: the user sees a toast and no fields
        // change.
        if (activity.chorusRequestDialog != null && activity.chorusRequestDialog.isShowRequested()) {
            ToastUtil.showToastAlways(activity,"对方正在邀请合唱");
            return;
        }
        activity.currentSongId = songId;
        activity.inviteCode = roomId;
        activity.hostUserId = anchorId;

            // Values are stored under the activity's field names: the title in coverUrl2, hlsUrl
            // in pullUrl and lyricsUrl in backgroundUrl.
            activity.coverUrl2 = title;
        activity.pullUrl = hlsUrl;
        activity.backgroundUrl = lyricsUrl;

        // The fields are set first, so they already hold this song when the request goes out.
        activity.sendChorusRequest(title, hlsUrl, lyricsUrl, songId, roomId, anchorId);
    }
    @Override
    public void onSongLiked(String songId, String roomId, String anchorId, String title, String hlsUrl, String lyricsUrl, String songer) {
    }

    @Override
    public void onPlayPause() {

    }

    @Override
    public void onPlayResume() {

    }
    @Override
    public void onPlayerCleared() {
    }
    @Override
    public void onPlayEnd() {
    }
    @Override
    public void onPlaylistChanged() {
    }
}
