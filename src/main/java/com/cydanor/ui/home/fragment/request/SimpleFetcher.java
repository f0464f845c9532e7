/*
 * Posts to the chart letter URL with no parameters and no token, forwarding the raw body through
 * SuccessCallbackAdapter.
 */
package com.cydanor.ui.home.fragment.request;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.cydanor.constants.ApiUrls;

public class SimpleFetcher {

    public interface SimpleResultCallback {
        void onSuccess(@Nullable String response);

        void onError(@Nullable String error);
    }

    /**
     * caller becomes the OkGo tag, and nothing checks the body before it reaches onSuccess.
     */
    public static void fetch(String caller, SimpleResultCallback callback) {
        PostRequest<String> request = OkGo.<String>post(ApiUrls.chartLetterUrl)
                .tag(caller);
        request.execute(new SuccessCallbackAdapter(callback));
    }
}
