/*
 * Upload progress handler that keeps the uploader reference and ignores every progress report.
 */
package com.cydanor.utils;

import com.qiniu.android.storage.UpProgressHandler;

class UploadProgressHandler implements UpProgressHandler {
    private final ImageUploader task;

    UploadProgressHandler(ImageUploader task) {
        this.task = task;
    }

    @Override
    public void progress(String targetKey, double percent) {}
}
