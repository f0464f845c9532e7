/*
 * Two-outcome callback for a bitmap load: the image on success, or the exception on failure.
 */
package com.cydanor.listener;

import android.graphics.Bitmap;

/**
 * 定义一个对外暴露的接口，将图片加载成功的结果回调
 */
public interface BitmapLoadCallback {
    void onBitmapLoaded(Bitmap bitmap);
    void onLoadFailed(Exception e);
}
