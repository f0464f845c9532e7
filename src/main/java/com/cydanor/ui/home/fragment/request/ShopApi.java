/*
 * Builds three shop requests that each send the session token and hand the raw body, unchecked, to
 * a ShopResultCallback through a forwarding OkGo callback. loadNearbyShops posts a form body,
 * while loadShopsByCity and loadShopTypes use GET, so their map entries travel as query
 * parameters. UserSession.getToken is read when each call is made, so a token change affects only
 * later requests.
 */
package com.cydanor.ui.home.fragment.request;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;

import java.util.HashMap;
import java.util.Map;

public class ShopApi {

    public interface ShopResultCallback {
        void onSuccess(@Nullable String response);

        void onError(@Nullable String error);
    }

    /**
     * lat and lng are forwarded as given, and shopType goes as "shop_type".
     */
    public static void loadNearbyShops(String caller, String shopType, String lat, String lng,
                                       ShopResultCallback callback) {
        String tag = caller;
        String url = ApiUrls.merchantListUrl;
        Map<String, String> params = new HashMap<>();

        PostRequest<String> request = OkGo.<String>post(url)
                .tag(tag);
        // The map is filled after the request is built; that still works because request.params
        // copies the entries before execute.
        params.put("token", UserSession.getToken());
        params.put("shop_type", shopType);
        params.put("lng", lng);
        params.put("lat", lat);
        request.params(params);

        request.execute(new NearbyShopCallback(callback));
    }

    /**
     * city is sent under the key "city_id", and the request goes out as a GET.
     */
    public static void loadShopsByCity(String caller, String city, String type, ShopResultCallback callback) {
        String tag = caller;
        String url = ApiUrls.cityShopListUrl;
        Map<String, String> params = new HashMap<>();

        GetRequest<String> request = OkGo.<String>get(url)
                .tag(tag);
        params.put("token", UserSession.getToken());
        params.put("city_id", city);
        params.put("type", type);
        request.params(params);

        request.execute(new CityTypeCallback(callback));
    }


    /**
     * Only the token is sent, as a GET query parameter.
     */
    public static void loadShopTypes(String caller, ShopResultCallback callback) {
        String tag = caller;
        String url = ApiUrls.activityInfoUrl;
        Map<String, String> params = new HashMap<>();

        GetRequest<String> request = OkGo.<String>get(url)
                .tag(tag);
        params.put("token", UserSession.getToken());
        request.params(params);

        request.execute(new TokenOnlyCallback(callback));
    }
}
