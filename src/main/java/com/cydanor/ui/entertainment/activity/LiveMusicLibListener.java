/*
 * Handles the host's music library dialog events and switches LiveActivity between chorus,
 * single-song and background music modes. Song details arrive as strings and are kept in activity
 * fields that later playback callbacks read back. onPlayResume restarts the player from
 * anchorAvatarUrl, and onPlayPause restarts it from guestName. In chorus mode both also send a
 * music-change message so the linked guest follows the track. Background music resumes only when
 * no link-mic session is active.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.cydanor.chat.LianMaiState;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.entertainment.dialogfragment.SunMusicLibDialog;
import com.cydanor.utils.ToastUtil;

/**
 * 主播端（推流端）音乐库播放事件监听
 */
class LiveMusicLibListener implements SunMusicLibDialog.PlayerListener {
    final LiveActivity activity;

    LiveMusicLibListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSongSelected(String chorusUserId, String songId, String musicTag, String roomId, String nikeName, String userHeadImg, String songName) {
        // A pending chorus request from the other side takes priority. In that case, picking a
        // song only shows a toast and changes nothing.
        if (activity.receiveChorusDialog != null && activity.receiveChorusDialog.isShowRequested()) {
            ToastUtil.showToastAlways(activity, "对方正在邀请合唱");
            return;
        }
        activity.setMusicType(LiveActivity.MusicType.MusicType_Chorus);
        // These fields keep the song data that onPlayResume and onPlayPause reuse. Here
        // anchorAvatarUrl receives songId and guestName receives chorusUserId.
        activity.guestName = chorusUserId;
        activity.anchorAvatarUrl = songId;
        activity.chorusTag = musicTag;
        activity.audienceCount = roomId;
        activity.lianMaiTitle = nikeName;
        activity.giftName = userHeadImg;
        activity.startChorus(roomId, nikeName, userHeadImg, chorusUserId, songId, musicTag);
    }

    @Override
    public void onSongLiked(String songId, String chorusTag, String userId, String roomId, String nickName, String avatar, String giftName) {
        // Unlike onSongSelected, this path fills anchorAvatarUrl from chorusTag and guestName from
        // songId. The resume and pause callbacks then play those values.
        activity.setMusicType(LiveActivity.MusicType.MusicType_Single);
        activity.lianMaiTitle = nickName;
        activity.giftName = avatar;
        activity.audienceCount = roomId;
        activity.guestName = songId;
        activity.chorusTag = userId;
        activity.anchorAvatarUrl = chorusTag;
        activity.playChorusMusic(1, false, userId);
        activity.sendUpcomingSongMsg(nickName);
    }

    @Override
    public void onPlayResume() {
        Log.d("LiveActivity", "onClickPlayAccompaniment:" + activity.anchorAvatarUrl);
        // The player is stopped before start so the new source replaces whatever is playing.
        // Without a mediaPlayer, only the chorus notice can still go out.
        if (activity.mediaPlayer != null) {
            activity.mediaPlayer.stop();
            activity.mediaPlayer.start(activity.anchorAvatarUrl, false);
        }

        if (activity.getMusicType() == LiveActivity.MusicType.MusicType_Chorus) {
            //需要告诉连麦的人当前播放的音轨
            activity.liveApi.sendMusicChange("2", UserSession.getUserId(), activity.anchorFlag, new LivePlayTypeMessageListener(this));
        }
    }

    @Override
    public void onPlaylistChanged() {
        activity.pauseMusicPlayer();
        activity.resumeChorusPlayer();
        activity.startProgressSync();
    }

    @Override
    public void onPlayerCleared() {
        // Clearing the playlist during a link-mic session leaves the music mode and both players
        // as they are.
        if (activity.lianMaiState == LianMaiState.ZGLianMaiState_NULL) {
            activity.stopMusic();
            activity.resumeMusicPlayer();
            activity.setMusicType(LiveActivity.MusicType.MusicType_Background);
        }
    }

    @Override
    public void onPlayPause() {
        Log.d("LiveActivity", "onClickPlayOrigin:" + activity.guestName);
        if (activity.mediaPlayer != null) {
            activity.mediaPlayer.stop();
            activity.mediaPlayer.start(activity.guestName, false);
        }
        if (activity.getMusicType() == LiveActivity.MusicType.MusicType_Chorus) {
            //需要告诉连麦的人当前播放的音轨
            activity.liveApi.sendMusicChange("1", UserSession.getUserId(), activity.anchorFlag, new LiveOriginPlayTypeMessageListener(this));
        }
    }

    @Override
    public void onPlayEnd() {
        if (activity.lianMaiState == LianMaiState.ZGLianMaiState_NULL) {
            // 只有非连麦状态才恢复音乐播放
            activity.resumeMusicPlayer();
        }
        activity.pauseChorusPlayer();
    }

}
