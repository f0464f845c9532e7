package com.cydanor.ui.mine.activity.api;

import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.LoadingHelper;
import com.cydanor.ui.lala.activity.LalaApi;

import java.util.HashMap;

public class TokenApi {
    /**
     * Sends only the session token, read at call time, and reports through TokenCallbackAdapter.
     */
    public void fetchToken(final String TAG, final LalaApi.LalaModel.AppointmentOrderCallback listener) {
        final String url = ApiUrls.laraEditUrl;

        HashMap<String, String> map = new HashMap<>();
        com.lzy.okgo.k.a.g_2 request = (com.lzy.okgo.k.b_2) com.lzy.okgo.b_2.b(url).tag(TAG);
        map.put("token", LoadingHelper.UserSession.getToken());
        ((com.lzy.okgo.k.b_2) request.params(map))
                .execute(new TokenCallbackAdapter(this, listener));
    }
}
