package com.cydanor.ui.lala.activity.model;

import android.support.annotation.Nullable;

import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;

public class AccountApi {

    public static void loadAccountInfo(String tag, AccountCallback callback) {
        // OkGo.get yields a GetRequest here, so the token travels with a GET. The result is
        // delivered only through AccountHandler.
        GetRequest request = OkGo.get(ApiUrls.laraCategoryListUrl).tag(tag);
        request.params("token", UserSession.getToken())
                .execute(
                        new AccountHandler(callback)
                );
    }


    public interface AccountCallback {

        void onFailure(@Nullable String message);

        void onSuccess(@Nullable String json);
    }


}
