/*
 * Offers two tagged form POSTs that both report to a UserVideoListListener. fetchUserVideos sends
 * the token, type, start, limit and user_id to ApiUrls.videoIndexUrl, and fetchUserVideoPage sends
 * the token and a page number to ApiUrls.followListUrl. Their two callback classes behave the
 * same, so a shared listener cannot tell which call answered.
 */
package com.cydanor.ui.wonderful.fragment.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;

import java.util.HashMap;
import java.util.Map;

/*
获取视频列表
 */
public class UserVideoApi {
    public interface UserVideoListListener {
        void onSuccess(@Nullable String jsonString);
        void onError(@Nullable String err);
    }

    public static void fetchUserVideos(String tag, String type, String start, String limit, String userId, UserVideoListListener listener){
        final String Url = ApiUrls.videoIndexUrl;

        Map<String, String> map = new HashMap<>();

        PostRequest request = OkGo.post(Url).tag(tag);

        map.put("token", UserSession.getToken());
        map.put("type", type);
        map.put("start", start);
        map.put("limit", limit);
        map.put("user_id", userId);
        request.params(map).execute(new UserVideoListCallback(listener));
    }

    public static void fetchUserVideoPage(String tag, int page, UserVideoListListener listener){
        final String Url = ApiUrls.followListUrl;

        Map<String, String> map = new HashMap<>();

        PostRequest request = OkGo.post(Url).tag(tag);

        map.put("token", UserSession.getToken());
        // The int is sent as its decimal text, so page 2 goes out as "2". No range check is made,
        // so 0 or a negative page is sent unchanged.
        map.put("page", String.valueOf(page));
        request.params(map).execute(new UserVideoPageCallback(listener));
    }
}
