/*
 * Sends a tagged form POST to ApiUrls.delVideoUrl with the session token and vid, and forwards the
 * outcome to a VideoLikeListener through VideoLikeCallback. That callback passes any delivered
 * body to onSuccess without a status check.
 */
package com.cydanor.ui.wonderful.fragment.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;

import java.util.HashMap;
import java.util.Map;

public class VideoLikeApi {
    public interface VideoLikeListener {
        void onSuccess(@Nullable String jsonString);
        void onError(@Nullable String err);
    }

    public static void likeVideo(String tag, String vid, VideoLikeListener listener){
        final String Url = ApiUrls.delVideoUrl;

        Map<String, String> map = new HashMap<>();

        // The tag is what OkGo matches when cancelling by tag, so requests that share a tag are
        // cancelled together.
        PostRequest request = OkGo.post(Url).tag(tag);

        map.put("token", UserSession.getToken());
        map.put("vid", vid);
        request.params(map).execute(new VideoLikeCallback(listener));
    }
}
