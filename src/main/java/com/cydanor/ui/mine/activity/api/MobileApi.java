package com.cydanor.ui.mine.activity.api;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.k.a.g_2;
import com.lzy.okgo.k.b_2;
import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.LoadingHelper;

import java.util.HashMap;
import java.util.Map;

public class MobileApi {

    /**
     * Posts mobile with the session token. The number is passed on as given, with no formatting or
     * validation here.
     */
    public static void requestMobileCode(String tag, final String mobile, final ListApi.ListCallback callback) {
        String url = ApiUrls.downloadMobileUrl;
        Map<String, String> params = new HashMap<>();
        g_2 request = (b_2) OkGo.b(url).tag(tag);
        params.put("token", LoadingHelper.UserSession.getToken());
        params.put("mobile", mobile);
        ((b_2) request.params(params)).execute(new MobileCallback(callback));
    }

}
