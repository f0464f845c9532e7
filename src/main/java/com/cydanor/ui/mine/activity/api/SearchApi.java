/*
 * Posts a member search to ApiUrls.memberSearchUrl and reports to a SearchListener through
 * SearchCallback, which sends rejected replies to onFailure. The request is tagged, so it can be
 * cancelled together with others that share the tag.
 */
package com.cydanor.ui.mine.activity.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.base.Request;
import com.lzy.okgo.request.PostRequest;
import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;

import java.util.HashMap;
import java.util.Map;

public class SearchApi {

    public static void searchRecords(String tag, String keywords, String startRow, final String rows, final SearchListener listener) {
        String url = ApiUrls.memberSearchUrl;
        Map<String, String> params = new HashMap<>();
        Request request = (PostRequest) OkGo.post(url).tag(tag);
        params.put("token", UserSession.getToken());
        // keywords, startRow and rows go out unchanged as the text, start and limit fields, so
        // paging is whatever strings the caller supplies.
        params.put("text", keywords);
        params.put("start", startRow);
        params.put("limit", rows);
        ((PostRequest) request.params(params)).execute(new SearchCallback(listener));
    }

    /**
     * Per the annotations, either method may receive null.
     */
    public interface SearchListener {

        void onSuccess(@Nullable String body);

        void onFailure(@Nullable String msg);

    }

}
