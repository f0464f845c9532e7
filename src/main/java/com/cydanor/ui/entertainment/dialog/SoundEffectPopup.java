/*
 * Shows a small popup of six sound buttons anchored to anchorView; a tap plays a raw sound locally
 * and sends its number as a chat sound command. All six buttons share lastPlayTime, so one played
 * sound blocks every button for the interval. playSoundEffect sends the command first, then
 * replaces any current MediaPlayer with a new one that releases itself when done.
 */
package com.cydanor.ui.entertainment.dialog;

import android.app.Activity;
import android.media.MediaPlayer;
import android.support.annotation.RawRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.cydanor.R;
import com.cydanor.base.BaseApplication;
import com.cydanor.chat.ChatMessenger;
import com.cydanor.utils.DensityUtils;
import com.cydanor.view.PopupDialog;

public class SoundEffectPopup {
    private final Activity activity;
    private final View anchorView;
    private final String title;
    private PopupDialog popup;
    /**
     * 两次播放之间的间隔
     */
    private final long soundIntervalMillis = 5 * 1000L;
    private MediaPlayer mediaPlayer;
    /**
     * Starts at 0, so the first tap always plays; it moves only when a sound actually plays.
     */
    private long lastPlayTime;

    public SoundEffectPopup(Activity activity, View anchorView, String title) {
        this.activity = activity;
        this.anchorView = anchorView;
        this.title = title;
        initData();
        initPopup();
    }

    private void initPopup() {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_sound_effect, null);
        PopupDialog.Builder builder = new PopupDialog.Builder(activity);
        builder.setView(contentView);
        builder.setFocusable(true);
        builder.setOutsideTouchable(true);
        builder.setBackgroundDark(true);
        // The 147 by 81 size goes through DensityUtils.dp2px with the application instance.
        builder.setSize(DensityUtils.dp2px(BaseApplication.getInstance(), 147.0F), DensityUtils.dp2px(BaseApplication.getInstance(), 81.0F));
        popup = builder.build();
        ImageView ivLaugh = contentView.findViewById(R.id.iv_laugh);
        ImageView ivApplaud = contentView.findViewById(R.id.iv_applaud);
        ImageView ivFireworks = contentView.findViewById(R.id.iv_fireworks);
        ImageView ivFlog = contentView.findViewById(R.id.iv_flog);
        ImageView ivLike = contentView.findViewById(R.id.iv_like);
        ImageView ivWelcome = contentView.findViewById(R.id.iv_welcome);
        ivLaugh.setOnClickListener(v -> {
            long currentTime = System.currentTimeMillis();
            // Strictly greater: a tap at t plays, taps at t+3000 and t+5000 are ignored, t+5001
            // plays again; ignored taps do not push the window forward.
            if (currentTime - lastPlayTime > soundIntervalMillis) {
                // Each button pairs a fixed raw resource with the number that sendEffectMessage
                // sends.
                playSoundEffect(R.raw.sound_effects02, 2);
                lastPlayTime = currentTime;
            }
        });
        ivApplaud.setOnClickListener(v -> {
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastPlayTime > soundIntervalMillis) {
                playSoundEffect(R.raw.sound_effects04, 4);
                lastPlayTime = currentTime;
            }
        });
        ivFireworks.setOnClickListener(v -> {
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastPlayTime > soundIntervalMillis) {
                playSoundEffect(R.raw.sound_effects09, 9);
                lastPlayTime = currentTime;
            }
        });
        ivFlog.setOnClickListener(v -> {
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastPlayTime > soundIntervalMillis) {
                playSoundEffect(R.raw.sound_effects01, 1);
                lastPlayTime = currentTime;
            }
        });
        ivLike.setOnClickListener(v -> {
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastPlayTime > soundIntervalMillis) {
                playSoundEffect(R.raw.sound_effects03, 3);
                lastPlayTime = currentTime;
            }
        });
        ivWelcome.setOnClickListener(v -> {
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastPlayTime > soundIntervalMillis) {
                playSoundEffect(R.raw.sound_effects05, 5);
                lastPlayTime = currentTime;
            }
        });
    }

    private void initData() {

    }

    /**
     * Public and unthrottled: only the click listeners check the interval, so direct callers can
     * play back to back.
     */
    public void playSoundEffect(@RawRes int raw, int soundId) {
        // The command goes out before local playback is set up, so it is sent regardless of what
        // happens locally.
        sendEffectMessage(soundId);
        if (mediaPlayer != null) {
            // Stops and releases the previous player before the field is overwritten, so at most
            // one player from this popup is alive.
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(activity, raw);
        mediaPlayer.setLooping(false);
        mediaPlayer.setOnCompletionListener(mp -> {
            mp.release();
            // A finished player clears the field only while it is still the current one, so it
            // never drops a newer player.
            if (mediaPlayer == mp) {
                mediaPlayer = null;
            }
        });
        mediaPlayer.start();
    }

    public void sendEffectMessage(int soundId) {
        // The id goes as its decimal string, e.g. 9 becomes "9"; send failures reach
        // SendMessageCallback, which shows a toast.
        ChatMessenger.getInstance().sendSoundCmd(
                String.valueOf(soundId),
                new SendMessageCallback(this));
    }

    public void show() {
        // Skipped while the activity is finishing, so no window is shown for a closing activity.
        if (!activity.isFinishing()) {
            if (popup != null) {
                popup.showAsDropDown(anchorView, 0, 0, Gravity.TOP);
            }
        }
    }

}
