/*
 * Requests one page from the sound-list URL, sending start and limit as form fields with no token.
 * The outcome goes to a PagedListListener through PagedListCallback, which reports bodies that
 * ResponseUtils rejects as failures.
 */
package com.cydanor.ui.entertainment.dialogfragment.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.request.base.Request;
import com.lzy.okgo.request.PostRequest;
import com.cydanor.constants.ApiUrls;

import java.util.HashMap;
import java.util.Map;

public class PagedListApi {
    public interface PagedListListener {
        void onSuccess(@Nullable String arg);
        void onFailure(@Nullable String error);
    }

    public static void fetchList(String tag, String start, String limit, PagedListListener listener) {
        String url = ApiUrls.soundUrl;
        Map<String, String> params = new HashMap<>();
        Request request = (PostRequest) com.lzy.okgo.OkGo.post(url).tag(tag);
        // Both values are sent exactly as given; no default or range check is applied here.
        params.put("start", start);
        params.put("limit", limit);
        ((PostRequest) request.params(params)).execute(new PagedListCallback(listener));
    }
}
