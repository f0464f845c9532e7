/*
 * Posts a single id form field to ApiUrls.musicIncUrl, tagged with the caller's tag, and routes
 * the reply through IdRequestCallback to the caller's adapter.
 */
package com.cydanor.ui.entertainment.fragment.model;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.cydanor.constants.ApiUrls;
import com.cydanor.listener.StringEventAdapter;

import java.util.HashMap;
import java.util.Map;

public class IdRequestApi {

    public static void requestWithId(String tag, String music_id,
                                     final StringEventAdapter callback) {
        String url = ApiUrls.musicIncUrl;
        Map<String, String> params = new HashMap<>();
        PostRequest request = OkGo.post(url).tag(tag);
        // A null music_id is still put in the map, since HashMap accepts null values.
        params.put("id", music_id);
        request.params(params)
                .execute(new IdRequestCallback(callback));
    }

}
