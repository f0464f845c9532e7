package com.cydanor.ui.entertainment.dialogfragment.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.k.a.g_2;
import com.lzy.okgo.k.b_2;
import com.cydanor.constants.ApiUrls;

import java.util.HashMap;
import java.util.Map;

public class PagedListApi {
    public interface PagedListListener {
        void onSuccess(@Nullable String arg);
        void onFailure(@Nullable String error);
    }

    /**
     * start and limit are passed through exactly as given; unlike the other calls here, no session
     * token is attached.
     */
    public static void fetchList(String tag, String start, String limit, PagedListListener listener) {
        String url = ApiUrls.soundUrl;
        Map<String, String> params = new HashMap<>();
        g_2 request = (b_2) com.lzy.okgo.b_2.b(url).tag(tag);
        params.put("start", start);
        params.put("limit", limit);
        ((b_2) request.params(params)).execute(new PagedListCallback(listener));
    }
}
