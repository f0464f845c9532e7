// Stand-in for ZXingLite (com.king.zxing): OnCaptureCallback, given the text of a scanned code; true when handled.
package com.king.zxing;

public interface OnCaptureCallback {
    boolean onResultCallback(String result);
}
