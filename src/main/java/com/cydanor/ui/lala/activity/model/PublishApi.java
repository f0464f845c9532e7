/*
 * Publishes a post in one POST. The session token, content, money, time and category id go in a
 * map, and each image string becomes an indexed param. PublishHandler reports to PublishCallback.
 */
package com.cydanor.ui.lala.activity.model;

import android.support.annotation.Nullable;

import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.base.Request;

import java.util.HashMap;
import java.util.List;

public class PublishApi {

    public static void publishPost(String tag, String content, String money, String time, List<String> mParams, String id, final PublishCallback callback) {
        String url = ApiUrls.settleModifyUrl;
        HashMap<String, String> params = new HashMap<>();
        // Tagged so the caller can cancel this request by its tag.
        Request request = OkGo.post(url);
        request.tag(tag);
        params.put("token", UserSession.getToken());
        params.put("content", content);
        params.put("money", money);
        params.put("time", time);
        params.put("category_id", id);
        // Images go as string values, so three entries give img[0] to img[2]. An empty list adds
        // none, and a null list throws.
        for (int i = 0; i < mParams.size(); i++) {
            request.params("img[" + i + "]", mParams.get(i));
        }
        // The map is added last, after the image params.
        request.params(params)
                .execute(
                        new PublishHandler(callback)
                );
    }

    public interface PublishCallback {

        void onFailure(@Nullable String message);

        void onSuccess(@Nullable String json);
    }
}
