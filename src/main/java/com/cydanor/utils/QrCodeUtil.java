/*
 * Renders text as a QR code bitmap of the requested size. The short overload fills in UTF-8, error
 * level "H", margin "2" and black on white. The full overload rejects empty text and non-positive
 * sizes with null, adds only the non-empty hints, encodes with ZXing's QRCodeWriter, paints each
 * matrix cell in the dark or light colour into an ARGB_8888 bitmap, and returns null if encoding
 * fails.
 */
package com.cydanor.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

/**
 * des:二维码工具类
 */
public class QrCodeUtil {

    /**
     * des:      创建黑色二维码,给一个String类型的二维码中包含的信息 ,一个生成二维码的尺寸
     */
    @Nullable
    public static Bitmap createQrCode(String url, int width, int height) {
        return createQrCode(url, width, height, "UTF-8", "H", "2", Color.BLACK, Color.WHITE);
    }

    @Nullable
    public static Bitmap createQrCode(String url, int width, int height, @Nullable String character_set, @Nullable String error_correction
            , @Nullable String margin, @ColorInt int colorBlack, @ColorInt int colorWhite) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        // Zero or negative sizes return null here instead of reaching the encoder. Empty or null text was
        // already rejected above.
        if (width <= 0 || height <= 0) {
            return null;
        }
        try {
            Hashtable<EncodeHintType, String> hst = new Hashtable<>();
            // Each hint is added only when its string is non-empty, so null leaves that setting to
            // ZXing's default.
            if (!TextUtils.isEmpty(character_set)) {
                hst.put(EncodeHintType.CHARACTER_SET, character_set);//编码
            }
            if (!TextUtils.isEmpty(error_correction)) {
                hst.put(EncodeHintType.ERROR_CORRECTION, error_correction);//容错率
            }
            if (!TextUtils.isEmpty(margin)) {
                hst.put(EncodeHintType.MARGIN, margin);//二维码的白边
            }
            BitMatrix result = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, width, height, hst);
            // Pixels are stored row by row at y * width + x; with width 200, the cell at x 3, y 1
            // lands at index 203.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (result.get(x, y)) {
                        pixels[y * width + x] = colorBlack;
                    } else {
                        pixels[y * width + x] = colorWhite;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

}
