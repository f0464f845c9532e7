/*
 * Uploads a file along with room details to the room-creation URL as a POST tagged with the
 * caller's tag. The session token, title and type are sent as form fields, orderById goes under
 * pay_type, and the result reaches the listener through LiveUploadCallback.
 */
package com.cydanor.ui.entertainment.dialogfragment.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.request.PostRequest;
import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class LiveApi {
    public interface LiveUploadListener {
        void onSuccess(@Nullable String arg);
        void onFailure(@Nullable String error);
    }

    public static void uploadLive(String tag, String title, String type, String path, String orderById, LiveUploadListener listener) {
        String url = ApiUrls.createRoomUrl;
        Map<String, String> params = new HashMap<>();
        // With the tag set, OkGo can cancel this request together with any others that share the
        // same tag.
        PostRequest request = (PostRequest) com.lzy.okgo.OkGo.post(url).tag(tag);
        params.put("token", UserSession.getToken());
        params.put("title", title);
        params.put("type", type);
        params.put("pay_type", orderById);
        // Adding a File parameter makes OkGo send the request as multipart form data.
        request.params("live", new File(path));
        ((PostRequest) request.params(params)).execute(new LiveUploadCallback(listener));
    }
}
