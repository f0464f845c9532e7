/*
 * Fetches a slice of one category's list by posting category, start and limit as form fields to
 * systemTemplateUrl, with no token. The reply goes through CategoryHandler to the caller's
 * Callback2.
 */
package com.cydanor.ui.mine.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.cydanor.constants.ApiUrls;

import java.util.HashMap;
import java.util.Map;

public class CategoryApi {

    public interface Callback2<T> {
        void onSuccess(@Nullable String response);

        void onError(@Nullable String msg);
    }


    /**
     * start and limit arrive as strings and are sent unchanged, so any number formatting is up to
     * the caller.
     */
    public static void loadCategoryList(String tag, String category, String start, String limit, Callback2<String> callback) {
        String url = ApiUrls.systemTemplateUrl;
        Map<String, String> map = new HashMap<>();
        map.put("category", category);
        map.put("start", start);
        map.put("limit", limit);
        OkGo.<String>post(url).tag(tag)
                .params(map)
                .execute(new CategoryHandler(callback));
    }
}
