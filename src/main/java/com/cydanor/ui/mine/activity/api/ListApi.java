/*
 * Posts the session token and a caller-supplied list string to ApiUrls.mailListUrl, and reports
 * the outcome through ListCallback via ListCallbackAdapter. The request is tagged with TAG, so
 * OkGo can cancel it by that tag.
 */
package com.cydanor.ui.mine.activity.api;

import android.support.annotation.Nullable;

import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;

import java.util.HashMap;

public class ListApi {
    public static void submitList(final String TAG, String list, final ListCallback listener) {
        final String url = ApiUrls.mailListUrl;

        HashMap<String, String> map = new HashMap<>();
        // The token is read at call time, so a request sent before login carries whatever
        // UserSession.getToken returns then.
        com.lzy.okgo.request.base.Request request = (com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post(url).tag(TAG);

        map.put("token", UserSession.getToken());
        map.put("list", list);
        ((com.lzy.okgo.request.PostRequest) request.params(map))
                .execute(new ListCallbackAdapter(listener));
    }

    public interface ListCallback {
        void onSuccess(@Nullable String response);

        void onFailure(@Nullable String message);
    }
}
