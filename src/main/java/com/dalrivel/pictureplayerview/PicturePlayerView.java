/*
 * Plays a sequence of image paths as an animation by decoding one bitmap at a time and scheduling
 * the next frame with postDelayed. setDataSource shows frame 0 and starts the nextFrame runnable.
 * Each run of that runnable advances frameIndex, wraps to 0 when looping, or clears playing after
 * the last frame. setFrame swaps in the new bitmap and recycles the previous one, so one decoded
 * frame is kept. onDraw scales the current bitmap by the scale type and centres it in the view.
 */
package com.dalrivel.pictureplayerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

/**
 * Plays a list of picture frames (asset paths by default, or file paths) one after the other over
 * the given duration, looping if asked. A frame is decoded when it is due.
 */
public class PicturePlayerView extends View {
    /** Values of picture_source. */
    public static final int SOURCE_ASSETS = 0;
    public static final int SOURCE_FILE = 1;
    /** Values of picture_scaleType. */
    public static final int SCALE_FIT_WIDTH = 0;
    public static final int SCALE_FIT_HEIGHT = 1;
    public static final int SCALE_FIT_CENTER = 2;
    public static final int SCALE_FIT_CROP = 3;

    private final Paint paint = new Paint();
    private final Rect srcRect = new Rect();
    private final RectF dstRect = new RectF();
    private int source = SOURCE_ASSETS;
    private int scaleType = SCALE_FIT_CENTER;
    private boolean loop;
    private String[] paths;
    /**
     * Milliseconds between frames: the duration split evenly over the frame count.
     */
    private long frameDelay;
    private int frameIndex;
    private Bitmap frame;
    /**
     * Set by setDataSource or setLoop. Cleared after the last frame of a non-looping run, by
     * stopPlaying or by release. onAttachedToWindow reposts the runnable only while it is set.
     */
    private boolean playing;

    private final Runnable nextFrame = new Runnable() {
        @Override
        public void run() {
            // Ends the chain when playback was stopped or there are no frames.
            if (!playing || paths == null || paths.length == 0) {
                return;
            }
            int next = frameIndex + 1;
            if (next >= paths.length) {
                if (!loop) {
                    // Stopping here keeps the last frame on screen, and setLoop can resume from it
                    // later.
                    playing = false;
                    return;
                }
                next = 0;
            }
            showFrame(next);
            // Each run schedules the next one, so frames keep coming until playing is cleared or
            // the callback is removed.
            postDelayed(this, frameDelay);
        }
    };

    public PicturePlayerView(Context context) {
        this(context, null);
    }

    public PicturePlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PicturePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            // Reads paint and playback options from XML; any attribute that is not set falls back
            // to the default given here.
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PicturePlayerView, defStyleAttr, 0);
            paint.setAntiAlias(array.getBoolean(R.styleable.PicturePlayerView_picture_antiAlias, true));
            paint.setDither(array.getBoolean(R.styleable.PicturePlayerView_picture_dither, false));
            paint.setFilterBitmap(array.getBoolean(R.styleable.PicturePlayerView_picture_filterBitmap, true));
            loop = array.getBoolean(R.styleable.PicturePlayerView_picture_loop, false);
            scaleType = array.getInt(R.styleable.PicturePlayerView_picture_scaleType, SCALE_FIT_CENTER);
            source = array.getInt(R.styleable.PicturePlayerView_picture_source, SOURCE_ASSETS);
            array.recycle();
        } else {
            // Without attributes, the paint matches the XML defaults: anti-alias and filtering on,
            // and dither left at Paint's default of off.
            paint.setAntiAlias(true);
            paint.setFilterBitmap(true);
        }
    }

    /** Plays these frames, spread evenly over duration milliseconds, from the first one. */
    public void setDataSource(String[] paths, long duration) {
        // Cancels any pending frame of the previous source before the new one starts.
        stopPlaying();
        this.paths = paths;
        if (paths == null || paths.length == 0) {
            setFrame(null);
            return;
        }
        // 10 frames over 1000 ms give 100 ms each. Integer division drops the remainder, and
        // Math.max keeps at least 1 ms when the duration is smaller than the frame count.
        frameDelay = Math.max(1, duration / paths.length);
        playing = true;
        showFrame(0);
        postDelayed(nextFrame, frameDelay);
    }

    public void setLoop(boolean loop) {
        // A restart happens only when loop turns on while stopped with frames present. After a
        // finished run, frameIndex is the last frame, so the next run wraps to 0.
        boolean restart = loop && !this.loop && !playing && paths != null && paths.length > 0;
        this.loop = loop;
        if (restart) {
            playing = true;
            postDelayed(nextFrame, frameDelay);
        }
    }

    public boolean isLoop() {
        return loop;
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Index of the frame on show. */
    public int getFrameIndex() {
        return frameIndex;
    }

    /** Stops playing and frees the frame. */
    public void release() {
        stopPlaying();
        paths = null;
        setFrame(null);
    }

    private void stopPlaying() {
        playing = false;
        removeCallbacks(nextFrame);
    }

    private void showFrame(int index) {
        frameIndex = index;
        // Callers check that paths is non-empty and the index is in range before calling.
        setFrame(decode(paths[index]));
    }

    private void setFrame(Bitmap bitmap) {
        Bitmap old = frame;
        frame = bitmap;
        // old != bitmap avoids recycling the bitmap that is now on show.
        if (old != null && old != bitmap) {
            old.recycle();
        }
        invalidate();
    }

    private Bitmap decode(String path) {
        // BitmapFactory returns null for a file it cannot decode; a null frame draws nothing.
        if (source == SOURCE_FILE) {
            return BitmapFactory.decodeFile(path);
        }
        try {
            InputStream in = getContext().getAssets().open(path);
            try {
                return BitmapFactory.decodeStream(in);
            } finally {
                // The stream is closed even when decoding throws.
                in.close();
            }
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only the pending callback is removed; playing stays true so reattaching can resume.
        removeCallbacks(nextFrame);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (playing) {
            // Removing first leaves a single pending runnable.
            removeCallbacks(nextFrame);
            postDelayed(nextFrame, frameDelay);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap bitmap = frame;
        // The frame is checked for being recycled before drawing.
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        int bw = bitmap.getWidth();
        int bh = bitmap.getHeight();
        float vw = getWidth();
        float vh = getHeight();
        // The zero check prevents division by zero in the scale below.
        if (bw == 0 || bh == 0 || vw == 0 || vh == 0) {
            return;
        }
        srcRect.set(0, 0, bw, bh);
        float scale;
        // View 200x100 with bitmap 100x100: FIT_WIDTH gives 2, FIT_HEIGHT 1, CROP max(2, 1) = 2,
        // and CENTER (also any unknown value) min = 1.
        switch (scaleType) {
            case SCALE_FIT_WIDTH:
                scale = vw / bw;
                break;
            case SCALE_FIT_HEIGHT:
                scale = vh / bh;
                break;
            case SCALE_FIT_CROP:
                scale = Math.max(vw / bw, vh / bh);
                break;
            default:
                scale = Math.min(vw / bw, vh / bh);
                break;
        }
        float w = bw * scale;
        float h = bh * scale;
        // Centred in both axes: a 200x200 drawn size in a 200x100 view gives (0, -50, 200, 150),
        // so the overflow falls outside the view.
        dstRect.set((vw - w) / 2, (vh - h) / 2, (vw + w) / 2, (vh + h) / 2);
        canvas.drawBitmap(bitmap, srcRect, dstRect, paint);
    }
}
