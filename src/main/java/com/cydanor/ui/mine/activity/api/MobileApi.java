/*
 * Sends a mobile number with the session token to ApiUrls.downloadMobileUrl as a tagged OkGo POST.
 * MobileCallback passes only replies that pass ResponseUtils.isSuccess to the
 * ListApi.ListCallback's onSuccess.
 */
package com.cydanor.ui.mine.activity.api;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.base.Request;
import com.lzy.okgo.request.PostRequest;
import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;

import java.util.HashMap;
import java.util.Map;

public class MobileApi {

    public static void requestMobileCode(String tag, final String mobile, final ListApi.ListCallback callback) {
        String url = ApiUrls.downloadMobileUrl;
        Map<String, String> params = new HashMap<>();
        Request request = (PostRequest) OkGo.post(url).tag(tag);
        params.put("token", UserSession.getToken());
        // The number is sent as given, without validation.
        params.put("mobile", mobile);
        ((PostRequest) request.params(params)).execute(new MobileCallback(callback));
    }

}
