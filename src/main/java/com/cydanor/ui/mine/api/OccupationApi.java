/*
 * Posts an occupation label to occupationLabelUrl with a token supplied by the caller rather than
 * one read from the session.
 */
package com.cydanor.ui.mine.api;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.base.Request;
import com.cydanor.constants.ApiUrls;

import java.util.HashMap;
import java.util.Map;

/**
 * 更改职业
 */
public class OccupationApi {

    public static void setOccupation(
            String tag,
            String token,
            String occupationLabel,
            com.lzy.okgo.callback.StringCallback callback) {
        String url = ApiUrls.occupationLabelUrl;
        Map<String, String> params = new HashMap<>();

        Request request = OkGo.post(url).tag(tag);

        params.put("token", token);
        params.put("occupation_label", occupationLabel);

        // The caller's StringCallback receives OkGo's Response directly, so it must handle errors
        // and parsing itself.
        request.params(params)
                .execute(callback);
    }

}
