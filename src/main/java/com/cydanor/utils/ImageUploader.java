package com.cydanor.utils;

import android.graphics.Bitmap;

import com.cydanor.base.BaseApplication;
import com.cydanor.base.ResultCallback;
import com.cydanor.log.LogWrapper;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Uploads a picture to the file store (Qiniu); QiniuCompletionHandler then registers its URL with
 * the server, and the listener gets the server's answer. One upload runs at a time.
 */
public class ImageUploader {

    static final LogWrapper log = new LogWrapper(ImageUploader.class.getSimpleName());

    private static ImageUploader instance;

    /** Set while an upload runs; the completion callbacks clear it. */
    boolean uploading = false;

    private final UploadManager uploadManager = new UploadManager();

    public static synchronized ImageUploader getInstance() {
        if (instance == null) {
            instance = new ImageUploader();
        }
        return instance;
    }

    /**
     * Writes the bitmap as a JPEG into the cache folder and uploads that file.
     */
    public void uploadBitmap(Bitmap bitmap, ResultCallback<String> listener) {
        File file = new File(BaseApplication.getAppContext().getCacheDir(), "upload_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            if (listener != null) {
                listener.onError(e);
            }
            return;
        }
        upload(file, listener);
    }

    /**
     * Uploads a copy of the file made in the cache folder: the completion handler deletes the file
     * it uploaded, and the given file stays the caller's.
     */
    public void uploadFile(File file, ResultCallback<String> listener) {
        File copy = new File(BaseApplication.getAppContext().getCacheDir(), "upload_" + System.currentTimeMillis() + "_" + file.getName());
        try (FileInputStream in = new FileInputStream(file); FileOutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            if (listener != null) {
                listener.onError(e);
            }
            return;
        }
        upload(copy, listener);
    }

    private void upload(File file, ResultCallback<String> listener) {
        if (uploading) {
            file.delete();
            if (listener != null) {
                listener.onError(new Throwable("上传中，请稍后再试"));
            }
            return;
        }
        uploading = true;
        String key = "android_" + System.currentTimeMillis() + "_" + file.getName();
        uploadManager.put(file, key, null, new QiniuCompletionHandler(this, file, listener),
                new UploadOptions(null, null, false, new UploadProgressHandler(this)));
    }
}
