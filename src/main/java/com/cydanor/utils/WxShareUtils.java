/*
 * Builds a WeChat mini-program message for one page path and sends it to a chat through the
 * app-wide BaseApplication.wxApi. The four public methods differ only in the page path and the id
 * placed in its query.
 */
package com.cydanor.utils;

import android.graphics.Bitmap;

import com.cydanor.base.BaseApplication;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;

import java.io.ByteArrayOutputStream;

/**
 * Shares pages of the app's WeChat mini program to a WeChat chat.
 */
public class WxShareUtils {
    /** Id of the mini program: a placeholder, the real one is not part of this code. */
    private static final String MINI_PROGRAM_ID = "gh_mini_program_placeholder";
    private static final String WEB_PAGE = "https://www.server.example/";

    public static void shareHomeMiniProgram(Object shopId, String title, String description, Bitmap thumb) {
        // The id is joined by string concatenation: 42 gives pages/shop/shop?id=42, and a null id
        // gives id=null.
        share("pages/shop/shop?id=" + shopId, title, description, thumb);
    }

    public static void shareCommodityDetailMiniProgram(Object goodsId, String title, String description, Bitmap thumb) {
        share("pages/goods/detail?id=" + goodsId, title, description, thumb);
    }

    public static void sharePartyMiniProgram(Object partyId, String title, String description, Bitmap thumb) {
        share("pages/party/detail?id=" + partyId, title, description, thumb);
    }

    public static void sharePeopleDetailMiniProgram(Object userId, String title, String description, Bitmap thumb) {
        share("pages/people/detail?id=" + userId, title, description, thumb);
    }

    private static void share(String path, String title, String description, Bitmap thumb) {
        WXMiniProgramObject program = new WXMiniProgramObject();
        program.webpageUrl = WEB_PAGE;
        program.userName = MINI_PROGRAM_ID;
        program.path = path;
        WXMediaMessage message = new WXMediaMessage(program);
        message.title = title;
        message.description = description;
        // Without a bitmap no thumbData is set. With one, it is sent as JPEG at quality 80, at the
        // bitmap's own size.
        if (thumb != null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            thumb.compress(Bitmap.CompressFormat.JPEG, 80, out);
            message.thumbData = out.toByteArray();
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp makes each transaction string distinct, so the SDK's response can be
        // matched to this request.
        req.transaction = "miniProgram" + System.currentTimeMillis();
        req.message = message;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        // If wxApi has not been set, the share is dropped with no error.
        if (BaseApplication.wxApi != null) {
            BaseApplication.wxApi.sendReq(req);
        }
    }
}
