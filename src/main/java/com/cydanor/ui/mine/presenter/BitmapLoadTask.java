package com.cydanor.ui.mine.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.cydanor.listener.BitmapLoadCallback;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Downloads and decodes the picture at the address AsyncLauncher was given (its first argument),
 * then reports it, or the failure, on this background thread.
 */
class BitmapLoadTask implements Runnable {
    final String imageUrl;
    final String webUrl;
    final BitmapLoadCallback callback;

    BitmapLoadTask(String imageUrl, String webUrl, BitmapLoadCallback callback) {
        this.imageUrl = imageUrl;
        this.webUrl = webUrl;
        this.callback = callback;
    }

    @Override
    public void run() {
        try (InputStream in = new URL(imageUrl).openStream()) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                callback.onLoadFailed(new IOException("not a picture: " + imageUrl));
            } else {
                callback.onBitmapLoaded(bitmap);
            }
        } catch (Exception e) {
            callback.onLoadFailed(e);
        }
    }
}
