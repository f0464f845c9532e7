/*
 * Posts to the headlines URL with no parameters and hands the raw response text to a
 * CategoryResultCallback through CategoryCallback, which does not check the body.
 */
package com.cydanor.ui.home.fragment.request;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.cydanor.constants.ApiUrls;

import java.util.HashMap;
import java.util.Map;

public class CategoryApi {

    public interface CategoryResultCallback<T> {
        void onSuccess(@Nullable String response);

        void onError(@Nullable String error);
    }

    /**
     * The caller string becomes the OkGo tag, so requests can be cancelled by that tag. The params
     * map is attached but stays empty.
     */
    public static void loadCategories(String caller, CategoryResultCallback<String> callback) {
        String tag = caller;
        String url = ApiUrls.headlinesUrl;
        Map<String, String> params = new HashMap<>();

        PostRequest<String> request = OkGo.<String>post(url)
                .tag(tag);
        request.params(params);

        request.execute(new CategoryCallback(callback));
    }
}
