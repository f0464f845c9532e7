/*
 * Posts room_id to ApiUrls.getNumUrl in a tagged request. RoomHandler reports the raw reply or a
 * described error to RoomCallback.
 */
package com.cydanor.ui.lala.activity.model;

import android.support.annotation.Nullable;

import com.cydanor.constants.ApiUrls;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.base.Request;

import java.util.HashMap;

public class RoomApi {


    public static void joinRoom(String tag,String room_id, RoomCallback callback) {
        String url = ApiUrls.getNumUrl;
        HashMap<String, String> params = new HashMap<>();
        Request request = OkGo.post(url).tag(tag);
        // Unlike the other calls here, no session token is sent, and room_id is the only
        // parameter.
        params.put("room_id", room_id);
        request.params(params).execute(new RoomHandler(callback));


    }

    public interface RoomCallback {

        void onFailure(@Nullable String message);

        void onSuccess(@Nullable String json);
    }


}
