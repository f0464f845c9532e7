/*
 * Builds one multipart POST that submits a customized order. The session token and five text
 * fields go in a map, and the file at filePath goes as the customized part.
 * CustomizedSubmitHandler then reports the result to the WonderfulCallback.
 */
package com.cydanor.ui.lala.activity.model;

import java.io.File;
import java.util.HashMap;

import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.wonderful.activity.a.WonderfulApi;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

public class CustomizedOrderApi {
    public void submitCustomizedOrder(String tag, String name, String content, String contacts, String mobile, String type,String filePath, WonderfulApi.WonderfulCallback callback) {
        String url = ApiUrls.customizedUrl;
        HashMap<String, String> params = new HashMap<>();
        PostRequest request = OkGo.post(url).tag(tag);
        params.put("token", UserSession.getToken());
        params.put("name", name);
        params.put("content", content);
        params.put("contacts", contacts);
        params.put("mobile", mobile);
        params.put("type", type);
        // new File throws NullPointerException if filePath is null, before any request is sent.
        request.params("customized", new File(filePath));
        request.params(params).execute(new CustomizedSubmitHandler(this, callback));
    }
}
