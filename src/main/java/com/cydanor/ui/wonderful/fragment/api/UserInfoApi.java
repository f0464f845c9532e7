/*
 * Sends a tagged form POST to ApiUrls.videoInfoUrl with the session token and a user_id. The reply
 * goes to a UserInfoListener through UserInfoCallback, which passes any delivered body to
 * onSuccess without checking it.
 */
package com.cydanor.ui.wonderful.fragment.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;

import java.util.HashMap;
import java.util.Map;

public class UserInfoApi {
    public interface UserInfoListener {
        void onSuccess(@Nullable String jsonString);
        void onError(@Nullable String err);
    }

    public static void fetchUserInfo(String tag, String userId, UserInfoListener listener){
        final String Url = ApiUrls.videoInfoUrl;

        Map<String, String> map = new HashMap<>();

        PostRequest request = OkGo.post(Url).tag(tag);

        map.put("token", UserSession.getToken());
        map.put("user_id", userId);
        request.params(map).execute(new UserInfoCallback(listener));
    }
}
