// Stand-in for ZXingLite (com.king.zxing): CaptureHelper, runs the camera preview on a SurfaceView and decodes codes
// from it. There is no camera here: nothing is ever scanned, so the callback is not called. Callers know the calls
// by short names: a() on create, d() on resume, c() on pause, b() on destroy, a(formats) the formats decoded,
// b(bool) vibrate, c(bool) beep, a(callback) the result callback, a(event) touch events.
package com.king.zxing;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;

import com.google.zxing.BarcodeFormat;

import java.util.Collection;

public class CaptureHelper {

    private final SurfaceView surfaceView;
    private final ViewfinderView viewfinderView;
    private final View ivTorch;
    private Collection<BarcodeFormat> decodeFormats;
    private boolean vibrate;
    private boolean playBeep;
    private OnCaptureCallback callback;
    private boolean previewing;

    public CaptureHelper(Activity activity, SurfaceView surfaceView, ViewfinderView viewfinderView, View ivTorch) {
        this.surfaceView = surfaceView;
        this.viewfinderView = viewfinderView;
        this.ivTorch = ivTorch;
    }

    public CaptureHelper(Fragment fragment, SurfaceView surfaceView, ViewfinderView viewfinderView, View ivTorch) {
        this(fragment.getActivity(), surfaceView, viewfinderView, ivTorch);
    }

    /** On create. */
    public void a() {
        if (ivTorch != null) {
            ivTorch.setVisibility(View.INVISIBLE);
        }
    }

    /** On resume: the preview would start here. */
    public void d() {
        previewing = true;
    }

    /** On pause. */
    public void c() {
        previewing = false;
    }

    /** On destroy. */
    public void b() {
        previewing = false;
        callback = null;
    }

    /** The formats decoded. */
    public CaptureHelper a(Collection<BarcodeFormat> decodeFormats) {
        this.decodeFormats = decodeFormats;
        return this;
    }

    /** Whether a scan vibrates. */
    public CaptureHelper b(boolean vibrate) {
        this.vibrate = vibrate;
        return this;
    }

    /** Whether a scan beeps. */
    public CaptureHelper c(boolean playBeep) {
        this.playBeep = playBeep;
        return this;
    }

    /** The result callback. */
    public CaptureHelper a(OnCaptureCallback callback) {
        this.callback = callback;
        return this;
    }

    /** Touch events (pinch zoom); none are used. */
    public boolean a(MotionEvent event) {
        return false;
    }
}
