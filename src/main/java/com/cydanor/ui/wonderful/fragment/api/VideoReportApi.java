/*
 * Sends a tagged form POST to ApiUrls.loveVideoUrl with the session token, a type and vid. It
 * reports through a VideoReportListener by way of VideoReportCallback, which forwards a body only
 * when it passes ResponseUtils.isSuccess.
 */
package com.cydanor.ui.wonderful.fragment.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;

import java.util.HashMap;
import java.util.Map;

public class VideoReportApi {
    public interface VideoReportListener {
        void onSuccess(@Nullable String jsonString);
        void onError(@Nullable String err);
    }

    public static void reportVideo(String tag, String type, String vid, VideoReportListener listener){
        final String Url = ApiUrls.loveVideoUrl;

        Map<String, String> map = new HashMap<>();

        PostRequest request = OkGo.post(Url).tag(tag);

        map.put("token", UserSession.getToken());
        // type is sent as given, and no set of allowed values is enforced here.
        map.put("type", type);
        map.put("vid", vid);
        request.params(map).execute(new VideoReportCallback(listener));
    }
}
