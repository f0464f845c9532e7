package com.cydanor.ui.lala.activity.model;

import android.support.annotation.Nullable;

import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

public class WalletApi {

    public static void loadWalletInfo(String tag, WalletCallback callback) {
        // OkGo.post yields a PostRequest here. Only the token is sent, and the tag lets the caller
        // cancel the request.
        PostRequest request = OkGo.post(ApiUrls.laraLabelListUrl).tag(tag);
        request.params("token", UserSession.getToken())
                .execute(
                        new WalletHandler(callback)
                );
    }

    public interface WalletCallback {

        void onFailure(@Nullable String message);

        void onSuccess(@Nullable String json);
    }

}
