/*
 * Uploads a star rating and a text comment for an order, together with any number of local image
 * files, in one tagged POST. CommentImageCallback hands the body or a described error back to the
 * caller.
 */
package com.cydanor.ui.mine.api;

import android.support.annotation.Nullable;

import com.cydanor.constants.ApiUrls;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CommentWithImagesRequest {
    public interface Callback2<T> {
        void onSuccess(@Nullable String data);

        void onError(@Nullable String msg);
    }

    public static void postCommentWithImages(String tag, String token, String orderNo, String content, String star, ArrayList<String> filesList, final Callback2<String> callback) {
        String url = ApiUrls.commentPartyUrl;
        Map<String ,String>map = new HashMap<>();
        // Unlike the other request classes, the builder stays typed as PostRequest, so the file
        // loop can call params(String, File) on it.
        com.lzy.okgo.request.PostRequest request = (com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post(url).tag(tag);
        map.put("token",token);
        map.put("order_no",orderNo);
        map.put("content",content);
        map.put("star",star);
        // each local file path is uploaded as its own part "file[i]"
        for (int i = 0; i < filesList.size(); i++) {
            // Paths are wrapped without checking that the files exist. A list of two paths gives
            // parts file[0] and file[1], an empty list sends no file part, and a null list throws
            // before anything is sent.
            request.params("file[" + i + "]", new File(filesList.get(i)));
        }
        ((com.lzy.okgo.request.PostRequest) request.params(map)).execute(new CommentImageCallback(callback));
    }
}
