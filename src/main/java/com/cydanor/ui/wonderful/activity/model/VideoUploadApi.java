/*
 * Sends a video upload as one POST to ApiUrls.addVideoUrl: the file at the given path goes up as
 * the video part, with the session token, classification, title and cover as text params. The
 * request carries tag, and its outcome reaches the caller's UploadListener through
 * VideoUploadCallback.
 */
package com.cydanor.ui.wonderful.activity.model;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 *  上传参数
 *
 *  video (视频文件)
 *  token
 *  classification
 *  title (标题)
 *  cover (封面)
 *
 */
public class VideoUploadApi {

    public interface UploadListener {

        void onError(@Nullable String error);

        void onSuccess(@Nullable String result);
    }


    public static void uploadVideo(String tag, String classification, String title, String file, String cover, UploadListener listener) {
        String url = ApiUrls.addVideoUrl;
        Map<String, String> params = new HashMap<>();

        // The tag identifies this request within OkGo, for example when cancelling by tag.
        com.lzy.okgo.request.PostRequest httpRequest = (com.lzy.okgo.request.PostRequest) OkGo.post(url).tag(tag);
        params.put("token", UserSession.getToken());
        params.put("classification", classification);
        params.put("title", title);
        params.put("cover", cover);

        httpRequest.params("video", new File(file));
        ((com.lzy.okgo.request.PostRequest) httpRequest.params(params)).execute(new VideoUploadCallback(listener));
    }
}
