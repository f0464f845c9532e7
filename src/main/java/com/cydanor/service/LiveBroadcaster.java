/*
 * Serializes login and exit commands with Gson and sends the JSON as an in-app broadcast whose
 * action and extra are both live_send_msg, for a receiver registered for that action to forward.
 */
package com.cydanor.service;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.cydanor.tcp.sendcmd.ExitSockt;
import com.cydanor.tcp.sendcmd.LoginSocket;
import com.cydanor.ui.session.UserSession;

public class LiveBroadcaster {
    /**
     * 发送广播
     */
    public static void sendLiveBroadcast(Context context, String data) {
        Intent intent = new Intent();
        intent.setAction("live_send_msg");
        intent.putExtra("live_send_msg", data);
        // Restricting delivery to this package keeps the payload, which carries the user token for
        // login and exit, inside the app.
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    public static void sendLoginSocket(Context mContext) {
        LoginSocket login = new LoginSocket(UserSession.getUserToken());
        sendLiveBroadcast(mContext, new Gson().toJson(login));
    }

    public static void sendExitSocket(Context mContext) {
        ExitSockt exitsocket = new ExitSockt(UserSession.getUserToken());
        sendLiveBroadcast(mContext, new Gson().toJson(exitsocket));
    }
}
