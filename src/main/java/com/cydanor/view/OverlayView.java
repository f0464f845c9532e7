/*
 * An ImageView that keeps the bitmap it was given so that release can clear the image and recycle
 * the bitmap.
 */
package com.cydanor.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A picture laid over the live video (a template background); release frees it.
 */
public class OverlayView extends ImageView {
    private Bitmap bitmap;

    public OverlayView(Context context) {
        super(context);
    }

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOverlay(Bitmap bitmap) {
        this.bitmap = bitmap;
        setImageBitmap(bitmap);
    }

    public void release() {
        // The image is detached first so the view is not left holding a recycled bitmap.
        setImageDrawable(null);
        if (bitmap != null && !bitmap.isRecycled()) {
            // The bitmap passed to setOverlay is recycled here, so the caller must not use it
            // after release.
            bitmap.recycle();
        }
        bitmap = null;
    }
}
