/*
 * Sends a tagged form POST to ApiUrls.addVideoShareUrl carrying only vid and no session token. It
 * reports through the CommentListListener type by way of VideoDetailCallback, which passes any
 * delivered body to onSuccess unchecked.
 */
package com.cydanor.ui.wonderful.fragment.api;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.wonderful.fragment.api.CommentListApi.CommentListListener;

import java.util.HashMap;
import java.util.Map;

public class VideoDetailApi {
    public static void fetchVideoDetail(String tag, String vid, CommentListListener listener){
        final String Url = ApiUrls.addVideoShareUrl;

        Map<String, String> map = new HashMap<>();

        PostRequest request = OkGo.post(Url).tag(tag);

        map.put("vid", vid);
        request.params(map).execute(new VideoDetailCallback(listener));
    }
}
