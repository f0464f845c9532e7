/*
 * Builds the OkGo requests for the user info, detail, song, video-play and reservation endpoints.
 * Each reply goes to its own StringCallback wrapper, and all wrappers report to the shared
 * AppointmentOrderCallback type. Every method reads its URL from ApiUrls, puts string parameters
 * in a HashMap starting with UserSession.getToken(), tags the request with the caller's tag and
 * executes it asynchronously, so results arrive later through the callback rather than as a return
 * value. The wrappers treat replies differently: most split on ResponseUtils.isSuccess,
 * AddSongCallback passes every body to onSuccess, AddVideoPlayCallback drops rejected bodies, and
 * AddReserveOrderCallback tolerates a null listener and reports the body's own error message.
 */
package com.cydanor.ui.lala.activity.model;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;

import java.util.HashMap;
import java.util.Map;

public class LalaModel {

    public interface AppointmentOrderCallback{
        void onSuccess(@Nullable String data);

        void onFailure(@Nullable String message);
    }

    /**
     * Posts token and user_id; UserInfoCallback reports a non-success body as a failure.
     */
    public static void getUserInfo(String tag, String user_id, AppointmentOrderCallback callback) {
        String url = ApiUrls.getUserInfoUrl;

        Map<String, String> params = new HashMap<>();
        com.lzy.okgo.request.base.Request request = OkGo.post(url).tag(tag);
        params.put("token", UserSession.getToken());
        params.put("user_id",user_id);
        request.params(params)
                .execute(new UserInfoCallback(callback));
    }
    /**
     * This request is built with OkGo.get, as in enableReserveList; the other methods in this class
     * use OkGo.post.
     */
    public static void getLaraDetail(String tag, String user_id, AppointmentOrderCallback callback) {
        String url = ApiUrls.laraDetailUrl;

        Map<String, String> params = new HashMap<>();
        com.lzy.okgo.request.base.Request request = OkGo.get(url).tag(tag);
        params.put("token", UserSession.getToken());
        params.put("user_id",user_id);
        request.params(params)
                .execute(new LaraDetailCallback(callback));
    }
    /**
     * Same token and user_id request as getUserInfo, posted to ApiUrls.memberGetXingXingUrl and
     * checked by XingXingCallback.
     */
    public static void getXingXing(String tag, String user_id, AppointmentOrderCallback callback) {
        String url = ApiUrls.memberGetXingXingUrl;

        Map<String, String> params = new HashMap<>();
        com.lzy.okgo.request.base.Request request = OkGo.post(url).tag(tag);
        params.put("token", UserSession.getToken());
        params.put("user_id",user_id);
        request.params(params)
                .execute(new XingXingCallback(callback));
    }
    /**
     * Same token and user_id pair, answered through GetSongCallback.
     */
    public static void getSong(String tag, String user_id, AppointmentOrderCallback callback) {
        String url = ApiUrls.memberGetSongUrl;

        Map<String, String> params = new HashMap<>();
        com.lzy.okgo.request.base.Request request = OkGo.post(url).tag(tag);
        params.put("token", UserSession.getToken());
        params.put("user_id",user_id);
        request.params(params)
                .execute(new GetSongCallback(callback));
    }
    public static void addSong(String tag, String user_id, String song_name, AppointmentOrderCallback callback) {
        String url = ApiUrls.memberAddSongUrl;

        Map<String, String> params = new HashMap<>();
        com.lzy.okgo.request.base.Request request = OkGo.post(url).tag(tag);
        params.put("token", UserSession.getToken());
        // The value passed in as user_id is sent under the key song, not user_id.
        params.put("song",user_id);
        params.put("song_name",song_name);
        request.params(params)
                .execute(new AddSongCallback(callback));
    }
    /**
     * This request is built with OkGo.get, like getLaraDetail, and its callback forwards only bodies
     * that ResponseUtils.isSuccess accepts.
     */
    public static void enableReserveList(String tag, String user_id, AppointmentOrderCallback callback) {
        String url = ApiUrls.enableReserveListUrl;

        Map<String, String> params = new HashMap<>();
        com.lzy.okgo.request.base.Request request = OkGo.get(url).tag(tag);
        params.put("token", UserSession.getToken());
        params.put("user_id",user_id);
        request.params(params)
                .execute(new EnableReserveListCallback(callback));
    }

    public static void addVideoPlay(String tag, String user_id, AppointmentOrderCallback callback) {
        String url = ApiUrls.videoAddPlayUrl;

        Map<String, String> params = new HashMap<>();
        com.lzy.okgo.request.base.Request request = OkGo.post(url).tag(tag);
        params.put("token", UserSession.getToken());
        // The user_id argument is sent under the key id.
        params.put("id",user_id);
        request.params(params)
                .execute(new AddVideoPlayCallback(callback));
    }
    /**
     * All six values are sent as the strings given, amount included, with no parsing or
     * validation. The reply goes through AddReserveOrderCallback, which ignores a null callback.
     */
    public static void addReserveOrder(String tag, String user_id,String time_start,
                                   String amount,String content,String category_id,String address, AppointmentOrderCallback callback) {
        String url = ApiUrls.addReserveOrderUrl;

        Map<String, String> params = new HashMap<>();
        com.lzy.okgo.request.base.Request request = OkGo.post(url).tag(tag);
        params.put("token", UserSession.getToken());
        params.put("user_id",user_id);
        params.put("time_start",time_start);
        params.put("amount",amount);
        params.put("content",content);
        params.put("category_id",category_id);
        params.put("address",address);
        request.params(params)
                .execute(new AddReserveOrderCallback(callback));
    }
}
