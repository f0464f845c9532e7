/*
 * Sends room-wide and one-to-one signalling for a live voice room through the Hyphenate chat SDK,
 * and forwards a handful of HTTP requests through ApiClient. Almost every send method follows one
 * pattern: create a message (mostly CMD, a few text), set the recipient and sometimes the chat
 * type, add a "msg_type" attribute plus payload attributes, attach a status callback built from
 * this messenger, the caller's listener and the message, then pass it to
 * chatManager().sendMessage. The only shared state is chatRoomId, so setChatRoomId has to run
 * before any method that addresses the room through that field. Receivers tell commands apart by
 * "msg_type", and for "music_chorus" also by "type". The request methods each enqueue one API call
 * and route its result to a per-endpoint callback that holds the listener.
 */
package com.cydanor.chat;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;
import com.cydanor.entity.CloseDialOrInductionParam;
import com.cydanor.entity.EmGiftParam;
import com.cydanor.entity.ExtractEventParam;
import com.cydanor.entity.IntroductionAudienceParam;
import com.cydanor.entity.IntroductionFeedBackParam;
import com.cydanor.entity.LuckAudienceParam;
import com.cydanor.entity.OpenRoomLuckParam;
import com.cydanor.entity.RedBaoParam;
import com.cydanor.entity.ShowInductionParam;
import com.cydanor.listener.EmCallbackAdapter;
import com.cydanor.utils.http.ApiClient;

/**
 * 消息发送类
 */
public class ChatMessenger {

    /**
     * Lazily created single instance. It is volatile so that a thread passing the unlocked null
     * check in getInstance sees a fully constructed object rather than a partly published
     * reference.
     */
    private static volatile ChatMessenger instance;

    /**
     * Room id used as the recipient by sendLikeMessage, sendRoomTotalCmd, sendStartBeginCmd,
     * sendBanMicCmd, sendSoundCmd, sendCloseRoomMicCmd, sendAgreeSortMicCmd,
     * sendDeleteUserSortMicCmd, sendRefuseMicCmd and sendChatRoomText. It stays null until
     * setChatRoomId is called, and it is read when each message is built, so a later change
     * affects only messages created afterwards.
     */
    private String chatRoomId;

    /**
     * Private so that getInstance is the only way to obtain a messenger, which keeps chatRoomId
     * shared by every caller.
     */
    private ChatMessenger() {
    }

    public static ChatMessenger getInstance() {
        // The first check skips locking once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from each creating their own instance.
        if (instance == null) {
            synchronized (ChatMessenger.class) {
                if (instance == null) {
                    instance = new ChatMessenger();
                }
            }
        }
        return instance;
    }

    /**
     * 点赞
     */
    public void sendLikeMessage(EmCallbackAdapter listener) {
        // Unlike the CMD methods, this sends a visible text message whose body is this fixed
        // string, addressed to the current chatRoomId.
        String messageContent = "点赞";
        EMMessage message = EMMessage.createTxtSendMessage(messageContent, chatRoomId);
        // Receivers identify the like through the "easemob_msg_type" key, not the "msg_type" key
        // used by every CMD message here, so a handler that checks only "msg_type" will not see
        // it.
        message.setAttribute("easemob_msg_type", "msg_type_star");
        // Setting the ChatRoom type makes the SDK treat chatRoomId as a room rather than as a
        // single user.
        message.setChatType(EMMessage.ChatType.ChatRoom);

        // The callback is attached before sendMessage so that status events from this send reach
        // it. This method uses MessageSendReportCallback, while most others use
        // MessageSendCallback.
        message.setMessageStatusCallback(new MessageSendReportCallback(this, listener, message));
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * 发送房间总计信息
     *
     * @param text 房间总计信息
     */
    public void sendRoomTotalCmd(String text, EmCallbackAdapter listener) {
        // A CMD message shows no text. The action string in the body and the attributes added
        // below carry the whole command.
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
        message.setChatType(EMMessage.ChatType.ChatRoom);
        EMCmdMessageBody cmdBody = new EMCmdMessageBody("action");
        message.setTo(chatRoomId);
        message.addBody(cmdBody);
        message.setAttribute("msg_type", "room_total");
        // The summary text passes through unchanged. It is attached with MessageRetryCallback,
        // unlike most sends.
        message.setAttribute("text", text);

        message.setMessageStatusCallback(new MessageRetryCallback(this, listener, message));
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * 发送话题消息
     *
     * @param topicUrl 话题地址
     * @param toId     接收方ID
     */
    public void sendTopicCmd(String topicUrl, String toId, EmCallbackAdapter listener) {
        // No chat type is set here, so the message keeps whatever chat type createSendMessage
        // gives it, and toId is used directly as the recipient.
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
        EMCmdMessageBody cmdBody = new EMCmdMessageBody("action");
        message.setTo(toId);
        message.addBody(cmdBody);
        message.setAttribute("msg_type", "msg_type_topic");
        message.setAttribute("topic_url", topicUrl);

        message.setMessageStatusCallback(new MessageSendCallback(this, listener, message));
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * 发送美声消息
     *
     * @param progress 美声进度
     */
    public void sendBeautifyCmd(int progress, int type, String toId, EmCallbackAdapter listener) {
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
        // The body action is "action1" here but "action" in sendRoomTotalCmd and sendTopicCmd.
        // Both carry the real command in "msg_type", so the action string itself differs from
        // method to method.
        EMCmdMessageBody cmdBody = new EMCmdMessageBody("action1");
        message.setTo(toId);
        message.addBody(cmdBody);
        message.setAttribute("msg_type", "msg_type_beautify");
        // Both numbers go out as strings, so a progress of 50 arrives as "50" and receivers must
        // parse it.
        message.setAttribute("progress", String.valueOf(progress));
        message.setAttribute("type", String.valueOf(type));

        message.setMessageStatusCallback(new MessageSendCallback(this, listener, message));
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * 发送音量大小
     *
     * @param toId 接收方的环信ID
     */
    public void sendVolumeCmd(int volume, int type, String toId, EmCallbackAdapter listener) {
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
        EMCmdMessageBody cmdBody = new EMCmdMessageBody("action1");
        message.setTo(toId);
        message.addBody(cmdBody);
        message.setAttribute("msg_type", "msg_type_volume");
        // Unlike sendBeautifyCmd, volume and type are stored as int attributes. A volume of 80
        // arrives as the int 80, not "80", so receivers must read these keys as ints.
        message.setAttribute("volume", volume);
        message.setAttribute("type", type);
        message.setMessageStatusCallback(new MessageSendCallback(this, listener, message));
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * 向聊天室发开始暂停命令
     */
    public void sendStartBeginCmd(int type, int isanchor, String name, EmCallbackAdapter listener) {
        // Broadcasts to the current room. Parameter names map to other keys: type goes under
        // "status", name under "switch_type", and isanchor under "isAnchor", all as strings, so
        // isanchor 1 becomes "1".
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
        message.setChatType(EMMessage.ChatType.ChatRoom);
        EMCmdMessageBody cmdBody = new EMCmdMessageBody("startBegin");
        message.setTo(chatRoomId);
        message.addBody(cmdBody);
        message.setAttribute("msg_type", "msg_type_begin");
        message.setAttribute("isAnchor", String.valueOf(isanchor));
        message.setAttribute("switch_type", name);
        message.setAttribute("status", String.valueOf(type));
        message.setMessageStatusCallback(new MessageSendCallback(this, listener, message));
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * 向指定ID发开始暂停命令
     */
    public void sendStartBeginToCmd(int type, int isanchor, String name, String toId, EmCallbackAdapter listener) {
        // Carries the same action and attributes as sendStartBeginCmd but goes straight to toId
        // with no chat type set, so one recipient gets the same start/pause command the room
        // would.
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
        EMCmdMessageBody cmdBody = new EMCmdMessageBody("startBegin");
        message.setTo(toId);
        message.addBody(cmdBody);
        message.setAttribute("msg_type", "msg_type_begin");
        message.setAttribute("isAnchor", String.valueOf(isanchor));
        message.setAttribute("switch_type", name);
        message.setAttribute("status", String.valueOf(type));
        message.setMessageStatusCallback(new MessageSendCallback(this, listener, message));
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * 控制麦克风开关
     *
     * @param micTo  接收方ID
     * @param sender 开关值
     */
    public void sendControlMicCmd(String micTo, String sender, EmCallbackAdapter listener) {
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
        // The chat type is set explicitly to one-to-one Chat, so micTo must be a single user's id.
        message.setChatType(EMMessage.ChatType.Chat);
        EMCmdMessageBody cmdBody = new EMCmdMessageBody("control_mic");
        message.setTo(micTo);
        message.addBody(cmdBody);
        message.setAttribute("msg_type", "control_mic");
        // The switch value is sent exactly as the caller gives it under "switch". This method does
        // not interpret it.
        message.setAttribute("switch", sender);

        message.setMessageStatusCallback(new MessageSendCallback(this, listener, message));
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * @param lrcUrl 歌词
     */
    public void sendMusicLrcUrlCmd(String lrcUrl, String toId, EmCallbackAdapter listener) {
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
        // The chat type is ChatRoom while the recipient is toId, so toId must be a room id for
        // this send to reach a room.
        message.setChatType(EMMessage.ChatType.ChatRoom);
        EMCmdMessageBody cmdBody = new EMCmdMessageBody("action1");
        message.setTo(toId);
        message.addBody(cmdBody);
        message.setAttribute("msg_type", "music_lrc_url");
        message.setAttribute("lrc_url", lrcUrl);
        message.setMessageStatusCallback(new MessageSendCallback(this, listener, message));
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * @param duration 时长
     */
    public void sendMusicTimeCmd(long duration, String toId, EmCallbackAdapter listener) {
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
        EMCmdMessageBody cmdBody = new EMCmdMessageBody("action1");
        message.setTo(toId);
        message.addBody(cmdBody);
        message.setAttribute("msg_type", "music_time");
        // Sent as a decimal string, so 215000L becomes "215000". The unit is whatever the caller
        // used.
        message.setAttribute("duration", String.valueOf(duration));

        message.setMessageStatusCallback(new MessageSendCallback(this, listener, message));
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * 发送禁麦消息
     *
     * @param toId 开关值
     */
    public void sendBanMicCmd(String toId, EmCallbackAdapter listener) {
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
        // Goes to the current room. The toId argument is not the recipient; it travels in the
        // "switch" attribute below.
        message.setChatType(EMMessage.ChatType.ChatRoom);
        EMCmdMessageBody cmdBody = new EMCmdMessageBody("ban_mic");
        message.setTo(chatRoomId);
        message.addBody(cmdBody);
        message.setAttribute("msg_type", "ban_mic");
        message.setAttribute("switch", toId);

        message.setMessageStatusCallback(new MessageSendCallback(this, listener, message));
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * 发送开启或者关闭声道消息
     */
    public void sendSoundCmd(String showOrHide, EmCallbackAdapter listener) {
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
        message.setChatType(EMMessage.ChatType.ChatRoom);
        // The show/hide value passes through under "sound". This send uses
        // MessageSendRetryCallback for its status.
        EMCmdMessageBody cmdBody = new EMCmdMessageBody("addSound");
        message.setTo(chatRoomId);
        message.addBody(cmdBody);
        message.setAttribute("msg_type", "msg_type_sound");
        message.setAttribute("sound", showOrHide);

        message.setMessageStatusCallback(new MessageSendRetryCallback(this, listener, message));
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * 邀请用户
     *
     * @param username 用户名
     * @param avatar   头像
     * @param userId   用户ID
     * @param to       环信ID
     */
    public void sendInviteRoomMicCmd(String roomNo, String username, String avatar, int watchTotal, String userId, String to, EmCallbackAdapter listener) {
        // Sent directly to "to". watchTotal is converted to a string (e.g. 37 becomes "37"), and
        // roomNo travels as "room_no".
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
        EMCmdMessageBody cmdBody = new EMCmdMessageBody("action1");
        message.setTo(to);
        message.addBody(cmdBody);
        message.setAttribute("msg_type", "invite_room_mic");
        message.setAttribute("username", username);
        message.setAttribute("avatar", avatar);
        message.setAttribute("user_id", userId);
        message.setAttribute("watch_total", String.valueOf(watchTotal));
        message.setAttribute("room_no", roomNo);
        message.setMessageStatusCallback(new MessageSendCallback(this, listener, message));
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * 发送电视模式点歌消息
     *
     * @param openId 用户ID
     * @param name   歌曲名字
     * @param toId   接收方ID
     */
    public void sendTvMusicChorusCmd(String type, String name, String singer, String url, String downBc, String lrcUrl, String openId, String toId, EmCallbackAdapter listener) {
        // Uses the key names of sendMusicChorusCmd ("songName", "mp3_url", "mp3bc_url", "lrc_url")
        // but a distinct msg_type "tv_music_chorus". It carries no song code, user name or "to"
        // attribute, and type is whatever string the caller passes.
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
        EMCmdMessageBody cmdBody = new EMCmdMessageBody("action1");
        message.setTo(toId);
        message.addBody(cmdBody);
        message.setAttribute("msg_type", "tv_music_chorus");
        message.setAttribute("user_id", openId);
        message.setAttribute("songName", name);
        message.setAttribute("singer", singer);
        message.setAttribute("mp3_url", url);
        message.setAttribute("mp3bc_url", downBc);
        message.setAttribute("type", type);
        message.setAttribute("lrc_url", lrcUrl);

        message.setMessageStatusCallback(new MessageSendCallback(ChatMessenger.this, listener, message));
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * 发送显示状态
     *
     * @param username 用户名
     * @param avatar   头像
     * @param status   状态
     * @param toId     接收方ID
     */
    public void sendShowStateCmd(String username, String avatar, String status, String toId, EmCallbackAdapter listener) {
        // All three payload values are passed through unchanged as strings to toId, with no chat
        // type set.
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
        EMCmdMessageBody cmdBody = new EMCmdMessageBody("action1");
        message.setTo(toId);
        message.addBody(cmdBody);
        message.setAttribute("msg_type", "msg_type_show_state");
        message.setAttribute("username", username);
        message.setAttribute("avatar", avatar);
        message.setAttribute("status", status);
        message.setMessageStatusCallback(new MessageSendCallback(this, listener, message));
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * @param username 用户名
     * @param userId   用户ID
     * @param toId     接收方ID
     */
    public void sendStreamRoomMicCmd(String username, String userId, String toId, EmCallbackAdapter listener) {
        // Direct message carrying only the username and user id. Its status goes to
        // MessageUploadCallback rather than MessageSendCallback.
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
        EMCmdMessageBody cmdBody = new EMCmdMessageBody("action1");
        message.setTo(toId);
        message.addBody(cmdBody);
        message.setAttribute("msg_type", "stream_room_mic");
        message.setAttribute("username", username);
        message.setAttribute("user_id", userId);
        message.setMessageStatusCallback(new MessageUploadCallback(this, listener, message));
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    public void sendAgreeRoomMicCmd(String roomNo, String userName, String userId, String toId, EmCallbackAdapter listener) {
        // Same payload keys as sendRoomMicUserInfoCmd ("username", "user_id", "room_no"), but sent
        // one-to-one to toId with msg_type "agree_room_mic".
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
        EMCmdMessageBody cmdBody = new EMCmdMessageBody("action1");
        message.setTo(toId);
        message.addBody(cmdBody);
        message.setAttribute("msg_type", "agree_room_mic");
        message.setAttribute("username", userName);
        message.setAttribute("user_id", userId);
        message.setAttribute("room_no", roomNo);
        message.setMessageStatusCallback(new MessageSendCallback(this, listener, message));
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * 发送麦位用户信息
     */
    public void sendRoomMicUserInfoCmd(String roomNo, String userName, String userId, String toId, EmCallbackAdapter listener) {
        // Unlike sendAgreeRoomMicCmd, this sets the ChatRoom type, so toId must be a room id. The
        // payload keys are the same, and only msg_type "room_mic_userinfo" tells receivers it is
        // mic-user info.
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
        message.setChatType(EMMessage.ChatType.ChatRoom);
        EMCmdMessageBody cmdBody = new EMCmdMessageBody("action1");
        message.setTo(toId);
        message.addBody(cmdBody);
        message.setAttribute("msg_type", "room_mic_userinfo");
        message.setAttribute("username", userName);
        message.setAttribute("user_id", userId);
        message.setAttribute("room_no", roomNo);
        message.setMessageStatusCallback(new MessageSendCallback(this, listener, message));
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    public void sendRefuseRoomMicCmd(String username, String toId, EmCallbackAdapter listener) {
        // Carries only the username, and reports its status through MessageReceiptCallback.
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
        EMCmdMessageBody cmdBody = new EMCmdMessageBody("action1");
        message.setTo(toId);
        message.addBody(cmdBody);
        message.setAttribute("msg_type", "refuse_room_mic");
        message.setAttribute("username", username);
        message.setMessageStatusCallback(new MessageReceiptCallback(this, listener, message));
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * 关麦（发到聊天室）
     */
    public void sendCloseRoomMicCmd(String userId, String username, EmCallbackAdapter listener) {
        // Room-wide form of "close_room_mic". sendCloseRoomMicDirectCmd sends the same keys to one
        // recipient.
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
        message.setChatType(EMMessage.ChatType.ChatRoom);
        EMCmdMessageBody cmdBody = new EMCmdMessageBody("action1");
        message.setTo(chatRoomId);
        message.addBody(cmdBody);
        message.setAttribute("msg_type", "close_room_mic");
        message.setAttribute("user_id", userId);
        message.setAttribute("username", username);
        message.setMessageStatusCallback(new MessageSendCallback(this, listener, message));
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * 关麦（发给指定ID）
     */
    public void sendCloseRoomMicDirectCmd(String userId, String username, String toId, EmCallbackAdapter listener) {
        // Same msg_type and attributes as sendCloseRoomMicCmd, but addressed to toId with no chat
        // type, so only that recipient gets the close.
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
        EMCmdMessageBody cmdBody = new EMCmdMessageBody("action1");
        message.setTo(toId);
        message.addBody(cmdBody);
        message.setAttribute("msg_type", "close_room_mic");
        message.setAttribute("user_id", userId);
        message.setAttribute("username", username);
        message.setMessageStatusCallback(new MessageSendCallback(this, listener, message));
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * 申请排麦
     *
     * @param username 用户名
     * @param avatar   头像
     * @param userId   用户ID
     * @param time     时间戳
     * @param toId     接收方ID
     */
    public void sendApplySortMicCmd(String username, String avatar, String userId, String time, String toId, EmCallbackAdapter listener) {
        // The time is passed through as a string exactly as given, with no formatting. The request
        // goes one-to-one to toId with the action "apply_mic".
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
        EMCmdMessageBody cmdBody = new EMCmdMessageBody("apply_mic");
        message.setTo(toId);
        message.addBody(cmdBody);
        message.setAttribute("msg_type", "apply_sort_mic");
        message.setAttribute("username", username);
        message.setAttribute("avatar", avatar);
        message.setAttribute("user_id", userId);
        message.setAttribute("time", time);
        message.setMessageStatusCallback(new MessageSendCallback(this, listener, message));
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * 同意排麦
     *
     * @param username 用户名
     * @param avatar   头像
     * @param userId   用户ID
     * @param time     时间戳
     */
    public void sendAgreeSortMicCmd(String username, String avatar, String userId, String time, EmCallbackAdapter listener) {
        // Announces the approval to the whole current room, so every member's sort list can react.
        // Its payload keys match those of the apply and refuse messages.
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
        message.setChatType(EMMessage.ChatType.ChatRoom);
        EMCmdMessageBody cmdBody = new EMCmdMessageBody("agree_mic");
        message.setTo(chatRoomId);
        message.addBody(cmdBody);
        message.setAttribute("msg_type", "agree_sort_mic");
        message.setAttribute("username", username);
        message.setAttribute("avatar", avatar);
        message.setAttribute("user_id", userId);
        message.setAttribute("time", time);
        message.setMessageStatusCallback(new MessageSendCallback(this, listener, message));
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * 拒绝排麦，消息发给被拒绝的用户
     */
    public void sendRefuseSortMicCmd(String username, String avatar, String userId, String time, EmCallbackAdapter listener) {
        // userId is both the recipient and the "user_id" attribute, so the refused user gets the
        // message directly. No chat type is set.
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
        EMCmdMessageBody cmdBody = new EMCmdMessageBody("refuse_mic");
        message.setTo(userId);
        message.addBody(cmdBody);
        message.setAttribute("msg_type", "refuse_sort_mic");
        message.setAttribute("username", username);
        message.setAttribute("avatar", avatar);
        message.setAttribute("user_id", userId);
        message.setAttribute("time", time);
        message.setMessageStatusCallback(new MessageSendCallback(this, listener, message));
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * 从排麦中删除用户
     *
     * @param userId 用户ID
     */
    public void sendDeleteUserSortMicCmd(String userId, EmCallbackAdapter listener) {
        // Sent to the current room so every member can drop the user from the sort list. Only the
        // user id is attached.
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
        message.setChatType(EMMessage.ChatType.ChatRoom);
        EMCmdMessageBody cmdBody = new EMCmdMessageBody("delete_user_sort_mic");
        message.setTo(chatRoomId);
        message.addBody(cmdBody);
        message.setAttribute("msg_type", "delete_user_sort_mic");
        message.setAttribute("user_id", userId);
        message.setMessageStatusCallback(new MessageSendCallback(this, listener, message));
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * 邀请上麦
     *
     * @param username 用户名
     * @param toId     接收方的环信ID
     */
    public void sendInviteMicCmd(String username, String avatar, String userId, String toId, EmCallbackAdapter listener) {
        // Direct invitation to toId carrying the inviter's username, avatar and user id.
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
        EMCmdMessageBody cmdBody = new EMCmdMessageBody("action1");
        message.setTo(toId);
        message.addBody(cmdBody);
        message.setAttribute("msg_type", "invite_mic");
        message.setAttribute("username", username);
        message.setAttribute("avatar", avatar);
        message.setAttribute("user_id", userId);
        message.setMessageStatusCallback(new MessageSendCallback(this, listener, message));
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * 同意上麦
     *
     * @param micUserId 上麦用户ID，同时作为接收方
     */
    public void sendAgreeMicCmd(String micUsername, String micUserId, EmCallbackAdapter listener) {
        // micUserId serves as both recipient and "mic_user_id", so the approved user receives it.
        // Status goes to MessageSendStatusCallback.
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
        EMCmdMessageBody cmdBody = new EMCmdMessageBody("action1");
        message.setTo(micUserId);
        message.addBody(cmdBody);
        message.setAttribute("msg_type", "agree_mic");
        message.setAttribute("mic_username", micUsername);
        message.setAttribute("mic_user_id", micUserId);

        message.setMessageStatusCallback(new MessageSendStatusCallback(this, listener, message));
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * 拒绝上麦
     *
     * @param toId 申请人的ID
     */
    public void sendRefuseMicCmd(String openId, String username, String toId, EmCallbackAdapter listener) {
        // Although toId is the applicant, the message goes to the current room, and toId travels
        // as "apply_user_id" so each member can tell whose request was refused. openId goes under
        // "user_id".
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
        message.setChatType(EMMessage.ChatType.ChatRoom);
        EMCmdMessageBody cmdBody = new EMCmdMessageBody("action1");
        message.setTo(chatRoomId);
        message.addBody(cmdBody);
        message.setAttribute("msg_type", "refuse_mic");
        message.setAttribute("user_id", openId);
        message.setAttribute("username", username);
        message.setAttribute("apply_user_id", toId);
        message.setMessageStatusCallback(new MessageSendCallback(this, listener, message));
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * 关麦
     */
    public void sendCloseMicCmd(String micUsername, String micUserId, String toId, EmCallbackAdapter listener) {
        // Direct message to toId with msg_type "close_mic". micUsername is written under "user_id"
        // and micUserId under "username".
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
        EMCmdMessageBody cmdBody = new EMCmdMessageBody("action1");
        message.setTo(toId);
        message.addBody(cmdBody);
        message.setAttribute("msg_type", "close_mic");
        message.setAttribute("user_id", micUsername);
        message.setAttribute("username", micUserId);
        message.setMessageStatusCallback(new MessageSendCallback(this, listener, message));
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * 关闭电视模式麦位
     *
     * @param type 接收方ID
     */
    public void sendCloseTvRoomMicCmd(String micUsername, String micUserId, String type, EmCallbackAdapter listener) {
        // The recipient is the value passed as type. As in sendCloseMicCmd, micUsername goes under
        // "user_id" and micUserId under "username".
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
        EMCmdMessageBody cmdBody = new EMCmdMessageBody("action1");
        message.setTo(type);
        message.addBody(cmdBody);
        message.setAttribute("msg_type", "close_tv_room_mic");
        message.setAttribute("user_id", micUsername);
        message.setAttribute("username", micUserId);
        message.setMessageStatusCallback(new MessageSendCallback(this, listener, message));
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * 点歌
     *
     * @param name     歌曲名字
     * @param code     歌曲code
     * @param singer   歌手
     * @param url      歌曲地址
     * @param downBc   伴唱文件
     * @param lrcUrl   歌词
     * @param userName 用户名
     * @param openId   用户环信ID
     * @param toId     接收方ID
     * @param toUser   消息中 to 字段的值
     */
    public void sendMusicChorusCmd(String userName, String name, String code, String singer, String url, String downBc, String lrcUrl, String openId, String toId, String toUser, EmCallbackAdapter listener) {
        // Builds the full song form of "music_chorus", sent one-to-one to toId. The "to" attribute
        // carries toUser separately from the actual recipient toId, so the named target can differ
        // from whoever receives the message.
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
        EMCmdMessageBody cmdBody = new EMCmdMessageBody("action1");
        message.setTo(toId);
        message.addBody(cmdBody);
        // music_chorus is shared by sendMusicChorusJoinCmd (type "2", a refusal) and
        // sendMusicChorusInviteCmd (type "3", an acceptance). Receivers must branch on "type" to
        // tell the three apart.
        message.setAttribute("msg_type", "music_chorus");
        message.setAttribute("user_id", openId);
        message.setAttribute("user_name", userName);
        message.setAttribute("songName", name);
        message.setAttribute("songcode", code);
        message.setAttribute("singer", singer);
        message.setAttribute("mp3_url", url);
        message.setAttribute("mp3bc_url", downBc);
        // Type is hard-coded to "1" for this full form. Song name, code, singer, both audio URLs
        // and the lyric URL are present only in this form.
        message.setAttribute("type", "1");
        message.setAttribute("lrc_url", lrcUrl);
        message.setAttribute("to", toUser);
        message.setMessageStatusCallback(new MessageSendCallback(this, listener, message));
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * 合唱消息（type 为 2）
     */
    public void sendMusicChorusJoinCmd(String micUsername, String micUserId, String toId, EmCallbackAdapter listener) {
        // Short form of "music_chorus" sent to toId. micUserId goes under "user_id" and
        // micUsername under "user_name", the same keys as the type "1" form.
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
        EMCmdMessageBody cmdBody = new EMCmdMessageBody("action1");
        message.setTo(toId);
        message.addBody(cmdBody);
        message.setAttribute("msg_type", "music_chorus");
        message.setAttribute("user_id", micUserId);
        message.setAttribute("user_name", micUsername);
        // "2" marks the refusal form of music_chorus. This form has no song fields, unlike type "1".
        message.setAttribute("type", "2");

        message.setMessageStatusCallback(new MessageSendCallback(this, listener, message));
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * 合唱消息（type 为 3）
     */
    public void sendMusicChorusInviteCmd(String micUsername, String toId, EmCallbackAdapter listener) {
        // micUsername is written under "user_id". Receivers of type "3" have only that key to
        // identify the sender.
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
        EMCmdMessageBody cmdBody = new EMCmdMessageBody("action1");
        message.setTo(toId);
        message.addBody(cmdBody);
        message.setAttribute("msg_type", "music_chorus");
        message.setAttribute("user_id", micUsername);
        // "3" marks the acceptance form. Only user_id and type are sent, with no user_name.
        message.setAttribute("type", "3");

        message.setMessageStatusCallback(new MessageSendCallback(this, listener, message));
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * @param type 切换类型
     */
    public void sendMusicChangeCmd(String type, String micUsername, String toId, EmCallbackAdapter listener) {
        // The switch type passes through unchanged as a string, so the meaning of each value is
        // defined by receivers.
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
        EMCmdMessageBody cmdBody = new EMCmdMessageBody("action1");
        message.setTo(toId);
        message.addBody(cmdBody);
        message.setAttribute("msg_type", "music_change");
        message.setAttribute("user_id", micUsername);
        message.setAttribute("type", type);

        message.setMessageStatusCallback(new MessageSendCallback(this, listener, message));
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * 发送禁言消息，并把禁言记录追加到聊天室描述中（格式：接收方ID:结束时间）
     *
     * @param roomId    聊天室ID
     * @param mChatRoom 聊天室当前描述
     */
    public void sendMuteUserCmd(String roomId, String userId, String toId, long endTime, String mChatRoom, EmCallbackAdapter listener) {
        // The mute command is sent first. The description update below happens after it and does
        // not affect whether the command goes out.
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
        EMCmdMessageBody cmdBody = new EMCmdMessageBody("action1");
        message.setTo(toId);
        message.addBody(cmdBody);
        message.setAttribute("msg_type", "mute_user");
        message.setAttribute("user_id", userId);
        // end_time is stored as a long attribute, not a string, so receivers must read it as a
        // long.
        message.setAttribute("end_time", endTime);
        message.setMessageStatusCallback(new MessageSendCallback(this, listener, message));
        EMClient.getInstance().chatManager().sendMessage(message);

        // The description step cannot stop the send. An empty mChatRoom leaves the description
        // untouched, and any exception is only logged.
        try {
            if (!TextUtils.isEmpty(mChatRoom)) {
                String description = "";
                // A description with no ":" is treated as holding no records and is replaced.
                // Trace: "u1:100" with toId u2 and endTime 200 becomes "u1:100,u2:200"; "hello"
                // becomes just "u2:200".
                if (mChatRoom.contains(":")) {
                    description = mChatRoom;
                }
                if (!TextUtils.isEmpty(description)) {
                    description = description + ",";
                }
                description = description + toId + ":" + endTime;

                // Uses the roomId parameter, not the chatRoomId field. The change is asynchronous,
                // so its outcome reaches ChatRoomDescriptionCallback and not the catch below,
                // which sees only exceptions thrown while the call is being built or submitted.
                EMClient.getInstance().chatroomManager().asyncChangeChatroomDescription(roomId, description, new ChatRoomDescriptionCallback(ChatMessenger.this));
            }
        } catch (Exception e) {
            LogUtils.a(new Object[]{"joinChatRoom  asyncChangeChatroomDescription Exception : " + e});
        }
    }

    /**
     * 发送心跳消息
     */
    public void sendHeartbeatCmd(String toId, EmCallbackAdapter listener) {
        // Carries no payload beyond msg_type. Its status goes to MessageResendCallback.
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
        EMCmdMessageBody cmdBody = new EMCmdMessageBody("action1");
        message.setTo(toId);
        message.addBody(cmdBody);
        message.setAttribute("msg_type", "guan_ying_heartbeat");
        message.setMessageStatusCallback(new MessageResendCallback(this, listener, message));
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    public void sendJoinSvgaCmd(String toId, EmCallbackAdapter listener) {
        // The ChatRoom type with toId as the recipient means toId must be a room id. Only the
        // msg_type is sent.
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
        message.setChatType(EMMessage.ChatType.ChatRoom);
        EMCmdMessageBody cmdBody = new EMCmdMessageBody("action1");
        message.setTo(toId);
        message.addBody(cmdBody);
        message.setAttribute("msg_type", "music_join_svga");
        message.setMessageStatusCallback(new MessageSendCallback(this, listener, message));
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * 将用户加入黑名单
     */
    public void addUserToBlackList(String micUserId, EmCallbackAdapter listener) {
        // Goes through the contact manager rather than the chat manager. The boolean true is
        // passed as given, and the outcome reaches the listener through TextSendCallback, which,
        // unlike the message callbacks, is given no message.
        EMClient.getInstance().contactManager().aysncAddUserToBlackList(micUserId, true, new TextSendCallback(this, listener));
    }

    public void sendChatRoomText(String content, String name, String avatar, String code, String userIdFlag, EmCallbackAdapter listener) {
        // Text message to the current room, with the sender's name, avatar and user id (from
        // userIdFlag) as attributes. If the SDK returns no message, the method returns silently,
        // nothing is sent and the listener is never called.
        EMMessage message = EMMessage.createTxtSendMessage(content, chatRoomId);
        if (message == null) {
            return;
        }
        message.setChatType(EMMessage.ChatType.ChatRoom);
        message.setAttribute("username", name);
        message.setAttribute("avatar", avatar);
        message.setAttribute("user_id", userIdFlag);
        message.setMessageStatusCallback(new MessageSendCallback(this, listener, message));
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    public void setChatRoomId(String chatRoomId) {
        // A plain write. Every later room-targeted send reads this value, and messages already
        // created keep their recipient.
        this.chatRoomId = chatRoomId;
    }

    /**
     * Each request method takes the endpoint call for its param object from ApiClient.getTestApi()
     * and enqueues it, so it returns at once and the response arrives later on the named callback,
     * which holds this messenger and the listener. This one fetches the room luck data.
     */
    public void requestOpenRoomLuck(OpenRoomLuckParam luckParam, EmCallbackAdapter listener) {
        ApiClient.getTestApi().getOpenRoomLuck(luckParam).enqueue(new LuckBeanCallback(this, listener));
    }

    public void requestShowInduction(ShowInductionParam showInductionParam, EmCallbackAdapter listener) {
        // Same enqueue pattern as requestOpenRoomLuck. The result goes to ShowInductionCallback.
        ApiClient.getTestApi().getShowInduction(showInductionParam).enqueue(new ShowInductionCallback(this, listener));
    }

    public void requestEmGift(EmGiftParam giftParam, EmCallbackAdapter listener) {
        // Same enqueue pattern. The gift response reaches the listener through
        // GiftMessageCallback.
        ApiClient.getTestApi().getEmGift(giftParam).enqueue(new GiftMessageCallback(this, listener));
    }

    public void requestLuckAudience(LuckAudienceParam audienceParam, EmCallbackAdapter listener) {
        // Same enqueue pattern. The result goes to LuckAudienceCallback.
        ApiClient.getTestApi().getLuckAudience(audienceParam).enqueue(new LuckAudienceCallback(this, listener));
    }

    public void requestExtractEvent(ExtractEventParam extractEventParam, EmCallbackAdapter listener) {
        // Same enqueue pattern. The result goes to ExtractEventCallback.
        ApiClient.getTestApi().getExtractEvent(extractEventParam).enqueue(new ExtractEventCallback(this, listener));
    }

    public void requestRedBao(RedBaoParam redBaoParam, EmCallbackAdapter listener) {
        // Same enqueue pattern. The result goes to RedBaoCallback.
        ApiClient.getTestApi().getRedBao(redBaoParam).enqueue(new RedBaoCallback(this, listener));
    }

    public void requestCloseDialOrInduction(CloseDialOrInductionParam dialOrInductionParam, EmCallbackAdapter listener) {
        // Same enqueue pattern. One param object serves this endpoint, and the result goes to
        // CloseDialOrInductionCallback.
        ApiClient.getTestApi().getCloseDialOrInduction(dialOrInductionParam).enqueue(new CloseDialOrInductionCallback(this, listener));
    }

    public void requestIntroductionAudience(IntroductionAudienceParam audienceParam, EmCallbackAdapter listener) {
        // Same enqueue pattern. The result goes to IntroductionAudienceCallback.
        ApiClient.getTestApi().getIntroductionAudience(audienceParam).enqueue(new IntroductionAudienceCallback(this, listener));
    }

    public void requestIntroductionFeedBack(IntroductionFeedBackParam feedBackParam, EmCallbackAdapter listener) {
        // Uses the API's sendIntroductionFeedBack call rather than a get-style one, but follows
        // the same enqueue pattern, with the result going to IntroductionFeedBackCallback.
        ApiClient.getTestApi().sendIntroductionFeedBack(feedBackParam).enqueue(new IntroductionFeedBackCallback(this, listener));
    }
}
