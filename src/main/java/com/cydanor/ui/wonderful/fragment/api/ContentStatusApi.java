/*
 * Sends a tagged form POST to ApiUrls.addLikesUrl with the session token, a type and an id, and
 * reports the outcome to a ContentStatusListener through ContentStatusCallback.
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
  更新内容状态
 */
public class ContentStatusApi {
    public interface ContentStatusListener {
        void onSuccess(@Nullable String jsonString);
        void onError(@Nullable String err);
    }

    public static void updateContentStatus(String tag, String type, String id, ContentStatusListener listener){
        final String Url = ApiUrls.addLikesUrl;

        Map<String, String> map = new HashMap<>();

        PostRequest request = OkGo.post(Url).tag(tag);

        map.put("token", UserSession.getToken());
        // type and id are forwarded as given; this method applies no check or default to either.
        map.put("type", type);
        map.put("id", id);

        request.params(map).execute(new ContentStatusCallback(listener));
    }
}
