/*
 * Wraps five room-related server calls. Each is a tagged OkGo POST that carries the session token
 * and hands its reply to its own StringCallback, which reports to a RoomListener. Most of those
 * callbacks pass the body on unchecked; only the room user call checks it with ResponseUtils.
 */
package com.cydanor.ui.entertainment.activity.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;

import java.util.HashMap;
import java.util.Map;

public class RoomApi {

    /** 房间信息 */
    public static void getRoomInfo(String tag, String roomNumber, RoomListener callback) {
        String url = ApiUrls.getIntoUrl;
        Map<String, String> params = new HashMap<>();
        params.put("room_no", roomNumber);
        params.put("token", UserSession.getToken());
        OkGo.<String>post(url)
                .tag(tag)
                .params(params)
                .execute(new RoomInfoCallback(callback));
    }

    /** 房间用户信息 */
    public static void getRoomUserInfo(String tag, String roomId, RoomListener callback) {
        // Here the token goes in the URL query string while user_id goes in the form body, and the
        // value sent as user_id is the roomId argument.
        String url = ApiUrls.memberInfoUrl + "?token=" + UserSession.getToken();

        Map<String, String> params = new HashMap<>();
        params.put("user_id", roomId);
        OkGo.<String>post(url)
                .tag(tag)
                .params(params)
                .execute(new UserRoomInfoCallback(callback));
    }

    /** 背景图片 */
    public static void getPageList(String tag, int page, RoomListener callback) {
        String url = ApiUrls.partyBackgroundUrl;
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("token", UserSession.getToken());
        OkGo.<String>post(url)
                .tag(tag)
                .params(params)
                .execute(new PageListCallback(callback));
    }

    /** 评论 */
    public static void getPagedComments(String tag, String roomId, int page, RoomListener callback) {
        // As in the room user call, the token is appended to the URL, and roomId is posted under
        // the key id together with the page number.
        String url = ApiUrls.liveThemeUrl + "?token=" + UserSession.getToken();

        Map<String, String> params = new HashMap<>();
        params.put("id", roomId);
        params.put("page", String.valueOf(page));

        OkGo.<String>post(url)
                .tag(tag)
                .params(params)
                .execute(new PagedCommentCallback(callback));
    }

    /** 踢人 */
    public static void kickUser(String tag, int id, String roomNo, int kick_stop_time, RoomListener callback) {
        String url = ApiUrls.roomKickUrl;
        Map<String, String> params = new HashMap<>();
        params.put("token", UserSession.getToken());
        params.put("user_id", String.valueOf(id));
        params.put("room_no", roomNo);
        // kick_stop_time is sent as the decimal text of the int, so 30 becomes "30"; no unit or
        // range is enforced here.
        params.put("kick_stop_time", String.valueOf(kick_stop_time));
        OkGo.<String>post(url)
                .tag(tag)
                .params(params)
                .execute(new KickUserCallback(callback));
    }

    public interface RoomListener {
        void onSuccess(@Nullable String result);
        void onError(@Nullable String error);
    }
}
