/*
 * Builds party, merchant, shop and user list requests, each tagged with the caller string and
 * answered through a PartyApiCallback. Every method except loadLalaList reads the token from
 * UserSession at call time. Some send it in the query string, some in the form body, and
 * loadMerchants, loadTokenInfo, loadHotParties and loadShops send it in both. The result handler
 * picked per method decides what counts as success: ValidatingCallback, PageListCallback,
 * DetailCallback, MerchantListCallback, HotPartyListCallback, ShopListCallback and
 * CitySelectCallback run ResponseUtils.isSuccess first, while the others forward the body
 * unchecked.
 */
package com.cydanor.ui.home.fragment.request;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.mabeijianxi.smallvideorecord2.i_2;
import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;

import java.util.HashMap;
import java.util.Map;

public class PartyApi {

    public interface PartyApiCallback {
        void onSuccess(@Nullable String response);

        void onError(@Nullable String error);
    }

    /**
     * Sends no form fields; the token travels only in the query string. ValidatingCallback turns a
     * rejected body into getErrorMessage text.
     */
    public static void loadProfile(String caller, PartyApiCallback callback) {
        PostRequest<String> request = OkGo.<String>post(ApiUrls.homeIndexsUrl + "?token=" + UserSession.getToken())
                .tag(caller);
        request.execute(new ValidatingCallback(callback));
    }

    /**
     * page is passed through as a string without parsing, so the caller picks its numbering.
     */
    public static void loadPage(String caller, String page, PartyApiCallback callback) {
        PostRequest<String> request = OkGo.<String>post(ApiUrls.businessListPartyNoticeUrl)
                .tag(caller);

        Map<String, String> params = new HashMap<>();
        params.put("token", UserSession.getToken());
        params.put("page", page);
        request.params(params);
        request.execute(new PageListCallback(callback));
    }

    /**
     * articleId is sent under the key "id".
     */
    public static void loadDetail(String caller, String articleId, PartyApiCallback callback) {
        PostRequest<String> request = OkGo.<String>post(ApiUrls.businessPartyNoticeInfoUrl)
                .tag(caller);
        Map<String, String> params = new HashMap<>();
        params.put("token", UserSession.getToken());
        params.put("id", articleId);
        request.params(params);
        request.execute(new DetailCallback(callback));
    }

    /**
     * asSubList equal to 1 adds status "1", and any other value, 0 included, leaves status out.
     * For example, asSubList 2 sends only token, lat, lng, type and page.
     */
    public static void loadMerchants(String caller, String lat, String lng, String type, String page,
                                     int asSubList, PartyApiCallback callback) {
        PostRequest<String> request = OkGo.<String>post(ApiUrls.businessPartyMerchantUrl + "?token=" + UserSession.getToken())
                .tag(caller);
        Map<String, String> params = new HashMap<>();
        params.put("token", UserSession.getToken());
        params.put("lat", lat);
        params.put("lng", lng);
        params.put("type", type);
        params.put("page", page);
        if (asSubList == 1) {
            params.put("status", "1");
        }
        request.params(params);
        request.execute(new MerchantListCallback(callback));
    }


    /**
     * The token goes both in the query string and as a single form field. TokenCallback forwards
     * the body unchecked.
     */
    public static void loadTokenInfo(String caller, PartyApiCallback callback) {
        PostRequest<String> request = OkGo.<String>post(ApiUrls.homeLaraCategoryUrl + "?token=" + UserSession.getToken())
                .tag(caller);
        request.params("token", UserSession.getToken());
        request.execute(new TokenCallback(callback));
    }

    /**
     * categoryId is sent as "category_id"; the other arguments keep their own names as keys.
     */
    public static void loadHotParties(String caller, String lat, String lng, String type, String page
            , String sex, String categoryId, PartyApiCallback callback) {
        PostRequest<String> request = OkGo.<String>post(ApiUrls.partyHotPartyUrl + "?token=" + UserSession.getToken())
                .tag(caller);
        Map<String, String> params = new HashMap<>();
        params.put("token", UserSession.getToken());
        params.put("lat", lat);
        params.put("lng", lng);
        params.put("type", type);
        params.put("page", page);
        params.put("sex", sex);
        params.put("category_id", categoryId);
        request.params(params);
        request.execute(new HotPartyListCallback(callback));
    }

    /**
     * shopType goes as "shop_type". Unlike loadHotParties, this request has no type or category_id
     * field.
     */
    public static void loadShops(String caller, String lat, String lng, String page
            , String sex, String shopType, PartyApiCallback callback) {
        PostRequest<String> request = OkGo.<String>post(ApiUrls.businessNearbyPartyUrl + "?token=" + UserSession.getToken())
                .tag(caller);
        Map<String, String> params = new HashMap<>();
        params.put("token", UserSession.getToken());
        params.put("lat", lat);
        params.put("lng", lng);
        params.put("page", page);
        params.put("sex", sex);
        params.put("shop_type", shopType);
        request.params(params);
        request.execute(new ShopListCallback(callback));
    }


    /**
     * Only the city field is posted, with the token in the query string. Rejected bodies reach
     * onError.
     */
    public static void loadCityParties(String caller, String city, PartyApiCallback callback) {
        String tag = caller;
        // an empty city is sent as "0"
        if (i_2.a(city)) city = "0";
        String url = ApiUrls.hotLaraUrl;
        PostRequest<String> request = OkGo.<String>post(url + "?token=" + UserSession.getToken())
                .tag(tag);
        request.params("city", city);
        // CitySelectCallback reports a rejected body with describeError text, not getErrorMessage.
        request.execute(new CitySelectCallback(callback));
    }

    /**
     * This is a GET, so page, sex, lat and lng join the token in the query string. lat and lng
     * come from UserSession, not from the caller, and UserListCallback forwards every body
     * unchecked.
     */
    public static void loadUsers(String caller, int page, String sex, PartyApiCallback callback) {
        String tag = caller;
        String url = ApiUrls.laraListV2Url;
        GetRequest<String> request = OkGo.<String>get(url + "?token=" + UserSession.getToken())
                .tag(tag);
        // OkGo's int overload of params is used here, so page needs no String.valueOf.
        request.params("page", page);
        request.params("sex", sex);
        request.params("lat", UserSession.getLat());
        request.params("lng", UserSession.getLng());
        request.execute(new UserListCallback(callback));
    }

    /**
     * The lala list for the given token; the body is forwarded unchecked.
     */
    public static void loadLalaList(String caller, String token, PartyApiCallback callback) {
        PostRequest<String> request = OkGo.<String>post(ApiUrls.laraListUrl)
                .tag(caller);
        Map<String, String> params = new HashMap<>();
        // This is the only method here that takes the token from its argument instead of
        // UserSession.
        params.put("token", token);
        request.params(params);
        request.execute(new ForwardingCallback(callback));
    }

    /**
     * page is converted with String.valueOf, so 3 becomes "3". ForwardingCallback passes the body
     * on unchecked.
     */
    public static void loadEntries(String caller, int page, PartyApiCallback callback) {
        String tag = caller;
        String url = ApiUrls.indexVideoUrl;
        Map<String, String> params = new HashMap<>();

        PostRequest<String> request = OkGo.<String>post(url)
                .tag(tag);
        params.put("token", UserSession.getToken());
        params.put("page", String.valueOf(page));
        request.params(params);
        request.execute(new ForwardingCallback(callback));
    }

    /**
     * Several arguments map to differently named keys: serviceType to "type", shopType to
     * "shop_type", categoryId to "category_id" and search to "user_name". page is converted with
     * String.valueOf.
     */
    public static void loadFilteredList(String caller, String serviceType, String shopType,
                                        String sex, String search, String categoryId,
                                        String lat, String lng, int page, PartyApiCallback callback) {
        String tag = caller;
        String url = ApiUrls.businessPartyListUrl;
        Map<String, String> params = new HashMap<>();

        PostRequest<String> request = OkGo.<String>post(url)
                .tag(tag);
        params.put("token", UserSession.getToken());
        params.put("page", String.valueOf(page));
        params.put("shop_type", shopType);
        params.put("lng", lng);
        params.put("lat", lat);
        params.put("type", serviceType);
        params.put("sex", sex);
        params.put("category_id", categoryId);
        params.put("user_name", search);
        request.params(params);
        // SearchForwardingCallback passes the body on without an isSuccess check.
        request.execute(new SearchForwardingCallback(callback));
    }
}
