/*
 * Click handler for a chat voice message that toggles its playback. A click on the message already
 * playing stops it, while a click on another message first stops the one playing and then starts
 * this one. The static fields isPlaying, currentDate and currentInstance are shared by every
 * instance, so any click can reach and stop whichever listener is playing. currentDate holds the
 * date of the playing message and serves as its identity.
 */
package com.cydanor.listener;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.cydanor.R;
import com.cydanor.entity.ChatdanMsgEntity;
import com.cydanor.utils.cache.SettingManager;

public class AudioPlayClickListener implements View.OnClickListener {

    Context context;
    ChatdanMsgEntity messageEntity;

    private AnimationDrawable animation;
    MediaPlayer mediaPlayer;

    ImageView playIcon;

    String sourceType;
    public static AudioPlayClickListener currentInstance;
    public static boolean isPlaying;
    /**
     * Holds the date of the message now playing, or null when idle; it is compared with a clicked
     * message's date to choose stop or start.
     */
    public static String currentDate;
    private RecyclerView.Adapter adapter;

    /**
     * Restores the idle icon (chosen by sourceType: "0" or any other value), releases the player
     * and clears the shared state. It then refreshes the whole adapter so every row redraws its
     * icon. animation, playIcon and adapter must be set before this runs.
     */
    public void stopPlayback() {
        animation.stop();
        if (sourceType.equals("0")) {
            playIcon.setImageResource(R.drawable.ad1);
        } else {
            playIcon.setImageResource(R.drawable.adj);
        }
        if (this.mediaPlayer != null) {
            this.mediaPlayer.stop();
            this.mediaPlayer.release();
        }

        isPlaying = false;
        currentDate = null;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {


        if (isPlaying) {
            // Matching dates mean the clicked message is the one already playing, so the click
            // only stops it and does not restart it.
            if (currentDate != null && currentDate.equals(messageEntity.getDate())) {
                currentInstance.stopPlayback();
                return;
            }

            // A different message was playing, so stop it first to reset its icon and player
            // before the new one starts.
            currentInstance.stopPlayback();
        }

        startPlayback((messageEntity.getContent()));
    }

    public void startPlayback(String url) {
        // An empty content string leaves all state untouched and plays nothing.
        if (url.equals("")) {
            return;
        }

        // Storing the date first lets a later click on this same message be recognized as a stop
        // request.
        currentDate = messageEntity.getDate();

        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.mediaPlayer = new MediaPlayer();

        SettingManager.getInstance().isEnabled();
        throw null;
    }
}
