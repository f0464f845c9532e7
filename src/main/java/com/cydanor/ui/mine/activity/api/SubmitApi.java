/*
 * Posts a report to ApiUrls.editLaraUrl with the session token, content, money and time, plus one
 * field per entry in photo. The request is tagged with TAG, and the result reaches SubmitCallback
 * through SubmitCallbackAdapter.
 */
package com.cydanor.ui.mine.activity.api;

import android.support.annotation.Nullable;

import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;

import java.util.HashMap;
import java.util.List;

public class SubmitApi {

    public static void submitReport(final String TAG, String content, String money, String time, List<String> photo, final SubmitCallback listener) {
        final String url = ApiUrls.editLaraUrl;

        HashMap<String, String> map = new HashMap<>();
        com.lzy.okgo.request.base.Request request = (com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post(url).tag(TAG);

        map.put("token", UserSession.getToken());
        map.put("content", content);
        map.put("money", money);
        map.put("time", time);
        // each image goes in its own indexed field
        for (int i = 0; i < photo.size(); i++) {
            String path = photo.get(i);
            // For three paths this adds img[0], img[1] and img[2] as plain string params, before
            // the map fields are applied. An empty list adds none, and a null list would fail on
            // size.
            request.params("img[" + i + "]", path);
        }
        ((com.lzy.okgo.request.PostRequest) request.params(map))
                .execute(new SubmitCallbackAdapter(listener));
    }

    public interface SubmitCallback {
        void onSuccess(@Nullable String response);

        void onFailure(@Nullable String message);
    }
}
