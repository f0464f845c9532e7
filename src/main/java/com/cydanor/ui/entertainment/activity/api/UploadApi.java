/*
 * Uploads a picture file from a local path together with the session token and reports the result
 * through UploadCallback to a RoomApi.RoomListener.
 */
package com.cydanor.ui.entertainment.activity.api;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.session.UserSession;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class UploadApi {

    public static void uploadPicture(String tag, String path, RoomApi.RoomListener callback) {

        PostRequest request = OkGo.<String>post(ApiUrls.uploadPictureUrl).tag(tag);

        Map<String, String> params = new HashMap<>();
        // The file is attached directly on the request under the field picture, before the map
        // with the token is added by params(params).
        request.params("picture", new File(path));
        params.put("token",UserSession.getToken());

        // The token from the map and the picture set above are both sent with the same request.
        request.params(params).execute(new UploadCallback(callback));
    }
}
