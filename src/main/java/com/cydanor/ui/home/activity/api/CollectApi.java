/*
 * Sends two kinds of tagged OkGo form POST, each carrying the session token plus one id:
 * collectMerchant sends a merchant id and deleteCollection sends a record id. Each returns the raw
 * reply or an error description through CollectCallback, using its own adapter class.
 */
package com.cydanor.ui.home.activity.api;

import android.support.annotation.Nullable;

import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;

import java.util.HashMap;
import java.util.Map;

public class CollectApi {
    public static void collectMerchant(String tag, String shopId, CollectCallback<String> callback) {
        String url = ApiUrls.collectShopUrl;
        Map<String, String> params = new HashMap<>();
        com.lzy.okgo.request.base.Request request = com.lzy.okgo.OkGo.post(url).tag(tag);
        params.put("token", UserSession.getToken());
        params.put("collect_merchant_id",shopId);
        // The call returns before any reply arrives, and the outcome comes only through
        // CollectMerchantCallbackAdapter.
        request.params(params).execute(new CollectMerchantCallbackAdapter(callback));
    }

    /**
     * Posts to ApiUrls.seePartyNewUrl and routes the reply through CollectAddCallbackAdapter,
     * which forwards the body or the error text just as the other adapter does.
     */
    public static void deleteCollection(String tag, String collectionId, CollectCallback<String> callback) {
        String url = ApiUrls.seePartyNewUrl;
        Map<String, String> params = new HashMap<>();
        com.lzy.okgo.request.base.Request request = com.lzy.okgo.OkGo.post(url).tag(tag);
        params.put("token", UserSession.getToken());
        params.put("id",collectionId);
        request.params(params).execute(new CollectAddCallbackAdapter(callback));
    }

    public interface CollectCallback<T> {
        void onSuccess(@Nullable String response);
        void onError(@Nullable String errorMessage);
    }
}
