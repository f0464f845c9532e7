/*
 * Posts a message id to the redListUrl endpoint under the caller's tag and hands the reply to
 * MsgCallback, which reports through HongbaoRequestCallback.
 */
package com.cydanor.ui.entertainment.activity.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.base.Request;
import com.cydanor.constants.ApiUrls;

import java.util.HashMap;
import java.util.Map;

public class MsgApi {
    /**
     * {@link ApiUrls#redListUrl}
     */
    public static void sendMsg(String tag, String msgId, HongbaoRequestCallback callback) {
        Request request = OkGo.<String>post(ApiUrls.redListUrl).tag(tag);
        Map<String, String> params = new HashMap<>();
        // Only msg_id is sent; unlike the other request helpers here, no session token is added.
        params.put("msg_id", msgId);
        request.params(params).execute(new MsgCallback(callback));
    }

    public interface HongbaoRequestCallback {
        void onSuccess(@Nullable String msg);

        void onError(@Nullable String msg);
    }
}
