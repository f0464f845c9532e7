/*
 * Requests one page from ApiUrls.businessListOrderUrl with the session token and the page number,
 * tagged with TAG for cancellation. The outcome reaches PageCallback through PageCallbackAdapter.
 */
package com.cydanor.ui.mine.activity.api;

import android.support.annotation.Nullable;

import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;

import java.util.HashMap;

public class PageApi {

    public static void fetchPage(final String TAG, int page, final PageCallback listener) {
        final String url = ApiUrls.businessListOrderUrl;

        HashMap<String, String> map = new HashMap<>();
        com.lzy.okgo.request.base.Request request = (com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post(url).tag(TAG);
        map.put("token", UserSession.getToken());
        // Page 3 is sent as the string "3", and no range check is made, so zero or negative pages
        // go out as given.
        map.put("page", String.valueOf(page));
        ((com.lzy.okgo.request.PostRequest) request.params(map))
                .execute(new PageCallbackAdapter(listener));
    }

    public interface PageCallback {
        void onSuccess(@Nullable String response);

        void onFailure(@Nullable String message);
    }
}
