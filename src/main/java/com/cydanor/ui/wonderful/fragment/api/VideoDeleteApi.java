/*
 * Sends a tagged form POST to ApiUrls.addNumUrl carrying only vid, and reports through a
 * VideoDeleteListener by way of VideoDeleteCallback.
 */
package com.cydanor.ui.wonderful.fragment.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.cydanor.constants.ApiUrls;

import java.util.HashMap;
import java.util.Map;

public class VideoDeleteApi {
    public interface VideoDeleteListener {
        void onSuccess(@Nullable String jsonString);
        void onError(@Nullable String err);
    }

    public static void deleteVideo(String tag, String vid, VideoDeleteListener listener){
        final String Url = ApiUrls.addNumUrl;

        Map<String, String> map = new HashMap<>();

        PostRequest request = OkGo.post(Url).tag(tag);

        // Unlike most calls in this package, no session token is added, so this request does not
        // read UserSession.
        map.put("vid", vid);
        request.params(map).execute(new VideoDeleteCallback(listener));
    }
}
