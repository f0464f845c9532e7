/*
 * Builds command objects for live-room actions such as entering and leaving rooms, chat, gifts,
 * red packets, invites, templates, music and chorus control. Each object is serialized with a new
 * Gson and passed to broadcastSocketMessage. That method uses the same live_send_msg action, extra
 * and package restriction as LiveBroadcaster, so a single receiver for that action sees every
 * command. Only the room entry, exit and chat methods read the user token from UserSession; the
 * rest rely on transaction numbers the caller passes in. Every method returns as soon as the
 * broadcast is queued, without waiting for delivery.
 */
package com.cydanor.service;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.cydanor.entity.ChorusRequest;
import com.cydanor.tcp.sendcmd.AllOutSocket;
import com.cydanor.tcp.sendcmd.BannedSocket;
import com.cydanor.tcp.sendcmd.CandleSocket;
import com.cydanor.tcp.sendcmd.ControlChorusSocket;
import com.cydanor.tcp.sendcmd.GiftSokcet;
import com.cydanor.tcp.sendcmd.InRoomSocket;
import com.cydanor.tcp.sendcmd.InviteCloseSocket;
import com.cydanor.tcp.sendcmd.InviteSocket;
import com.cydanor.tcp.sendcmd.LuckyFiveAudienceSocket;
import com.cydanor.tcp.sendcmd.MusicSoundSocket;
import com.cydanor.tcp.sendcmd.OutRoomSocket;
import com.cydanor.tcp.sendcmd.PendanShowSocket;
import com.cydanor.tcp.sendcmd.PublicMessageSocket;
import com.cydanor.tcp.sendcmd.QuitTemplate;
import com.cydanor.tcp.sendcmd.SeeTemplateSocket;
import com.cydanor.tcp.sendcmd.SendMsgSocket;
import com.cydanor.tcp.sendcmd.SendMusicSocket;
import com.cydanor.tcp.sendcmd.SendRedSocket;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.ToastUtil;

public class SocketSender {
    /**
     * A null string argument is left out of the JSON, since Gson skips null fields by default.
     */
    public static void sendBanned(Context context, String transaction_no, String room_no, String royal_name, String royal_avatar, String to_text) {
        BannedSocket m = new BannedSocket(transaction_no, room_no, royal_name, royal_avatar, to_text);
        broadcastSocketMessage(context, new Gson().toJson(m));
    }

    public static void sendInRoom(Context mContext, String room_no) {
        // Uses whatever token UserSession holds at call time, so the command carries the current
        // user.
        InRoomSocket inroom = new InRoomSocket(UserSession.getUserToken(), room_no);
        broadcastSocketMessage(mContext, new Gson().toJson(inroom));
    }

    public static void sendOutRoom(Context mContext, String room_no) {
        OutRoomSocket outroom = new OutRoomSocket(UserSession.getUserToken(), room_no);
        broadcastSocketMessage(mContext, new Gson().toJson(outroom));
    }

    public static void sendChorusRequest(Context mContext, String songId) {
        // Only songId varies; the fixed 5 and the empty strings are sent unchanged in every
        // request.
        ChorusRequest request = new ChorusRequest(songId, "", 5, "", "", "", "", "", "");
        broadcastSocketMessage(mContext, new Gson().toJson(request));
    }

    /**
     * Setting the package limits delivery to receivers inside this app; the JSON travels in an
     * extra that has the same name as the action.
     */
    private static void broadcastSocketMessage(Context context, String message) {
        Intent intent = new Intent();
        intent.setAction("live_send_msg");
        intent.putExtra("live_send_msg", message);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    public static void sendInviteClose(Context context, String transaction_no, String room_no, String royal_name, String royal_avatar, String template_no, String to_text) {
        InviteCloseSocket inviteClose = new InviteCloseSocket(transaction_no, room_no, royal_name, royal_avatar, template_no, to_text);
        broadcastSocketMessage(context, new Gson().toJson(inviteClose));
    }

    public static void sendMessage(Context mContext, String room_no, String msg_text) {
        SendMsgSocket socket = new SendMsgSocket(UserSession.getUserToken(), room_no, msg_text);
        SocketSender.broadcastSocketMessage(mContext, new Gson().toJson(socket));
    }

    public static void sendCandle(Context context, String transaction_no, String candle_text) {
        CandleSocket m = new CandleSocket(transaction_no, candle_text);
        broadcastSocketMessage(context, new Gson().toJson(m));
    }

    public static void sendAllOut(Context mContext, String room_no) {
        // Carries only the room number, with no token or transaction number.
        AllOutSocket allout = new AllOutSocket(room_no);
        broadcastSocketMessage(mContext, new Gson().toJson(allout));
    }

    public static void sendGift(Context context, String room_no, String transaction_no, String royal_name, String royal_avatar, String number, String gift_no) {
        GiftSokcet m = new GiftSokcet(room_no, transaction_no, royal_name, royal_avatar, number, gift_no);
        broadcastSocketMessage(context, new Gson().toJson(m));
    }

    public static void sendRedPacket(Context context, String transaction_no, String room_no, String royal_name, String royal_avatar, String red_packet_no) {
        SendRedSocket socket = new SendRedSocket(transaction_no, room_no, royal_name, royal_avatar, red_packet_no);
        broadcastSocketMessage(context, new Gson().toJson(socket));
        // The success toast appears as soon as the broadcast is queued, before any socket send
        // happens or is confirmed.
        ToastUtil.showLongToast(context, "发送红包成功");
    }

    public static void sendSeeTemplate(Context context, String room_no,String transaction_no, String royal_name, String royal_avatar) {
        // The method takes the room before the transaction, but this constructor takes the
        // transaction first, so the arguments are swapped here.
        SeeTemplateSocket m = new SeeTemplateSocket(transaction_no, room_no, royal_name, royal_avatar);
        broadcastSocketMessage(context, new Gson().toJson(m));
    }

    public static void sendInvite(Context context, String transaction_no, String room_no, String royal_name, String royal_avatar, String template_no) {
        InviteSocket m = new InviteSocket(transaction_no, room_no, royal_name, royal_avatar, template_no);
        broadcastSocketMessage(context, new Gson().toJson(m));
    }

    public static void sendPendanShow(Context context, String transaction_no, String room_no,String template_no) {
        // PendanShowSocket takes the room before the transaction, the reverse of this method's own
        // parameter order.
        PendanShowSocket pendanShowSocket = new PendanShowSocket(room_no, transaction_no,template_no);
        broadcastSocketMessage(context, new Gson().toJson(pendanShowSocket));
    }

    public static void sendQuitTemplate(Context context, String transaction_no, String room_no) {
        // QuitTemplate also takes the room first, opposite to this method's parameter order.
        QuitTemplate quitTemplate = new QuitTemplate(room_no, transaction_no);
        broadcastSocketMessage(context, new Gson().toJson(quitTemplate));
    }

    public static void sendLuckyFiveAudience(Context context, String transaction_no, String room_no,String audience_no) {
        LuckyFiveAudienceSocket luckyFiveAudienceSocket = new LuckyFiveAudienceSocket(transaction_no, room_no,audience_no);
        broadcastSocketMessage(context, new Gson().toJson(luckyFiveAudienceSocket));
    }

    public static void sendMusicSound(Context context, String transaction_no, String room_no,String music_sound) {
        MusicSoundSocket musicSoundSocket = new MusicSoundSocket(transaction_no, room_no,music_sound);
        broadcastSocketMessage(context, new Gson().toJson(musicSoundSocket));
    }

    public static void sendMusic(Context context, String to_transaction_no, String room_no,String music_name_name, String music_name_no, String music_name_singer, String music_name_content, boolean music_name_isstart, int progress, boolean show, String music_name_lyric, boolean isCollect, int music_name_hout, int music_name_minute) {
        // Builds the same kind of object that sendMusicSocket sends ready-made, with every
        // argument passed through in order.
        SendMusicSocket sendMusicSocket = new SendMusicSocket(to_transaction_no,room_no,music_name_name, music_name_no, music_name_singer, music_name_content, music_name_isstart, progress, show, music_name_lyric, isCollect, music_name_hout, music_name_minute);
        broadcastSocketMessage(context, new Gson().toJson(sendMusicSocket));
    }

    public static void sendMusicSocket(Context context, SendMusicSocket sendMusicSocket) {
        broadcastSocketMessage(context, new Gson().toJson(sendMusicSocket));
    }
    public static void sendControlChorus(Context context, String room_no, String state,long lrcTimeStamp) {
        // Everything except the room number is blank or zero at construction; the setters then
        // fill in the id with the given state and the lyric timestamp.
        ControlChorusSocket controlChorusSocket = new ControlChorusSocket(room_no, "", "", "", "", "", "", 0,  "", "", "");
        controlChorusSocket.setId(state);
        controlChorusSocket.setLrcTimeStamp(lrcTimeStamp);
        broadcastSocketMessage(context, new Gson().toJson(controlChorusSocket));
    }

    public static void sendPublicMessage(Context context,PublicMessageSocket messageSocket){
        // Sends the caller's object as it stands, so its non-null fields alone decide the JSON.
        broadcastSocketMessage(context, new Gson().toJson(messageSocket));
    }

}
