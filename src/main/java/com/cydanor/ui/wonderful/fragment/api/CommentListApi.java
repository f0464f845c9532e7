/*
 * Sends a tagged form POST to ApiUrls.commentListUrl carrying the session token, a start offset, a
 * limit and a vid, and hands the outcome to a CommentListListener through CommentListCallback. The
 * listener interface declared here is also used by CommentPostApi and VideoDetailApi.
 */
package com.cydanor.ui.wonderful.fragment.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;

import java.util.HashMap;
import java.util.Map;

/*
 评论列表
 */
public class CommentListApi {
    public interface CommentListListener {
        void onSuccess(@Nullable String jsonString);
        void onError(@Nullable String err);
    }

    public static void fetchCommentList(String tag, String start, String limit, String vid, CommentListListener listener){
        final String Url = ApiUrls.commentListUrl;

        Map<String, String> map = new HashMap<>();

        // The tag is what OkGo matches when cancelling requests by tag, so calls that share a tag
        // are cancelled together.
        PostRequest request = OkGo.post(Url).tag(tag);

        map.put("token", UserSession.getToken());
        map.put("start", start);
        map.put("limit", limit);
        map.put("vid", vid);
        request.params(map).execute(new CommentListCallback(listener));
    }
}
