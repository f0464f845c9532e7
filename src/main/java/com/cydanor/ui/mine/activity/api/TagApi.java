/*
 * Posts an empty parameter map to ApiUrls.helpMeUrl, so no token or fields are sent. The call is
 * tagged with TAG, and its result reaches TagCallback through DetailCallbackAdapter.
 */
package com.cydanor.ui.mine.activity.api;

import android.support.annotation.Nullable;

import com.cydanor.constants.ApiUrls;

import java.util.HashMap;

public class TagApi {

    public static void queryByTag(final String TAG, final TagCallback listener) {
        final String url = ApiUrls.helpMeUrl;

        HashMap<String, String> map = new HashMap<>();
        ((com.lzy.okgo.request.PostRequest) ((com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post(url).tag(TAG)).params(map))
                .execute(new DetailCallbackAdapter(listener));
    }

    public interface TagCallback {
        void onSuccess(@Nullable String response);

        void onFailure(@Nullable String message);
    }
}
