/*
 * Posts a hot-music query to ApiUrls.musicUrl with start, limit and text form fields, tagged with
 * the caller's tag, and sends the reply through HotMusicCallback to the given adapter.
 */
package com.cydanor.ui.entertainment.fragment.model;

import com.blankj.utilcode.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.cydanor.constants.ApiUrls;
import com.cydanor.listener.StringEventAdapter;

import java.util.HashMap;
import java.util.Map;

public class HotMusicApi {

    public static void requestHotMusic(String tag, String start, String limit, String search_text,
                                       final StringEventAdapter callback) {

        String url = ApiUrls.musicUrl;
        Map<String, String> params = new HashMap<>();
        // The tag lets OkGo cancel every request that shares it in one call.
        PostRequest request = OkGo.post(url).tag(tag);
        params.put("start", start);
        params.put("limit", limit);
        // The server field is named text, not search_text.
        params.put("text", search_text);
        LogUtils.a("zegoMediaPlayer getHotMusic  tag   : " + tag + "  start : " + start + "  limit : " + limit + "  text \uff1a" + search_text);
        request.params(params).execute(new HotMusicCallback(callback));
    }

}
