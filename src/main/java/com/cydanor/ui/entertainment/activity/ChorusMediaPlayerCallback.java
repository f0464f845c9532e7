/*
 * Turns media player events into calls on LiveActivity, and only events for player index 1 do
 * anything; index 0 and any other index fall through with no effect. When that player starts, it
 * is paused, moved to the saved position, and its duration is stored and sent to the server with a
 * listener that receives this callback. Pause and resume events call the activity's resume and
 * pause methods in turn. The end event sends a status message and refreshes the music library
 * dialog. Every value read or written lives on the activity.
 */
package com.cydanor.ui.entertainment.activity;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.cydanor.chat.LianMaiState;
import com.zego.zegoavkit2.IZegoMediaPlayerWithIndexCallback;

class ChorusMediaPlayerCallback implements IZegoMediaPlayerWithIndexCallback {
     final LiveActivity activity;

    ChorusMediaPlayerCallback(LiveActivity liveActivity) {
        this.activity = liveActivity;
    }

    @Override
    public void onSnapshot(Bitmap bitmap, int i) {

    }

    @Override
    public void onSeekComplete(int errorCode, long millisecond, int playerIndex) {

    }

    @Override
    public void onAudioBegin(int i) {

    }

    @Override
    public void onVideoBegin(int i) {

    }

    @Override
    public void onPlayError(int errorCode, int playerIndex) {

    }

    @Override
    public void onPlayEnd(int i) {
        if (i == 0) {
        } else if (i == 1) {
            activity.sendLianMaiStatusMessage(8);

            // The dialog may not exist yet. Both handlers that touch it set its playing flag to
            // true just before their own dialog call.
            if (activity.musicLibDialog != null) {
                activity.musicLibDialog.setPlaying(true);
                activity.musicLibDialog.togglePlay();
            }
        }
    }

    @Override
    public void onPlayPause(int i) {
        if (i == 0) {

        } else if (i == 1) {
            // A pause event resumes the music player only while lianMaiState is
            // ZGLianMaiState_NULL. In any other state the pause stays in place.
            if (activity.lianMaiState == LianMaiState.ZGLianMaiState_NULL) {
                activity.resumeMusicPlayer();
            }

        }
    }

    @Override
    public void onPlayResume(int i) {
        if (i == 0) {

        } else if (i == 1) {
            activity.pauseMusicPlayer();
        }
    }

    @Override
    public void onLoadComplete(int i) {

    }


    @Override
    public void onPlayStart(int i) {
        if (i == 0) {

        } else if (i == 1) {
            // The pause comes before the seek. When lastPlayTime is 0 or below, no seek is made
            // and the position stays where the player began.
            activity.pauseMusicPlayer();
            Log.d("mChorusZegoMediaPlayer", "******** seekTo ******* timeStamp=" + activity.lastPlayTime);
            if (activity.lastPlayTime > 0) {
                activity.mediaPlayer.seekTo(activity.lastPlayTime);
            }

            // lastTickTime takes the total length from getDuration, not the current position, and
            // that length is what sendMusicTime reports.
            activity.lastTickTime = activity.mediaPlayer.getDuration();
            // isEmpty is true for both null and an empty string, so either one sends the report by
            // roomNo with LyricsSendListener.
            if (!TextUtils.isEmpty(activity.anchorFlag)) {
                activity.liveApi.sendMusicTime(activity.lastTickTime, activity.anchorFlag,new LyricsDurationListener(this));
            } else {
                activity.liveApi.sendMusicTime(activity.lastTickTime,activity.roomNo,new LyricsSendListener(this));
            }
            if (activity.musicLibDialog != null) {
                activity.musicLibDialog.setPlaying(true);
                activity.musicLibDialog.onPlayStart();
            }
        }
    }

    @Override
    public void onPlayStop(int i) {

    }

    @Override
    public void onBufferBegin(int i) {

    }

    @Override
    public void onBufferEnd(int i) {

    }

    @Override
    public void onReadEOF(int i) {

    }

    @Override
    public void onProcessInterval(long timestamp, int playerIndex) {

    }
}
