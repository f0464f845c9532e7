/*
 * Wraps five user-related POSTs. Each sends the session token and a user_id and hands its reply to
 * a StringCallback bound to the same UserCallback, with a separate callback class for each call.
 */
package com.cydanor.ui.entertainment.activity.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;

import java.util.HashMap;
import java.util.Map;

public class UserApi {

    /** 用户信息 */
    public static void getUserInfo(String tag, String userId, String randomId, UserCallback callback) {
        String url = ApiUrls.businessGiveListGoodUrl;
        Map<String, String> params = new HashMap<>();
        params.put("token", UserSession.getToken());
        params.put("user_id", userId);
        // userId and randomId travel separately here, as user_id and uid.
        params.put("uid", randomId);
        OkGo.<String>post(url)
                .tag(tag)
                .params(params)
                .execute(new ApplyStateCallback(callback));
    }

    /** 状态 */
    public static void getUserStatus(String tag, String userId, String randomId, UserCallback callback) {
        String url = ApiUrls.businessOwnListGoodUrl;
        Map<String, String> params = new HashMap<>();
        params.put("token", UserSession.getToken());
        params.put("user_id", userId);
        params.put("uid", randomId);
        OkGo.<String>post(url)
                .tag(tag)
                .params(params)
                .execute(new ApplyCallback(callback));
    }

    /** 会员性别 */
    public static void setUserSex(String tag, String userId, String gender, UserCallback callback) {
        // setUserSex posts to the same URL as getUserProfile; what is sent differs only by the
        // added sex parameter, so that parameter alone tells the two requests apart.
        String url = ApiUrls.businessGetListBusinessUrl;
        Map<String, String> params = new HashMap<>();
        params.put("token", UserSession.getToken());
        params.put("user_id", userId);
        params.put("sex", gender);
        OkGo.<String>post(url)
                .tag(tag)
                .params(params)
                .execute(new UserSexCallback(callback));
    }

    /** 踢出房间 */
    public static void kickFromRoom(String tag, String roomId, String userId, UserCallback callback) {
        String url = ApiUrls.businessOnlineBusinessUrl;
        Map<String, String> params = new HashMap<>();
        params.put("token", UserSession.getToken());
        // roomId goes out as room_no, the same key RoomApi.kickUser uses, but here the user id is
        // a String and no kick_stop_time is sent.
        params.put("room_no", roomId);
        params.put("user_id", userId);
        OkGo.<String>post(url)
                .tag(tag)
                .params(params)
                .execute(new UserRoomCallback(callback));
    }

    /** 会员信息 */
    public static void getUserProfile(String tag, String randomId, UserCallback callback) {
        String url = ApiUrls.businessGetListBusinessUrl;
        Map<String, String> params = new HashMap<>();
        params.put("token", UserSession.getToken());
        // The randomId argument is sent under user_id, not under uid as in getUserInfo and
        // getUserStatus.
        params.put("user_id", randomId);
        OkGo.<String>post(url)
                .tag(tag)
                .params(params)
                .execute(new UserInfoCallback(callback));
    }

    public interface UserCallback {
        void onSuccess(@Nullable String result);
        void onError(@Nullable String error);
    }
}
