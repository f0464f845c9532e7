/*
 * Posts a chat message with OkGo, sending the session token with the caller's user, room, content
 * and type values as form parameters. The tag groups the request so OkGo can cancel it by tag, and
 * ChatCallback gives the ChatListener either the raw body or an error description.
 */
package com.cydanor.ui.entertainment.activity.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;

import java.util.HashMap;
import java.util.Map;

public class ChatApi {

    public static void sendChatMessage(String tag, String userId, String roomId, String content, String chatType, ChatListener callback) {
        String url = ApiUrls.xeUrlPlaceholder;
        Map<String, String> params = new HashMap<>();
        params.put("token", UserSession.getToken());
        params.put("user_id", userId);
        params.put("room_id", roomId);
        params.put("content", content);
        params.put("type", chatType);
        OkGo.<String>post(url)
                .tag(tag)
                .params(params)
                .execute(new ChatCallback(callback));
    }

    public interface ChatListener {
        void onSuccess(@Nullable String result);
        void onError(@Nullable String error);

    }
}
