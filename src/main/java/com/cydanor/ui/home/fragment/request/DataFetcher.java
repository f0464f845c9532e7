/*
 * Posts to the carousel index URL with an empty parameter map and reports through
 * StringCallbackAdapter. That adapter passes on only bodies that ResponseUtils.isSuccess accepts
 * and turns the rest into describeError text.
 */
package com.cydanor.ui.home.fragment.request;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.cydanor.constants.ApiUrls;

import java.util.HashMap;
import java.util.Map;

public class DataFetcher {

    public interface ResultCallback {
        void onSuccess(@Nullable String response);

        void onError(@Nullable String error);
    }

    /**
     * No token is sent, and the caller string becomes the OkGo tag.
     */
    public static void fetch(String caller, ResultCallback callback) {
        String tag = caller;
        String url = ApiUrls.carouselIndexUrl;
        Map<String, String> params = new HashMap<>();

        PostRequest<String> request = OkGo.<String>post(url)
                .tag(tag);
        request.params(params);

        request.execute(new StringCallbackAdapter(callback));
    }
}
