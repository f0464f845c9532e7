/*
 * Shares a live room with one chat user as a Hyphenate image message whose attributes carry both
 * sides' names and avatars, plus the room title, content and number parsed from a JSON string.
 */
package com.cydanor.service;

import android.util.Log;

import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.cydanor.entity.ShareLiveBean;
import com.cydanor.ui.session.UserSession;

public class ShareMessageSender {

    public static void sendShareMessage(String fromName,String fromUser,String fromAvatar,String cacheImg,String data) {
        // If data is null or empty, Gson returns null and the getter calls below throw.
        ShareLiveBean shareLiveBean= new Gson().fromJson(data,ShareLiveBean.class);

        Log.e("LLhon", "cacheImg="+cacheImg);
        // The image at cacheImg goes to fromUser without the original-quality flag; fromName and
        // fromAvatar describe that same recipient.
        EMMessage message = EMMessage.createImageSendMessage(cacheImg, false, fromUser);
        message.setAttribute("from_avatar", UserSession.getAvatar());//发送人头像
        message.setAttribute("from_name", UserSession.getNickname());//发送人昵称
        message.setAttribute("to_avatar", fromAvatar);//发给谁
        message.setAttribute("to_name", fromName);//发给谁
        message.setAttribute("type", "3");

        message.setAttribute("title", shareLiveBean.getTitle());
        message.setAttribute("subtitle", shareLiveBean.getContent());
        message.setAttribute("room_no", shareLiveBean.getRoom_no());

        message.setMessageStatusCallback(new ShareMessageCallback());
        EMClient.getInstance().chatManager().sendMessage(message);
    }

}
