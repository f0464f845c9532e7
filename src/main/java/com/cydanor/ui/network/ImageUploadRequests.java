/*
 * Uploads local image files to the server with OkGo POST requests, either one file or many per
 * call. Each method puts the token in the URL and again as a form field. Files are attached by
 * path, so the upload goes out as a multipart body. The result reaches the caller's
 * ImageUploadCallback through a forwarding callback.
 */
package com.cydanor.ui.network;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImageUploadRequests {
    public interface ImageUploadCallback {
        void onSuccess(@Nullable String resultJson);
        void onError(@Nullable String errorMessage);
    }

    /**
     * The path is wrapped in a File without any existence check; the file is attached under the
     * field name image.
     */
    public static void uploadImage(String tag, String path, ImageUploadCallback callback) {
        String url = ApiUrls.singleUploadUrl + "?token=" + UserSession.getToken();
        PostRequest<String> request = OkGo.<String>post(url).tag(tag);
        Map<String, String> params = new HashMap<>();
        request.params("image", new File(path));
        params.put("token", UserSession.getToken());
        request.params(params).execute(new ForwardingCallbackAa(callback));
    }

    public static void uploadImages(String tag, List<String> paths, ImageUploadCallback callback) {
        String url = ApiUrls.batchUploadUrl + "?token=" + UserSession.getToken();
        PostRequest<String> request = OkGo.<String>post(url).tag(tag);
        for (int i = 0; i < paths.size(); i++) {
            // Files go under indexed names, e.g. two paths give images[0] and images[1]; an empty
            // list sends only the token.
            request.params("images[" + i + "]", new File(paths.get(i)));
        }
        Map<String, String> params = new HashMap<>();
        params.put("token", UserSession.getToken());
        request.params(params).execute(new ForwardingCallbackBa(callback));
    }
}
