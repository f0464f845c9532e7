/*
 * Relays events from the music library dialog to the room chat and to LivePcActivity. Pause,
 * resume, end and playlist changes each send sendMusicChange with their own code string, the
 * current user's id and name, and a separate listener built with this callback. Selecting a song
 * stores its details on the activity and invites a chorus partner, unless a chorus request dialog
 * is already showing. Liking a song stores three of its fields, sends the chorus and room
 * messages, then plays the song. onPlayerCleared does nothing.
 */
package com.cydanor.ui.entertainment.activity;

import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.entertainment.dialogfragment.SunMusicLibDialog;
import com.cydanor.utils.ToastUtil;

class LivePcMusicLibCallback implements SunMusicLibDialog.PlayerListener {
    final LivePcActivity activity;

    LivePcMusicLibCallback(LivePcActivity livePcActivity) {
        this.activity = livePcActivity;
    }

    @Override
    public void onPlayPause() {
        // The four sendMusicChange callers differ only in the code string, "3" here, and in the
        // listener class handed the result.
        activity.chatListener.sendMusicChange("3", UserSession.getUserId(), activity.currentUserName, new ChorusStartMessageListener(this));
    }

    @Override
    public void onSongSelected(String chorusUserId, String chorusSessionId, String chorusKey, String pictureUrl, String chorusSongUrl, String chorusSongTitle, String roomId) {
        // A missing dialog skips the check. When a request is showing, a toast is shown and no
        // song field is changed.
        if (activity.chorusRequestDialog != null && activity.chorusRequestDialog.isShowRequested()) {
            ToastUtil.showToastAlways(activity, "对方正在邀请合唱。。");
            return;
        }
        // The six fields are stored before inviteChorus, so the activity keeps the chosen song's
        // details after the invite is sent.
        activity.pictureUrl = pictureUrl;
        activity.chorusSongUrl = chorusSongUrl;
        activity.chorusSongTitle = chorusSongTitle;
        activity.chorusUserId = chorusUserId;
        activity.chorusSessionId = chorusSessionId;
        activity.chorusKey = chorusKey;
        activity.inviteChorus(pictureUrl, chorusSongUrl, chorusSongTitle, chorusUserId, chorusSessionId, chorusKey);
    }

    @Override
    public void onSongLiked(String chorusUserId, String chorusSessionId, String chorusKey, String pictureUrl, String chorusSongUrl, String chorusSongTitle, String roomId) {
        // Only the picture, song address and title are kept on the activity. The user id, session
        // id and key go straight into the messages.
        activity.pictureUrl = pictureUrl;
        activity.chorusSongUrl = chorusSongUrl;
        activity.chorusSongTitle = chorusSongTitle;
        // A liked song sends the song request, then the room message with chorusKey, then plays
        // locally. The library hands the song's audio address first (SongPlayCallback).
        activity.chatListener.sendTvMusicChorus("0", chorusSongUrl, "", chorusUserId, chorusSessionId, chorusKey, UserSession.getUserId(), activity.currentUserName, new LianMaiMessageListener(this));
        activity.chatListener.sendRoomTotal(chorusKey, new LiveRoomMessageListener(this));
        activity.playSong(chorusUserId);
    }

    @Override
    public void onPlaylistChanged() {
        activity.chatListener.sendMusicChange("5", UserSession.getUserId(), activity.currentUserName, new LiveOwnerMessageListener(this));
    }

    @Override
    public void onPlayResume() {
        activity.chatListener.sendMusicChange("2", UserSession.getUserId(), activity.currentUserName, new ChorusAckMessageListener(this));
    }

    @Override
    public void onPlayerCleared() {

    }

    @Override
    public void onPlayEnd() {
        activity.chatListener.sendMusicChange("4", UserSession.getUserId(), activity.currentUserName, new LivePlayerMessageListener(this));
    }
}
