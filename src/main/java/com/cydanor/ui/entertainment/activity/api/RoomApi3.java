package com.cydanor.ui.entertainment.activity.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.base.Request;
import com.cydanor.base.ResultCallback;
import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;

import java.util.HashMap;
import java.util.Map;

/**
 * Groups the room request helpers as static methods. Each builds a tagged OkGo post to one ApiUrls
 * endpoint, and most add the UserSession token to a HashMap of form fields. Each method then
 * executes the request with its own StringCallback adapter, chosen per endpoint. Most helpers
 * report through RequestCallback, so callers get a raw string or an error text. Nothing is cached
 * between calls, and each request reads the token afresh.
 */
public class RoomApi3 {
    /**
     * {@link ApiUrls#hardwareLaunchNewsUrl}
     */
    public static void publishRoom(String tag,
                                   String content, String orderNo,
                                   String fd, int channelId,
                                   String title, String type,
                                   String live, String publicFlag,
                                   String createTime, String sex,
                                   String lat, String lng,
                                   RequestCallback<String> callback) {
        // The tag lets the caller cancel this request through OkGo later, for example when the
        // screen closes.
        Request request = OkGo.<String>post(ApiUrls.hardwareLaunchNewsUrl).tag(tag);
        Map<String, String> params = new HashMap<>();
        params.put("token", UserSession.getToken());
        params.put("content", content);
        params.put("order_no", orderNo);
        params.put("fd", fd);
        // Every form value is a String, so the int channel id is converted; for example 7 becomes
        // "7".
        params.put("channel_id", String.valueOf(channelId));
        params.put("title", title);
        params.put("type", type);
        // The method argument publicFlag is sent under the field name "public".
        params.put("public", publicFlag);
        params.put("create_time", createTime);
        params.put("sex", sex);
        params.put("lat", lat);
        params.put("lng", lng);
        // "live" is set directly on the request instead of through the map; both end up as form
        // fields of the same post.
        request.params("live", live);
        // ErrorTextCallback decides how the reply is split between onSuccess and onError.
        request.params(params).execute(new ErrorTextCallback(callback));
    }

    /**
     * {@link ApiUrls#roomInfoUrl}
     */
    public static void getRoomInfo(String tag,
                                   String roomId, RequestCallback<String> callback) {
        Request request = OkGo.<String>post(ApiUrls.roomInfoUrl).tag(tag);
        Map<String, String> params = new HashMap<>();
        params.put("token", UserSession.getToken());
        // The room id parameter is sent under the field name room_no, not room_id.
        params.put("room_no", roomId);
        request.params(params).execute(new ReplyCallback(callback));
    }

    /**
     * {@link ApiUrls#roomSetCurrencyUrl}
     */
    public static void giveLiveCurrency(String tag,
                                        String anchorId,
                                        RequestCallback<String> callback) {
        Request request = OkGo.<String>post(ApiUrls.roomSetCurrencyUrl).tag(tag);
        Map<String, String> params = new HashMap<>();
        params.put("token", UserSession.getToken());
        // The anchorId argument is posted as the live_currency field.
        params.put("live_currency", anchorId);
        // user_id comes from the session, not from the caller.
        params.put("user_id", UserSession.getUserId());
        // The fully qualified name is needed because the imported com.cydanor.base.ResultCallback
        // has the same simple name.
        request.params(params).execute(new com.cydanor.ui.entertainment.activity.api.ResultCallback(callback));
    }

    /**
     * {@link ApiUrls#roomSetDeductionUrl}
     */
    public static void followUser(String tag, String auserId, RequestCallback<String> callback) {
        Request request = OkGo.<String>post(ApiUrls.roomSetDeductionUrl).tag(tag);
        Map<String, String> params = new HashMap<>();
        params.put("token", UserSession.getToken());
        // The target user goes in auser_id, next to the caller's token.
        params.put("auser_id", auserId);
        request.params(params).execute(new DetailCallback(callback));
    }

    /**
     * {@link ApiUrls#roomSetOpenUrl}
     */
    public static void scanQrCode(String tag, String qrCode, RequestCallback<String> callback) {
        Request request = OkGo.<String>post(ApiUrls.roomSetOpenUrl).tag(tag);
        Map<String, String> params = new HashMap<>();
        params.put("token", UserSession.getToken());
        params.put("qr_code", qrCode);
        request.params(params).execute(new DataCallback(callback));
    }

    /**
     * {@link ApiUrls#partyIsOpenUrl}
     */
    public static void getShareInfo(String tag, RequestCallback<String> callback) {
        // The token travels in the query string rather than as a form field, so the body is posted
        // with an empty parameter map.
        String url = ApiUrls.partyIsOpenUrl + "?token=" + UserSession.getToken();
        OkGo.<String>post(url).tag(tag)
                .params(new HashMap<>())
                .execute(new StatusCallback(callback));
    }

    /**
     * {@link ApiUrls#roomPayCurrencyUrl}
     */
    public static void getUserDetail(String tag,
                                     String userId,
                                     RequestCallback<String> callback) {
        Request request = OkGo.<String>post(ApiUrls.roomPayCurrencyUrl).tag(tag);
        Map<String, String> params = new HashMap<>();
        params.put("token", UserSession.getToken());
        params.put("user_id", userId);
        request.params(params).execute(new ListCallback(callback));
    }

    /**
     * {@link ApiUrls#isGuanzhongUrl}
     */
    public static void sendVoiceValue(String tag,
                                      String userId, String roomId, int tone,
                                      ResultCallback<String> callback) {
        // Unlike the other helpers here, this one reports through ResultCallback rather than
        // RequestCallback.
        Request request = OkGo.<String>post(ApiUrls.isGuanzhongUrl).tag(tag);
        Map<String, String> params = new HashMap<>();
        params.put("token", UserSession.getToken());
        // roomId goes in room_no and userId in uid, the reverse of their order in the signature.
        params.put("room_no", roomId);
        params.put("uid", userId);
        // is_guanzhong is always posted as "1"; callers cannot change it.
        params.put("is_guanzhong", "1");
        // tone is stringified the same way, for example 3 becomes "3".
        params.put("voice_value", String.valueOf(tone));
        request.params(params).execute(new TvWatchLiveCallback(callback));
    }

    /**
     * Callback type used by most helpers here; data and msg may be null.
     */
    public interface RequestCallback<T> {
        void onSuccess(@Nullable String data);

        void onError(@Nullable String msg);
    }
}
