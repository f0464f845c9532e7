/*
 * Uploads an order in one tagged multipart POST, like OrderSubmitApi but without the type flag.
 * The token and text fields go in a map and the media go as files. OrderUploadHandler reports to a
 * WonderfulCallback.
 */
package com.cydanor.ui.lala.activity.model;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import com.luck.picture.lib.entity.LocalMedia;
import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.wonderful.activity.a.WonderfulApi;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

public class OrderUploadApi {

    public void uploadOrder(String tag, String user_id, String title, String content, String type, String gold, String part, List<LocalMedia> list, String type1, WonderfulApi.WonderfulCallback callback) {
        String url = ApiUrls.orderUrl;
        HashMap<String, String> params = new HashMap<>();
        PostRequest request = OkGo.post(url).tag(tag);
        params.put("token", UserSession.getToken());
        params.put("auser_id", user_id);
        params.put("title", title);
        params.put("describe", content);
        params.put("uri_type", type);
        params.put("start", gold);
        params.put("start_time", part);
        // Type 1 sends every item's compressed path as order[i]. Otherwise only the first item's
        // URI is sent as order, which throws on an empty list.
        if ("1".equals(type)) {
            for (int i = 0; i < list.size(); i++) {
                request.params("order[" + i + "]", new File(list.get(i).getCompressPath()));
            }
        } else {
            request.params("order", new File(list.get(0).getUri()));
        }

        params.put("order_no", type1);
        // This instance is passed to the handler together with the callback.
        request.params(params).execute(new OrderUploadHandler(this,callback));


    }
}
