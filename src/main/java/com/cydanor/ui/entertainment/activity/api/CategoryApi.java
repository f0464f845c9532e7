/*
 * Posts a category id to the gif list endpoint and passes the outcome to the caller's Callback2
 * through CategoryCallback, which forwards a body only when ResponseUtils.isSuccess accepts it.
 */
package com.cydanor.ui.entertainment.activity.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.cydanor.constants.ApiUrls;

import java.util.HashMap;
import java.util.Map;

public class CategoryApi {

    public static void fetchCategories(String tag, String categoryId, Callback2 callback) {

        // The tag groups this request so it can be cancelled through OkGo by that same tag.
        PostRequest request = OkGo.<String>post(ApiUrls.gifListUrl).tag(tag);
        Map<String, String> params = new HashMap<>();
        params.put("category", categoryId);

        request.params(params).execute(new CategoryCallback(callback));
    }

    public interface Callback2 {

        void onSuccess(@Nullable String raw);

        void onError(@Nullable String description);

    }
}
