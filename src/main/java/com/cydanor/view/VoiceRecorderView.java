package com.cydanor.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Hold-to-talk overlay: while the talk button is held it records and shows the voice level;
 * releasing sends the recording to the callback, sliding up off the button cancels it.
 */
public class VoiceRecorderView extends RelativeLayout {
    /** Told the recorded file and its length in seconds. */
    public interface VoiceRecordCallback {
        void onVoiceRecorded(String voiceFilePath, int voiceTimeLength);
    }

    final ImageView imageView;
    /** One picture per voice level 0..13 (the level is sent as the message's what). */
    final Drawable[] drawables = new Drawable[14];
    private final TextView hintView;
    private final VoiceRecorder voiceRecorder;

    public VoiceRecorderView(Context context) {
        this(context, null);
    }

    public VoiceRecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < drawables.length; i++) {
            drawables[i] = new ColorDrawable(((40 + i * 15) << 24) | 0xFFFFFF);
        }
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64, getResources().getDisplayMetrics());
        imageView = new ImageView(context);
        imageView.setId(View.generateViewId());
        imageView.setImageDrawable(drawables[0]);
        LayoutParams imageParams = new LayoutParams(size, size);
        imageParams.addRule(CENTER_IN_PARENT);
        addView(imageView, imageParams);
        hintView = new TextView(context);
        hintView.setGravity(Gravity.CENTER);
        LayoutParams hintParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        hintParams.addRule(BELOW, imageView.getId());
        hintParams.addRule(CENTER_HORIZONTAL);
        addView(hintView, hintParams);
        voiceRecorder = new VoiceRecorder(new VoiceRecorderHandler(this));
        setVisibility(GONE);
    }

    /**
     * Handles a touch on the talk button v: down starts recording, up sends it (or cancels it
     * when the finger left the button upwards).
     */
    public boolean handleTouch(View v, MotionEvent event, VoiceRecordCallback callback) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.setPressed(true);
                setVisibility(VISIBLE);
                hintView.setText("\u2191");
                voiceRecorder.startRecording(getContext().getApplicationContext());
                return true;
            case MotionEvent.ACTION_MOVE:
                hintView.setText(event.getY() < 0 ? "\u2715" : "\u2191");
                return true;
            case MotionEvent.ACTION_UP:
                v.setPressed(false);
                setVisibility(GONE);
                if (event.getY() < 0) {
                    voiceRecorder.cancelRecording();
                } else {
                    int length = voiceRecorder.stopRecording();
                    if (length > 0 && length != 401 && callback != null) {
                        callback.onVoiceRecorded(voiceRecorder.getFilePath(), length);
                    }
                }
                return true;
            default:
                v.setPressed(false);
                setVisibility(GONE);
                voiceRecorder.cancelRecording();
                return false;
        }
    }
}
