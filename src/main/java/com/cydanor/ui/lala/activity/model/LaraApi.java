/*
 * Provides two POST calls that both send the session token and are both tagged so callers can
 * cancel them. publishLaraNotice sends a notice with text fields and indexed image strings, and
 * LaraNoticeHandler reports to a WonderfulCallback. loadLaraInfo sends the token alone, and
 * LaraInfoHandler reports to LaraCallback.
 */
package com.cydanor.ui.lala.activity.model;

import android.support.annotation.Nullable;

import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.wonderful.activity.a.WonderfulApi;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.base.Request;

import java.util.HashMap;
import java.util.List;

public class LaraApi {

    public static void publishLaraNotice(String tag, String content, String laraNotice, String money, String time, String level, String sex, List<String> mParams, String id, WonderfulApi.WonderfulCallback callback, String realName, String identityCard, String arrivalTime) {
        String url = ApiUrls.settleSaveUrl;
        HashMap<String, String> params = new HashMap<>();
        Request request = OkGo.post(url).tag(tag);
        params.put("token", UserSession.getToken());
        params.put("content", content);
        params.put("lara_notice", laraNotice);
        params.put("money", money);
        params.put("time", time);
        params.put("category_id", id);
        params.put("level", level);
        params.put("sex", sex);
        params.put("real_name",realName);
        params.put("identity_card",identityCard);
        params.put("arrive_time",arrivalTime);
        // Images are sent as string values, not files, so two entries give img[0] and img[1]. An
        // empty list adds none, and a null list throws.
        for (int i = 0; i < mParams.size(); i++) {
            request.params("img[" + i + "]", mParams.get(i));
        }
        // The map with the token and the ten text fields is added after the image params, and then
        // the request runs.
        request.params(params).execute(new LaraNoticeHandler(callback));


    }

    public static void loadLaraInfo(String tag, LaraCallback callback) {
        String url = ApiUrls.laraSexUrl;
        HashMap<String, String> params = new HashMap<>();
        Request request = OkGo.post(url).tag(tag);
        params.put("token", UserSession.getToken());
        request.params(params).execute(new LaraInfoHandler(callback));

    }


    public interface LaraCallback {

        void onFailure(@Nullable String message);

        void onSuccess(@Nullable String json);
    }


}
