/*
 * A popup with two vertical sliders, one for music and one for voice, starting at the volumes
 * passed to the constructor. MusicVolumeListener and VoiceVolumeListener read the package-private
 * text fields and listener, rewriting the numbers while dragging and reporting the final value to
 * listener when a drag ends.
 */
package com.cydanor.ui.entertainment.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cydanor.R;
import com.cydanor.base.BaseApplication;
import com.cydanor.utils.DensityUtils;
import com.cydanor.view.PopupDialog;
import com.cydanor.view.seekbar.VerticalSeekBar;

public class VoiceControlPopup {
    private final Activity activity;
    private final View anchorView;
    private PopupDialog popup;
    /**
     * Starting values only; they are not changed when the sliders move.
     */
    private int musicVolume;
    private int voiceVolume;
    /**
     * May be set or replaced after construction; the slider listeners read it at each event, and
     * null skips the report.
     */
    VoiceControlListener listener;
    TextView musicVolumeText;
    TextView voiceVolumeText;

    public VoiceControlPopup(Activity activity, View anchorView, int musicVolume, int voiceVolume) {
        this.activity = activity;
        this.anchorView = anchorView;
        this.musicVolume = musicVolume;
        this.voiceVolume = voiceVolume;

        initData();
        initView();
    }


    private void initView() {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_voice_control, null);
        PopupDialog.Builder builder = new PopupDialog.Builder(activity);
        builder.setView(contentView);
        builder.setFocusable(true);
        builder.setOutsideTouchable(true);
        builder.setBackgroundDark(true);
        builder.setSize(DensityUtils.dp2px(BaseApplication.getInstance(), 116.0F), DensityUtils.dp2px(BaseApplication.getInstance(), 270.0F));
        popup = builder.build();
        // Text views are found before any slider listener is attached, so those listeners never
        // see them null.
        musicVolumeText = contentView.findViewById(R.id.tv_music_volume);
        voiceVolumeText = contentView.findViewById(R.id.tv_people_volume);
        VerticalSeekBar sbMusic = contentView.findViewById(R.id.sb_music);
        VerticalSeekBar sbVoice = contentView.findViewById(R.id.sb_voice);
        // Progress is set before the listener is attached, so the starting values neither trigger
        // a report nor update text; the two setText calls below do that.
        sbMusic.setProgress(musicVolume);
        sbMusic.setOnSeekBarChangeListener(new MusicVolumeListener(this));
        sbVoice.setProgress(voiceVolume);
        sbVoice.setOnSeekBarChangeListener(new VoiceVolumeListener(this));
        musicVolumeText.setText(String.valueOf(musicVolume));
        voiceVolumeText.setText(String.valueOf(voiceVolume));
    }

    public void setListener(VoiceControlListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (!activity.isFinishing()) {
            if (popup != null) {
                popup.showAsDropDown(anchorView, 0, 0, Gravity.TOP);
            }
        }
    }

    private void initData() {
    }

    public interface VoiceControlListener {
        void onMusicVolumeChanged(int music);

        void onVoiceVolumeChanged(int voice);
    }
}
