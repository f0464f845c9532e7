/*
 * Requests a page of message records with a GET that carries token, type, start and limit as query
 * parameters, then hands the reply to PlayListCallback.
 */
package com.cydanor.ui.entertainment.activity.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;

import java.util.HashMap;
import java.util.Map;

public class PlayListApi {

    /** 消息列表 */
    public static void getMessageList(String tag, int msgType, int page, int numItems, PlayListListener callback) {
        String url = ApiUrls.roomRecordUrl;
        Map<String, String> params = new HashMap<>();
        params.put("token", UserSession.getToken());
        params.put("type", String.valueOf(msgType));
        // The page argument is sent unchanged as start. For example, page 2 with numItems 20 sends
        // start=2 and limit=20, with no conversion to an item offset.
        params.put("start", String.valueOf(page));
        params.put("limit", String.valueOf(numItems));
        OkGo.<String>get(url)
                .tag(tag)
                .params(params)
                .execute(new PlayListCallback(callback));
    }

    public interface PlayListListener {
        void onSuccess(@Nullable String result);
        void onError(@Nullable String error);
    }
}
