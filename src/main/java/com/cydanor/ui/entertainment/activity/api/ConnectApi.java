/*
 * Sends tagged OkGo posts for joining and leaving a room, each carrying the session token. Each
 * request gets its own adapter, UserListCallback or StateCallback. Both adapters report the raw
 * body or an error description through StringResultCallback.
 */
package com.cydanor.ui.entertainment.activity.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.base.Request;
import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;

import java.util.HashMap;
import java.util.Map;

public class ConnectApi {
    /**
     * {@link ApiUrls#leaveRoomUrl}
     */
    public static void joinRoom(String tag,
                                String roomId, StringResultCallback callback) {
        // The request is built with its tag first, and the parameter map is attached just before
        // execute.
        Request request = OkGo.<String>post(ApiUrls.leaveRoomUrl).tag(tag);
        Map<String, String> params = new HashMap<>();
        params.put("token", UserSession.getToken());
        params.put("room_id", roomId);
        // UserListCallback forwards any successful body unchecked, so the caller parses the room
        // reply.
        request.params(params).execute(new UserListCallback(callback));
    }

    /**
     * {@link ApiUrls#leaveRoomsUrl}
     */
    public static void leaveRoom(String tag, StringResultCallback callback) {
        // Leaving takes no room id; only the token is posted.
        Request request = OkGo.<String>post(ApiUrls.leaveRoomsUrl).tag(tag);
        Map<String, String> params = new HashMap<>();
        params.put("token", UserSession.getToken());
        request.params(params).execute(new StateCallback(callback));
    }

    /**
     * Shared by both room calls; either argument may be null.
     */
    public interface StringResultCallback {
        void onSuccess(@Nullable String data);

        void onError(@Nullable String msg);
    }
}
