// Stand-in for BGAQRCode-zxing (cn.bingoogolapple.qrcode): core.QRCodeView, a camera preview that scans for codes and
// tells its Delegate. There is no camera here: the preview stays empty and no code is ever found. Callers know the
// camera calls by short names: g() start the camera, i() start scanning with the frame shown, d() stop the camera,
// j() release it.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Map;

public class QRCodeView extends FrameLayout {

    private final ScanBoxView scanBoxView;
    private Delegate delegate;
    private BarcodeType barcodeType = BarcodeType.ALL;
    private boolean cameraOn;
    private boolean spotting;

    public QRCodeView(Context context) {
        this(context, null);
    }

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scanBoxView = new ScanBoxView(context);
        addView(scanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return scanBoxView;
    }

    /** Sets the kinds of code looked for; hints are ignored. */
    public void a(BarcodeType barcodeType, Map<?, ?> hints) {
        this.barcodeType = barcodeType;
    }

    /** Starts the camera. */
    public void g() {
        cameraOn = true;
    }

    /** Starts scanning and shows the scan frame. */
    public void i() {
        cameraOn = true;
        spotting = true;
        scanBoxView.setVisibility(VISIBLE);
    }

    /** Stops the camera. */
    public void d() {
        spotting = false;
        cameraOn = false;
    }

    /** Releases the camera. */
    public void j() {
        d();
        delegate = null;
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
