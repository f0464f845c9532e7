/*
 * Submits an order as one tagged multipart POST. Text fields go in a map, the picked media are
 * attached as files, and the map is logged. OrderSubmitHandler then reports to a
 * WonderfulCallback.
 */
package com.cydanor.ui.lala.activity.model;

import android.util.Log;

import com.luck.picture.lib.entity.LocalMedia;
import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.wonderful.activity.a.WonderfulApi;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderSubmitApi {

    public static void uploadOrderWithType(String tag, String user_id, String title, String content, String type, String gold, String part, List<LocalMedia> list, String type1, String is_special, WonderfulApi.WonderfulCallback callback) {
        String url = ApiUrls.orderRoomUrl;
        HashMap<String, String> params = new HashMap<>();
        PostRequest request = OkGo.post(url).tag(tag);
        params.put("token", UserSession.getToken());
        params.put("auser_id", user_id);
        params.put("title", title);
        params.put("describe", content);
        params.put("uri_type", type);
        params.put("start", gold);
        params.put("start_time", part);
        // Type 1 attaches each item's compressed path as order[0], order[1] and so on. Any other
        // type attaches only the first item's URI as order, so an empty list throws there.
        if ("1".equals(type)) {
            for (int i = 0; i < list.size(); i++) {
                request.params("order[" + i + "]", new File(list.get(i).getCompressPath()));
            }
        } else {
            request.params("order", new File(list.get(0).getUri()));
        }

        // These two keys are put after the files are attached, but still before the map is added
        // to the request, so they are sent.
        params.put("order_no", type1);
        params.put("type", is_special);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // The session token is masked so it does not end up in the log
            String value = "token".equals(entry.getKey()) ? "***" : entry.getValue();
            Log.e("TAG", "key=" + entry.getKey() + " valve=" + value);
        }
        request.params(params).execute(new OrderSubmitHandler(callback));
    }
}
