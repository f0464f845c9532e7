/*
 * Sends a tagged form POST to ApiUrls.seeVideoUrl with the session token and vid, and forwards the
 * result to a VideoShareListener through VideoShareCallback. That callback passes any delivered
 * body to onSuccess without a ResponseUtils check.
 */
package com.cydanor.ui.wonderful.fragment.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;

import java.util.HashMap;
import java.util.Map;

public class VideoShareApi {
    public interface VideoShareListener {
        void onSuccess(@Nullable String jsonString);
        void onError(@Nullable String err);
    }

    public static void shareVideo(String tag, String vid, VideoShareListener listener){
        final String Url = ApiUrls.seeVideoUrl;

        Map<String, String> map = new HashMap<>();

        PostRequest request = OkGo.post(Url).tag(tag);

        map.put("token", UserSession.getToken());
        map.put("vid", vid);
        request.params(map).execute(new VideoShareCallback(listener));
    }
}
