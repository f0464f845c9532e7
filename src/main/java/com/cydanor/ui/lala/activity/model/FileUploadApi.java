/*
 * Uploads local files in one multipart POST that is tagged so it can be cancelled. The type value
 * chooses how many files are attached. FileUploadHandler feeds progress, failure and success back
 * into UploadCallback.
 */
package com.cydanor.ui.lala.activity.model;

import android.support.annotation.Nullable;

import com.cydanor.constants.ApiUrls;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.List;

public class FileUploadApi {

    public static void uploadFiles(String tag, List<String> files, String type, UploadCallback callback) {
        PostRequest request = OkGo.post(ApiUrls.fileUploadUrl).tag(tag);
        request.params("type", type);

        // Type "0" sends every file as an indexed part, "1" and "2" only the first one
        if ("0".equals(type)) {
            for (int i = 0; i < files.size() ; i++) {
                // Each path becomes an indexed part, so two paths give file[0] and file[1]. An
                // empty list attaches none.
                request.params("file[" + i + "]", new File(files.get(i)));
            }
        } else if ("1".equals(type)) {
            // An empty list makes get(0) throw here. A type other than 0, 1 or 2 attaches no file
            // at all.
            request.params("file", new File(files.get(0)));
        } else if ("2".equals(type)) {
            request.params("file", new File(files.get(0)));
        }
        request.execute(
                new FileUploadHandler(callback)
        );
    }


    public interface UploadCallback {

        void onProgress(float progress);

        void onFailure(@Nullable String message);

        void onSuccess(@Nullable String json);
    }

}
