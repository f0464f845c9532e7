/*
 * Posts room requests to four endpoints. Each request carries the session token and the room id as
 * form fields and is tagged with the caller's tag. Every method uses its own callback, and each of
 * the four calls RoomListener.onSuccess only for bodies that ResponseUtils accepts. RoomListener
 * has no failure method, so a failed call produces no listener call at all.
 */
package com.cydanor.ui.entertainment.dialogfragment.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.request.base.Request;
import com.lzy.okgo.request.PostRequest;
import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;

import java.util.HashMap;
import java.util.Map;

public class RoomApi {
    public interface RoomListener {
        void onSuccess(@Nullable String arg);
    }

    /**
     * The parameter names differ from the form keys: userHead is sent as avatar, userName as
     * username, orderById as order_id, propsId as user_id, price as type, and duration as time.
     */
    public static void enterRoom(String tag, String userHead, String userName, String chatRoomId, String orderById, String propsId, String price, String duration, RoomListener listener) {
        String url = ApiUrls.roomAddLianmaiUrl;
        Map<String, String> params = new HashMap<>();
        Request request = (PostRequest) com.lzy.okgo.OkGo.post(url).tag(tag);
        params.put("token", UserSession.getToken());
        params.put("avatar", userHead);
        params.put("username", userName);
        params.put("room_id", chatRoomId);
        params.put("order_id", orderById);
        params.put("user_id", propsId);
        params.put("type", price);
        params.put("time", duration);
        ((PostRequest) request.params(params)).execute(new RoomEnterCallback(listener));
    }

    /**
     * Sends only the token, room id and order id; the result goes through RoomOrderCallback.
     */
    public static void confirmRoomOrder(String tag, String chatRoomId, String orderById, RoomListener listener) {
        String url = ApiUrls.roomGetLianmaiUrl;
        Map<String, String> params = new HashMap<>();
        Request request = (PostRequest) com.lzy.okgo.OkGo.post(url).tag(tag);
        params.put("token", UserSession.getToken());
        params.put("room_id", chatRoomId);
        params.put("order_id", orderById);
        ((PostRequest) request.params(params)).execute(new RoomOrderCallback(listener));
    }

    //更新禁麦
    public static void setBanMic(String tag, String chatRoomId, int banMic, RoomListener listener) {
        String url = ApiUrls.roomBanMicUrl;
        Map<String, String> params = new HashMap<>();
        Request request = (PostRequest) com.lzy.okgo.OkGo.post(url).tag(tag);
        params.put("token", UserSession.getToken());
        params.put("room_id", chatRoomId);
        // banMic is sent as its decimal string, so 1 becomes "1".
        params.put("ban_mic", String.valueOf(banMic));
        ((PostRequest) request.params(params)).execute(new RoomMicCallback(listener));
    }

    /**
     * Posts the token and room id to roomDelMicUrl and reports the result through
     * RoomCloseCallback.
     */
    public static void closeRoom(String tag, String chatRoomId, RoomListener listener) {
        String url = ApiUrls.roomDelMicUrl;
        Map<String, String> params = new HashMap<>();
        Request request = (PostRequest) com.lzy.okgo.OkGo.post(url).tag(tag);
        params.put("token", UserSession.getToken());
        params.put("room_id", chatRoomId);
        ((PostRequest) request.params(params)).execute(new RoomCloseCallback(listener));
    }
}
