/*
 * Once the thumbnail bitmap has loaded, builds a WeChat webpage message that points to the video
 * share URL with the window's contentId appended. The message has a fixed title and description,
 * and the bitmap as its thumbnail. It is sent through the application's shared WeChat API to the
 * scene given at construction.
 */
package com.cydanor.view;

import android.graphics.Bitmap;

import com.cydanor.base.BaseApplication;
import com.cydanor.constants.ApiUrls;
import com.cydanor.listener.BitmapLoadCallback;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

class ShareWebpageCallback implements BitmapLoadCallback {
    final WonderfulShareWindow window;
    final int scene;
    ShareWebpageCallback(WonderfulShareWindow window, int scene) {
        this.window = window;
        this.scene = scene;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        WXWebpageObject localWX = new WXWebpageObject();
        localWX.webpageUrl = ApiUrls.getVideoShareUrl() + window.contentId;
        WXMediaMessage msg = new WXMediaMessage(localWX);
        msg.title = "畅聚";
        msg.description = "这视频也太有意思了，一起畅聚吧 ";
        msg.setThumbImage(bitmap);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction tag is built by WonderfulShareWindow.withTimestamp from the "Req"
        // prefix.
        req.transaction = WonderfulShareWindow.withTimestamp(window, "Req");
        req.message = msg;
        req.scene = scene;
        BaseApplication.wxApi.sendReq(req);
    }

    @Override
    public void onLoadFailed(Exception e) {
        // A failed load shares nothing; the exception is only printed.
        e.printStackTrace();
    }
}
