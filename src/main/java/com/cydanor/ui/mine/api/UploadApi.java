/*
 * Sends text, optionally with an image, to systemUploadUrl. tid and text go as form fields, an
 * image goes as a file part named uri, and UploadHandler relays the reply to the caller's
 * Callback2.
 */
package com.cydanor.ui.mine.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.cydanor.constants.ApiUrls;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class UploadApi {

    public interface Callback2<T> {
        void onSuccess(@Nullable String response);

        void onError(@Nullable String msg);
    }

    /**
     * A null filePath (a text alone) sends the text without a file part.
     */
    public static void submitTextWithImage(String tag, String tid, String text, String filePath, Callback2<String> callback) {
        String url = ApiUrls.systemUploadUrl;
        Map<String, String> map = new HashMap<>();
        map.put("tid", tid);
        map.put("text", text);
        // The request is kept in a variable so the file part can be added conditionally before the
        // form fields are attached and execute is called.
        PostRequest<String> request = OkGo.<String>post(url).tag(tag);
        if (filePath != null) request.params("uri", new File(filePath));
        request.params(map)
                .execute(new UploadHandler(callback));
    }
}
