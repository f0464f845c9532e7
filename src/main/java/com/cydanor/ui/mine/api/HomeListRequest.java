/*
 * Three list loaders share one Callback2 type: a plain category load, a load filtered by display
 * type, and a paged load near a coordinate. Each builds a tagged POST and uses its own wrapper
 * callback, which passes on the body or the HttpCallbacks.describeError text.
 */
package com.cydanor.ui.mine.api;

import android.support.annotation.Nullable;

import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;

import java.util.HashMap;
import java.util.Map;

public class HomeListRequest {
    public interface Callback2<T> {
        void onSuccess(@Nullable String data);

        void onError(@Nullable String msg);
    }

    public static void loadHome(String tag, final Callback2<String> callback) {
        String url = ApiUrls.partyCategoryUrl;
        Map<String ,String>map = new HashMap<>();
        // Sends an empty form and no token, unlike the other two loaders.
        com.lzy.okgo.request.base.Request request = (com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post(url).tag(tag);
        ((com.lzy.okgo.request.PostRequest) request.params(map)).execute(new HomeListCallback(callback));
    }

    public static void loadShowType(String tag, int showType, final Callback2<String> callback) {
        // Here the token goes in the URL query string instead of the form body, and it is read
        // from UserSession on every call.
        String url = ApiUrls.partyCategoryV2Url + "?token=" + UserSession.getToken();
        Map<String ,String>map = new HashMap<>();
        com.lzy.okgo.request.base.Request request = (com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post(url).tag(tag);
        // The int is sent as its decimal text, so a showType of 2 becomes "2".
        map.put("show_type", String.valueOf(showType));
        ((com.lzy.okgo.request.PostRequest) request.params(map)).execute(new ShowTypeCallback(callback));
    }

    public static void loadNearbyPage(String tag, int page, String lat, String lng, final Callback2<String> callback) {
        String url = ApiUrls.businessListPartyUrl;
        Map<String ,String>map = new HashMap<>();
        com.lzy.okgo.request.base.Request request = (com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post(url).tag(tag);
        map.put("token",UserSession.getToken());
        // Page is converted to text, so page 3 is sent as "3", while lat and lng are passed
        // through unchanged as given.
        map.put("page", String.valueOf(page));
        map.put("lat",lat);
        map.put("lng",lng);
        ((com.lzy.okgo.request.PostRequest) request.params(map)).execute(new NearbyPageCallback(callback));
    }
}
