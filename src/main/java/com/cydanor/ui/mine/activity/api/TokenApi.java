/*
 * Posts the session token to ApiUrls.laraEditUrl, tagged with TAG, and hands the result to
 * TokenCallbackAdapter. Unlike the static calls beside it, fetchToken needs a TokenApi instance
 * and passes that instance to the adapter.
 */
package com.cydanor.ui.mine.activity.api;

import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.lala.activity.model.LalaModel;

import java.util.HashMap;

public class TokenApi {
    public void fetchToken(final String TAG, final LalaModel.AppointmentOrderCallback listener) {
        final String url = ApiUrls.laraEditUrl;

        HashMap<String, String> map = new HashMap<>();
        com.lzy.okgo.request.base.Request request = (com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post(url).tag(TAG);
        map.put("token", UserSession.getToken());
        ((com.lzy.okgo.request.PostRequest) request.params(map))
                .execute(new TokenCallbackAdapter(this, listener));
    }
}
