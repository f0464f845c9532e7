/*
 * A single-slider volume popup: the slider and its number start at the given volume, and
 * WatchVolumeListener updates the number while dragging and reports the final value to listener
 * when a drag ends. show displays it anchored to anchorView unless the activity is finishing.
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

public class WatchVoiceControlPopup {
    private final Activity activity;
    private final View anchorView;
    private PopupDialog popup;
    private int volume;
    WatchVoiceControlListener listener;
    TextView volumeText;

    /**
     * Arguments come in the order activity, volume, anchor, unlike VoiceControlPopup, which takes
     * the anchor second.
     */
    public WatchVoiceControlPopup(Activity activity, int volume, View anchorView) {
        this.activity = activity;
        this.volume = volume;
        this.anchorView = anchorView;

        initData();
        initView();
    }


    private void initView() {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_watch_voice_control, null);
        PopupDialog.Builder builder = new PopupDialog.Builder(activity);
        builder.setView(contentView);
        builder.setFocusable(true);
        builder.setOutsideTouchable(true);
        builder.setBackgroundDark(true);
        builder.setSize(DensityUtils.dp2px(BaseApplication.getInstance(), 116.0F), DensityUtils.dp2px(BaseApplication.getInstance(), 270.0F));
        popup = builder.build();
        // This layout reuses the music ids tv_music_volume and sb_music for its single text and
        // slider.
        volumeText = contentView.findViewById(R.id.tv_music_volume);
        VerticalSeekBar sbVolume = contentView.findViewById(R.id.sb_music);

        // Set before the listener is attached, so the start value is shown by the setText below
        // rather than by WatchVolumeListener.
        sbVolume.setProgress(volume);
        sbVolume.setOnSeekBarChangeListener(new WatchVolumeListener(this));
        volumeText.setText(String.valueOf(volume));
    }

    public void setListener(WatchVoiceControlListener listener) {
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

    public interface WatchVoiceControlListener {
        void onVolumeChanged(int music);
    }
}
