/*
 * Wraps the notice and online-status endpoints as static OkGo calls. Each method builds a
 * parameter map and puts the session token either in that map or in the URL's query string. It
 * then executes the request with its own StringCallback, which reports to a NoticeResultListener.
 * updateNotice and setOnlineNotice use callbacks that pass any reply on without checking the body
 * and pass an error on only when it carries an exception.
 */
package com.cydanor.ui.lala.activity.model;

import android.support.annotation.Nullable;

import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;

import java.util.HashMap;
import java.util.Map;

public class NoticeApi {
    public static void getNotice(final NoticeResultListener callback) {
        String url = ApiUrls.settleGetUrl;
        Map<String, String> params = new HashMap<>();
        com.lzy.okgo.request.base.Request request = com.lzy.okgo.OkGo.get(url);
        // The token goes into the map before params copies it at execute time, so it is sent as a
        // query parameter of this GET.
        params.put("token", UserSession.getToken());
        ((com.lzy.okgo.request.GetRequest) request.params(params)).execute(new NoticeHttpCallback(callback));
    }

    public static void updateNotice(String content,final NoticeResultListener callback) {
        String url = ApiUrls.setLaraContentUrl;
        Map<String, String> params = new HashMap<>();
        com.lzy.okgo.request.base.Request request = com.lzy.okgo.OkGo.post(url);
        params.put("token", UserSession.getToken());
        // The text is sent under content here, whereas saveNotice sends its text under
        // lara_notice.
        params.put("content",content);
        ((com.lzy.okgo.request.PostRequest) request.params(params)).execute(new UpdateNoticeCallback(callback));
    }

    public static void saveNotice(String content,final NoticeResultListener callback) {
        String url = ApiUrls.laraNoticeUrl;
        Map<String, String> params = new HashMap<>();
        com.lzy.okgo.request.base.Request request = com.lzy.okgo.OkGo.post(url);
        params.put("token", UserSession.getToken());
        // The reply goes to NoticeRequestCallback, not to the callback updateNotice uses.
        params.put("lara_notice",content);
        ((com.lzy.okgo.request.PostRequest) request.params(params)).execute(new NoticeRequestCallback(callback));
    }


    public static void setOnlineNotice(String voiceUrl, final NoticeResultListener callback) {
        // The token is concatenated into the query string without encoding, so only lara_online
        // goes in the form body.
        String url = ApiUrls.laraOnlineUrl+"?token="+UserSession.getToken();
        Map<String, String> params = new HashMap<>();
        com.lzy.okgo.request.base.Request request = com.lzy.okgo.OkGo.post(url);
        params.put("lara_online", voiceUrl);
        ((com.lzy.okgo.request.PostRequest) request.params(params)).execute(new SetOnlineNoticeCallback(callback));
    }
  //设置在线状态
    public static void setOnlineStatus(String status, final NoticeResultListener callback) {
        // The token is appended to the URL and is also put in the form body below, so it is sent
        // twice.
        String url= ApiUrls.setLaraOnlineUrl+"?token="+UserSession.getToken();
        Map<String, String> params = new HashMap<>();
        com.lzy.okgo.request.base.Request request = com.lzy.okgo.OkGo.post(url);
        params.put("online_status", status);
        params.put("token", UserSession.getToken());
        ((com.lzy.okgo.request.PostRequest) request.params(params)).execute(new NoticeResponseCallback(callback));
    }

    public static void getNoticeByType(String type, final NoticeResultListener callback) {
        // Here the token travels only in the query string, and type is the only form field.
        String url= ApiUrls.setLaraTypeUrl+"?token="+UserSession.getToken();
        Map<String, String> params = new HashMap<>();
        com.lzy.okgo.request.base.Request request = com.lzy.okgo.OkGo.post(url);
        params.put("type", type);
        ((com.lzy.okgo.request.PostRequest) request.params(params)).execute(new NoticeResultCallback(callback));
    }

    public static void deleteNotice(String id, final NoticeResultListener callback) {
        String url= ApiUrls.laraImgDelUrl;
        Map<String, String> params = new HashMap<>();
        com.lzy.okgo.request.base.Request request = com.lzy.okgo.OkGo.post(url);
        // The id must match an entry the server knows; the token goes in the form body alongside
        // it.
        params.put("id", id);
        params.put("token", UserSession.getToken());
        ((com.lzy.okgo.request.PostRequest) request.params(params)).execute(new NoticeStringCallback(callback));
    }




    /**
     * Every method here shares this listener; which outcome a reply maps to depends on the
     * StringCallback each method picks.
     */
    public interface NoticeResultListener {
        void onSuccess(@Nullable String data);

        void onFailure(@Nullable String message);
    }
}
