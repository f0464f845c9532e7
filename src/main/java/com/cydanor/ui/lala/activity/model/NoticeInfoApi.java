/*
 * Posts the session token to ApiUrls.skillGetUrl and hands the reply to NoticeInfoListener through
 * NoticeInfoCallback, which does not check the body.
 */
package com.cydanor.ui.lala.activity.model;

import android.support.annotation.Nullable;

import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;

import java.util.HashMap;
import java.util.Map;

public class NoticeInfoApi {
    public static void getNoticeInfo(final NoticeInfoListener callback) {
        String url = ApiUrls.skillGetUrl;
        Map<String, String> params = new HashMap<>();
        com.lzy.okgo.request.base.Request request = com.lzy.okgo.OkGo.post(url);
        // The token is the only parameter; it is put in before params copies the map.
        params.put("token", UserSession.getToken());
        ((com.lzy.okgo.request.PostRequest) request.params(params)).execute(new NoticeInfoCallback(callback));
    }

    /**
     * onSuccess may receive a body the server rejected, so implementers must check it.
     */
    public interface NoticeInfoListener {
        void onSuccess(@Nullable String data);

        void onFailure(@Nullable String message);
    }
}
