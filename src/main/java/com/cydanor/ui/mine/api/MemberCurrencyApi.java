/*
 * Posts the given token to the member currency endpoint and relays the reply to a Callback2,
 * passing the unparsed body on success or text built by describeError on failure. Each call builds
 * its own anonymous callback, so no state is shared between requests.
 */
package com.cydanor.ui.mine.api;

import android.support.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.cydanor.constants.ApiUrls;

import java.util.HashMap;
import java.util.Map;

import static com.cydanor.utils.http.HttpCallbacks.describeError;

/**
 * The user's balance and coins (memberCurrencyUrl), for the wallet and the room's pay panels.
 */
public class MemberCurrencyApi {

    public interface Callback2<T> {
        void onSuccess(@Nullable String data);

        void onError(@Nullable String msg);
    }

    public static void postWithToken(String tag, String token, final Callback2<String> callback) {
        final Map<String, String> params = new HashMap<>();
        PostRequest<String> request = (PostRequest<String>) OkGo.post(ApiUrls.memberCurrencyUrl).tag(tag);
        // The token is the only form field this request sends.
        params.put("token", token);
        request.params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The callback must be non-null, or this throws when the reply arrives.
                callback.onSuccess(response.body());
            }

            @Override
            public void onError(Response<String> response) {
                callback.onError(describeError(response));
            }
        });
    }
}
