// Stand-in for BGAQRCode-zxing (cn.bingoogolapple.qrcode): core.BarcodeType, the kinds of code the scanner looks for.
package cn.bingoogolapple.qrcode.core;

public enum BarcodeType {
    ALL,
    ONLY_QR_CODE
}
