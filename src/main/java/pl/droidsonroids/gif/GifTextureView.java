/*
 * Draws one still image from a raw resource onto a TextureView surface. When the surface becomes
 * available or changes size, or when a source is set while it is available, a new RenderThread
 * decodes the resource away from the UI thread and draws it stretched over the whole canvas. The
 * view's monitor and the renderThread field decide which thread may draw: only the newest one, and
 * none after the surface is destroyed. Decode failures return to the UI thread through
 * RenderErrorReporter.
 */
package pl.droidsonroids.gif;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.util.Log;
import android.view.TextureView;

import java.io.IOException;
import java.io.InputStream;

/**
 * A TextureView that draws the first frame of a GIF resource (attribute gifSource), decoded by
 * BitmapFactory on its own thread.
 */
public class GifTextureView extends TextureView {
    private int sourceResId;
    private RenderThread renderThread;
    private IOException error;

    public GifTextureView(Context context) {
        super(context);
        init(null, 0, 0);
    }

    public GifTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0, 0);
    }

    public GifTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr, 0);
    }

    public GifTextureView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr, defStyleRes);
    }

    private void init(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Without attributes the view stays non-opaque, so content behind it shows through
        // transparent pixels.
        boolean opaque = false;
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.GifTextureView, defStyleAttr, defStyleRes);
            sourceResId = array.getResourceId(R.styleable.GifTextureView_gifSource, 0);
            opaque = array.getBoolean(R.styleable.GifTextureView_isOpaque, false);
            array.recycle();
        }
        setOpaque(opaque);
        setSurfaceTextureListener(new SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                startRendering();
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                startRendering();
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Clearing the field under the view's lock makes a thread that is still running
                // fail its currency check instead of drawing on a released surface. Returning true
                // lets the texture be released.
                synchronized (GifTextureView.this) {
                    renderThread = null;
                }
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
    }

    /** Shows the first frame of the given GIF resource. */
    public void setImageResource(int resId) {
        sourceResId = resId;
        // If the surface is not ready, onSurfaceTextureAvailable renders later and reads
        // sourceResId at that point.
        error = null;
        if (isAvailable()) {
            startRendering();
        }
    }

    /** The failure of the last decode, or null. */
    public IOException getIOException() {
        return error;
    }

    private void startRendering() {
        // Zero is the default when gifSource is absent and means there is nothing to draw.
        if (sourceResId == 0) {
            return;
        }
        synchronized (this) {
            // Older threads are not stopped. They finish decoding but then fail the currency check
            // in run.
            renderThread = new RenderThread(this, sourceResId);
            renderThread.start();
        }
    }

    /** Called on the UI thread (through RenderErrorReporter) when the render thread could not decode. */
    static void onRenderError(GifTextureView view, IOException e) {
        view.error = e;
        Log.w("GifTextureView", "GIF not shown", e);
    }

    /** Decodes the first frame and draws it onto the texture; a failure is handed to the view. */
    static class RenderThread extends Thread {
        final GifTextureView view;
        IOException error;
        private final int resId;

        RenderThread(GifTextureView view, int resId) {
            super("GifRenderThread");
            this.view = view;
            this.resId = resId;
        }

        @Override
        public void run() {
            try {
                // Decoding runs outside the lock, so a slow decode does not block the listener
                // callbacks.
                Bitmap frame = decode();
                synchronized (view) {
                    if (view.renderThread != this) {
                        return;
                    }
                    // lockCanvas returns null when the surface cannot be drawn on, and the frame
                    // is then dropped.
                    Canvas canvas = view.lockCanvas();
                    if (canvas == null) {
                        return;
                    }
                    try {
                        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                        // A null source rect takes the whole bitmap, and the destination is the
                        // full canvas, so the aspect ratio is not kept: a 100x50 image on a
                        // 300x300 view is drawn at 300x300.
                        canvas.drawBitmap(frame, null, new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), null);
                    } finally {
                        view.unlockCanvasAndPost(canvas);
                    }
                }
            } catch (IOException e) {
                error = e;
                // The error is stored on the thread before posting because the reporter reads it
                // from there on the UI thread.
                view.post(new RenderErrorReporter(this, view));
            }
        }

        private Bitmap decode() throws IOException {
            InputStream in;
            try {
                in = view.getResources().openRawResource(resId);
            } catch (android.content.res.Resources.NotFoundException e) {
                throw new IOException("no resource " + resId, e);
            }
            try {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap == null) {
                    throw new IOException("not a decodable image");
                }
                return bitmap;
            } finally {
                in.close();
            }
        }
    }
}
