/*
 * Sends two room-related requests for a user: joining a room with a user id, and submitting a
 * number for a room. Both attach the session token and report the outcome through Callback2. Each
 * uses a separate callback class, and each of these is given the caller's Callback2 to report to.
 */
package com.cydanor.ui.entertainment.activity.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;

import java.util.HashMap;
import java.util.Map;

public class RoomUserApi {

    public static void joinRoomUser(String tag, String roomId, String userId, Callback2 callback) {

        // Unlike the other request classes, this one uses the generic PostRequest<String> type.
        PostRequest<String> request = OkGo.<String>post(ApiUrls.roomUserInfoUrl).tag(tag);

        Map<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        params.put("room_id", roomId);
        // The token is sent here as a form field, whereas requestRoomNumber places it in the URL.
        params.put("token", UserSession.getToken());

        request.params(params).execute(new UserRoomJoinCallback(callback));
    }


    public static void requestRoomNumber(String tag, String roomId, String code, String themeId, Callback2 callback) {
        // The token is added to the query string by plain concatenation, so a token abc gives
        // roomNumberUrl + "?token=abc", and the token is not URL-encoded here.
        String url = ApiUrls.roomNumberUrl + "?token=" + UserSession.getToken();

        PostRequest<String> request = OkGo.<String>post(url).tag(tag);

        Map<String, String> params = new HashMap<>();
        params.put("room_id", roomId);
        // The code argument is sent under the key number.
        params.put("number", code);
        // themeId is sent under the key type.
        params.put("type", themeId);

        request.params(params).execute(new RoomNumberCallback(callback));
    }


    public interface Callback2 {
        void onSuccess(@Nullable String raw);

        void onError(@Nullable String description);
    }
}
