/*
 * Loads profile data with a tagged POST that carries the session token. ProfileHandler passes the
 * raw reply or a described error to ProfileCallback, an interface that OrderCancelApi also uses.
 */
package com.cydanor.ui.lala.activity.model;

import android.support.annotation.Nullable;

import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.base.Request;

import java.util.HashMap;

public class ProfileApi {
    public static void loadProfile(String tag, ProfileCallback callback) {
        String url = ApiUrls.moneyUrl;
        HashMap<String, String> params = new HashMap<>();
        Request request = OkGo.post(url).tag(tag);
        // The token is the only parameter sent.
        params.put("token", UserSession.getToken());
        request.params(params).execute(new ProfileHandler(callback));
    }

    public interface ProfileCallback {

        void onFailure(@Nullable String message);

        void onSuccess(@Nullable String json);
    }
}
