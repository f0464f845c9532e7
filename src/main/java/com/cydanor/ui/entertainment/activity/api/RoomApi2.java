/*
 * Groups three room requests: fetching a page of room members, looking up a room by number, and
 * updating a room's title and live value. Each request posts form fields and then hands the reply
 * to a matching callback class. The page and title callbacks forward only bodies accepted by
 * ResponseUtils.isSuccess and route the rest to onError, while the room-number callback forwards
 * any body.
 */
package com.cydanor.ui.entertainment.activity.api;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;

import java.util.HashMap;
import java.util.Map;

public class RoomApi2 {

    /**
     * Unlike the other two requests here, this one sends no session token.
     */
    public static void fetchRoomPage(String tag, int pageNum, String roomId, Callback2 callback) {
        PostRequest request = OkGo.<String>post(ApiUrls.rommUserUrl).tag(tag);
        Map<String, String> params = new HashMap<>();
        // The int page number is turned into a string by concatenation, so 3 is sent as "3".
        params.put("page", pageNum + "");
        params.put("room_id", roomId);

        request.params(params).execute(new RoomPageCallback(callback));
    }

    public static void fetchRoomByNo(String tag, String roomNo, Callback2 callback) {
        // The tag groups this request so it can be cancelled through OkGo by that tag.
        PostRequest request = OkGo.<String>post(ApiUrls.robotUrl).tag(tag);
        Map<String, String> params = new HashMap<>();
        params.put("token", UserSession.getToken());
        params.put("room_no", roomNo);

        request.params(params).execute(new RoomNoCallback(callback));
    }

    public static void updateRoomTitle(String tag, String title, String live, Callback2 callback) {

        PostRequest request;

        request = OkGo.<String>post(ApiUrls.updateRoomUrl).tag(tag);

        Map<String, String> params = new HashMap<>();

        // An empty or null title is left out, so the request then sends only the token and, when
        // given, live.
        if (!TextUtils.isEmpty(title))
            params.put("title", title);
        params.put("token", UserSession.getToken());

        if (!TextUtils.isEmpty(live)) {
            // live is set directly on the request, while the map entries are added afterwards by
            // params(params); both end up in the same request.
            request.params("live", live);
        }


        request.params(params).execute(new RoomTitleCallback(callback));
    }


    public interface Callback2 {

        void onSuccess(@Nullable String raw);

        void onError(@Nullable String description);
    }


}
