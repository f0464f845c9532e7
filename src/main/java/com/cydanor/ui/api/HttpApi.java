/*
 * Static helpers that send requests to the app's list, detail and location endpoints through OkGo.
 * Each method reads the session token from UserSession, attaches it with the caller's values as
 * parameters, tags the request with the caller's tag and runs it with its own StringCallback
 * adapter. The adapters turn the raw response into calls on ResultCallback, so the caller gets the
 * body as text or an error description and does its own parsing.
 */
package com.cydanor.ui.api;

import android.support.annotation.Nullable;
import android.util.Log;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.base.Request;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;

import java.util.HashMap;

public class HttpApi {
    public HttpApi() {
    }

    public static void getCityList(String tag, String city, String type, String start, String limit, ResultCallback callback) {
        // The tag groups requests, so OkGo can cancel them together by that tag.
        Request request = OkGo.get(ApiUrls.laraRewardListUrl).tag(tag);
        // Parameters go into the query string of this GET; the empty boolean array passes no
        // replace flag to params.
        request.params("token", UserSession.getToken(), new boolean[0]);
        request.params("city", city, new boolean[0]);
        request.params("type", type, new boolean[0]);
        request.params("start", start, new boolean[0]);
        request.params("limit", limit, new boolean[0]);
        ((GetRequest)request.params("limit", limit, new boolean[0])).execute(new ListCallback(callback));
    }

    /**
     * The token is built into the URL itself, and no other parameters are added to this POST.
     */
    public static void fetchTokenUrl(String tag, ResultCallback callback) {
        ((PostRequest)OkGo.post(ApiUrls.homeLaraRewardListUrl + "?token=" + UserSession.getToken()).tag(tag)).execute(new TokenCallback(callback));
    }

    public static void getPagedList(String tag, int page, ResultCallback callback) {
        Request request = OkGo.get(ApiUrls.laraOnlineListUrl).tag(tag);
        request.params("page", page, new boolean[0]);
        ((GetRequest)request.params("token", UserSession.getToken(), new boolean[0])).execute(new PageCallback(callback));
    }

    public static void getNearbyLikeList(String tag, String lng, String lat, int page, ResultCallback callback) {
        String url = ApiUrls.nearListUrl;
        HashMap params = new HashMap();
        // Values are gathered in a map first, so the whole set can be logged and then attached in
        // one params call.
        Request request = (Request)((PostRequest)OkGo.post(url).tag(tag));
        params.put("token", UserSession.getToken());
        params.put("lng", lng);
        params.put("lat", lat);
        params.put("page", String.valueOf(page));
        // Page size is fixed at 20 here; callers choose only the page number.
        params.put("limit", "20");
        // the session token is left out of the log
        HashMap logParams = new HashMap(params);
        logParams.remove("token");
        Log.d("listLikeLala", logParams.toString());
        ((PostRequest)request.params(params)).execute(new NearbyLikeCallback(callback));
    }

    public static void getCategoryList(String tag, String lng, String lat, String categoryId, int page, ResultCallback callback) {
        String url = ApiUrls.skillLaraListUrl;
        HashMap params = new HashMap();
        Request request = (Request)((PostRequest)OkGo.post(url).tag(tag));
        params.put("token", UserSession.getToken());
        params.put("lng", lng);
        params.put("lat", lat);
        params.put("category_id", categoryId);
        // Unlike the nearby request, no limit parameter is sent.
        params.put("page", String.valueOf(page));
        ((PostRequest)request.params(params)).execute(new CategoryCallback(callback));
    }

    public static void getUserDetail(String tag, String userId, ResultCallback callback) {
        String url = ApiUrls.laraDetailUrl;
        HashMap params = new HashMap();
        // The map becomes query parameters of this GET.
        Request request = OkGo.get(url).tag(tag);
        params.put("token", UserSession.getToken());
        params.put("user_id", userId);
        ((GetRequest)request.params(params)).execute(new UserDetailCallback(callback));
    }

    public static void getRegionLocation(String tag, String province, String city, String area, String lng, String lat, ResultCallback callback) {
        String url = ApiUrls.laraReplaceUrl;
        HashMap params = new HashMap();
        Request request = (Request)((PostRequest)OkGo.post(url).tag(tag));
        params.put("token", UserSession.getToken());
        params.put("province", province);
        params.put("city", city);
        params.put("area", area);
        params.put("lng", lng);
        params.put("lat", lat);
        ((PostRequest)request.params(params)).execute(new RegionCallback(callback));
    }

    /**
     * Result sink shared by every method above: onSuccess receives the response body as a string,
     * onFailure the text from HttpCallbacks.describeError. Both parameters are marked nullable, so
     * implementations must handle null.
     */
    public interface ResultCallback {
        void onSuccess(@Nullable String result);

        void onFailure(@Nullable String error);
    }
}
