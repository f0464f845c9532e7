/*
 * Sends a tagged form POST to ApiUrls.commentVideoUrl with the session token, vid, content and
 * cid, and reports through the CommentListListener type from CommentListApi by way of
 * CommentPostCallback.
 */
package com.cydanor.ui.wonderful.fragment.api;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.wonderful.fragment.api.CommentListApi.CommentListListener;

import java.util.HashMap;
import java.util.Map;

/*
 提交评论
 */
public class CommentPostApi {
    public static void postComment(String tag, String vid, String content, String cid, CommentListListener listener){
        final String Url = ApiUrls.commentVideoUrl;

        Map<String, String> map = new HashMap<>();

        PostRequest request = OkGo.post(Url).tag(tag);

        map.put("token", UserSession.getToken());
        map.put("vid", vid);
        map.put("content", content);
        map.put("cid", cid);

        // execute returns at once, and the listener is called later from CommentPostCallback.
        request.params(map).execute(new CommentPostCallback(listener));
    }
}
