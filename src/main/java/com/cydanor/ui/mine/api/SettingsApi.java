/*
 * Posts an empty form with no token to currencyUrl and hands the caller's Callback2 to a
 * ReviewCallback built for the reply.
 */
package com.cydanor.ui.mine.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.cydanor.constants.ApiUrls;

import java.util.HashMap;
import java.util.Map;

public class SettingsApi {

    public interface Callback2<T> {
        void onSuccess(@Nullable String response);

        void onError(@Nullable String msg);
    }

    /**
     * The tag lets the caller cancel this request through OkGo's tag-based cancellation.
     */
    public static void loadSettings(String tag, Callback2<String> callback) {
        String url = ApiUrls.currencyUrl;
        Map<String, String> map = new HashMap<>();
        OkGo.<String>post(url).tag(tag).params(map).execute(new ReviewCallback(callback));
    }
}
