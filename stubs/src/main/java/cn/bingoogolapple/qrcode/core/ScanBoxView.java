// Stand-in for BGAQRCode-zxing (cn.bingoogolapple.qrcode): core.ScanBoxView, the frame drawn over the camera preview
// with a tip text under it.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.view.View;

public class ScanBoxView extends View {

    private String tipText;

    public ScanBoxView(Context context) {
        super(context);
    }

    public String getTipText() {
        return tipText;
    }

    public void setTipText(String tipText) {
        this.tipText = tipText;
        invalidate();
    }
}
