/*
 * Sends a room channel message by POSTing content, session token and room id, with the integer
 * type added as its own parameter before the map. ContentCallback checks the reply body with
 * ResponseUtils before the ContentListener sees it.
 */
package com.cydanor.ui.entertainment.activity.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;

import java.util.HashMap;
import java.util.Map;

public class ContentApi {

    /** 频道消息 */
    public static void sendRoomMessage(String tag, int type, String roomId, String content, ContentListener callback) {
        String url = ApiUrls.roomChatUrl;
        Map<String, String> params = new HashMap<>();
        params.put("content", content);
        params.put("token", UserSession.getToken());
        params.put("room_id", roomId);
        OkGo.<String>post(url)
                .tag(tag)
                .params("type",type)
                .params(params)
                .execute(new ContentCallback(callback));
    }

    public interface ContentListener {
        void onSuccess(@Nullable String result);
        void onError(@Nullable String error);

    }
}
