/*
 * Connects one chat room to the screen in both directions. The send methods build a payload or
 * pass their arguments to the ChatMessenger singleton, each with a callback object that wraps this
 * presenter and the caller's callback. In the other direction, the Hyphenate SDK listener methods
 * receive room events and messages. They filter by roomId, convert command extension maps into
 * entity objects and pass them to the single ChatEventListener. The shared state is roomId, which
 * every payload and filter uses, and roomListener, which is null until setRoomListener is called;
 * any event that arrives before then reaches no listener.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.hyphenate.EMChatRoomChangeListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroupReadAck;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.cydanor.base.BaseActivity;
import com.cydanor.chat.BaiduTextCensor;
import com.cydanor.chat.ChatMessenger;
import com.cydanor.entity.ChorusMusicEntity;
import com.cydanor.entity.CloseDialOrInductionParam;
import com.cydanor.entity.EmGiftEntity;
import com.cydanor.entity.EmGiftParam;
import com.cydanor.entity.ExtractEventEntity;
import com.cydanor.entity.ExtractEventParam;
import com.cydanor.entity.IntroductionAudienceEntity;
import com.cydanor.entity.IntroductionAudienceParam;
import com.cydanor.entity.IntroductionFeedBackEntity;
import com.cydanor.entity.IntroductionFeedBackParam;
import com.cydanor.entity.LuckAudienceEntity;
import com.cydanor.entity.LuckAudienceParam;
import com.cydanor.entity.OpenRoomLuckEntity;
import com.cydanor.entity.OpenRoomLuckParam;
import com.cydanor.entity.PaiMaiListBean;
import com.cydanor.entity.PresentGoodsEntity;
import com.cydanor.entity.RedBaoEntity;
import com.cydanor.entity.RedBaoParam;
import com.cydanor.entity.ShowInductionEntity;
import com.cydanor.entity.ShowInductionParam;
import com.cydanor.listener.ChatEventListener;
import com.cydanor.listener.EmCallbackAdapter;
import com.cydanor.tcp.receivecmd.InviteEntity;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.UnescapedGsonUtils;

import java.util.List;
import java.util.Map;

/**
 * Implements both SDK listener interfaces, so one object handles room-membership changes such as
 * admins, mutes, whitelist, removal and destruction, as well as all message traffic. Room-level
 * events act through the activity with toasts and finish(). Message events go through
 * roomListener.
 */
public class ChatRoomPresenter implements EMChatRoomChangeListener, EMMessageListener {
    /**
     * Read from EMClient once, in the constructor. onRemovedFromChatRoom compares it with the
     * removed participant. The mute and whitelist handlers do not use it; they ask EMClient for
     * the current user on each call.
     */
    private final String currentUser;
    /**
     * Key for every incoming filter (destroy, owner change, removal, received messages). It is
     * also the msg_data recipient for most request payloads built here. It can be replaced through
     * setRoomId.
     */
    private String roomId;
    /**
     * Filled lazily by removeMessage the first time a failed send has to be dropped, then reused
     * on later calls.
     */
    private EMConversation conversation;
    /**
     * The only sink for translated events. Every use is guarded by a null check, so events
     * received before setRoomListener are processed and then dropped without a callback.
     */
    private ChatEventListener roomListener;
    /**
     * Used for toasts shown on the UI thread and for finish() when this room is destroyed or the
     * current user is removed from it.
     */
    final BaseActivity activity;

    public ChatRoomPresenter(BaseActivity baseActivity, String roomId) {
        this.activity = baseActivity;
        this.roomId = roomId;
        // Captures the logged-in user at construction, so the presenter should be created after
        // login.
        this.currentUser = EMClient.getInstance().getCurrentUser();
    }

    /**
     * Forwards the mic-control command. ChatListenerProxy receives this presenter together with
     * the caller's callback.
     */
    public void sendControlMic(String micTo, String sender, EmCallbackAdapter msgListener) {
        ChatMessenger.getInstance().sendControlMicCmd(micTo, sender, new ChatListenerProxy(this, msgListener));
    }

    /**
     * Like the other request builders here, it sets a fixed message-type string and puts the
     * caller's arguments into ext. It sets msg_data to the current user's id as sender and
     * this.roomId as target, then passes the payload to ChatMessenger.
     */
    public void sendSelfIntroductionRandomUsers(String liveRoomId, String anchorId, String activityId, String usersId, EmCallbackAdapter requestCallback) {
        IntroductionAudienceParam introductionAudienceParam = new IntroductionAudienceParam();
        introductionAudienceParam.setEasemob_msg_type("msg_type_self_introduction_random_users");
        introductionAudienceParam.setExt(new IntroductionAudienceParam.ExtBean(liveRoomId, anchorId, activityId, usersId));
        introductionAudienceParam.setMsg_data(new IntroductionAudienceParam.MsgDataBean(UserSession.getUserId(), this.roomId));
        ChatMessenger.getInstance().requestIntroductionAudience(introductionAudienceParam, new ResumeForwardingCallback(this, requestCallback));
    }

    /**
     * Builds the close-activity request from liveRoomId and token, with the current user and
     * roomId as msg_data. The peer side of this request is the "close_room_activity" command
     * handled in onCmdMessageReceived.
     */
    public void sendCloseRoomActivity(String liveRoomId, String token, EmCallbackAdapter requestCallback) {
        CloseDialOrInductionParam closeDialOrInductionParam = new CloseDialOrInductionParam();
        closeDialOrInductionParam.setEasemob_msg_type("msg_type_close_room_activity");
        closeDialOrInductionParam.setExt(new CloseDialOrInductionParam.ExtBean(liveRoomId, token));
        closeDialOrInductionParam.setMsg_data(new CloseDialOrInductionParam.MsgDataBean(UserSession.getUserId(), this.roomId));
        ChatMessenger.getInstance().requestCloseDialOrInduction(closeDialOrInductionParam, new CloseDialCallback(this, requestCallback));
    }

    /**
     * Sends the start/begin command, which carries type, anchor flag and name. Incoming
     * "msg_type_begin" commands are parsed back into integers in onCmdMessageReceived.
     */
    public void requestRoomData(int type, int isanchor, String name, EmCallbackAdapter requestCallback) {
        ChatMessenger.getInstance().sendStartBeginCmd(type, isanchor, name, new RoomDataCallback(this, requestCallback));
    }

    /**
     * Forwards the show-state command for toId unchanged. ForwardMsgListener wraps this presenter
     * and the caller's listener.
     */
    public void sendShowState(String username, String avatar, String status, String toId, EmCallbackAdapter msgListener) {
        ChatMessenger.getInstance().sendShowStateCmd(username, avatar, status, toId, new ForwardMsgListener(this, msgListener));
    }

    /**
     * Sends the agree-sort-mic command carrying the same four user fields that the
     * "agree_sort_mic" handler reads back into a PaiMaiListBean.
     */
    public void sendAgreeSortMic(String username, String avatar, String userId, String time, EmCallbackAdapter msgListener) {
        ChatMessenger.getInstance().sendAgreeSortMicCmd(username, avatar, userId, time, new ReplyMsgListener(this, msgListener));
    }

    /**
     * Sends a topic URL to toId. MicStatusCallback wraps the caller's callback.
     */
    public void sendTopic(String topicUrl, String toId, EmCallbackAdapter requestCallback) {
        ChatMessenger.getInstance().sendTopicCmd(topicUrl, toId, new MicStatusCallback(this, requestCallback));
    }

    /**
     * Sends the room-mic user info; receivers handle it as the "room_mic_userinfo" command.
     */
    public void sendRoomMicUserInfo(String roomNo, String userName, String userId, String toId, EmCallbackAdapter msgListener) {
        ChatMessenger.getInstance().sendRoomMicUserInfoCmd(roomNo, userName, userId, toId, new GiftRecordCallback(this, msgListener));
    }

    /**
     * Nothing is sent here directly. The text first goes to BaiduTextCensor.checkText.
     * RoomTextSender is given the content, the display fields and the caller's listener, so any
     * send happens only when the censor calls back.
     */
    public void sendRoomText(String content, String name, String avatar, String code, EmCallbackAdapter msgListener) {
        BaiduTextCensor.getInstance().checkText(content, new RoomTextSender(this, content, name, avatar, code, msgListener));
    }

    /**
     * Builds the open-introduction request for liveRoomId and userId, with msg_data from the
     * current user and roomId.
     */
    public void sendShowIntroduction(String liveRoomId, String userId, EmCallbackAdapter requestCallback) {
        ShowInductionParam showInductionParam = new ShowInductionParam();
        showInductionParam.setEasemob_msg_type("msg_type_open_room_introduction");
        showInductionParam.setExt(new ShowInductionParam.ExtBean(liveRoomId, userId));
        showInductionParam.setMsg_data(new ShowInductionParam.MsgDataBean(UserSession.getUserId(), this.roomId));
        ChatMessenger.getInstance().requestShowInduction(showInductionParam, new ShowIntroductionCallback(this, requestCallback));
    }

    /**
     * Reuses the TV chorus command: type and toId are passed through and the six song and user
     * fields are left blank, so it goes out through sendTvMusicChorus and TvMusicChorusCallback.
     */
    public void sendLuckAudienceByRoom(String type, String toId, EmCallbackAdapter requestCallback) {
        sendTvMusicChorus(type, "", "", "", "", "", "", toId, requestCallback);
    }

    /**
     * Announcement changes are received but deliberately produce no effect.
     */
    @Override
    public void onAnnouncementChanged(String chatRoomId, String announcement) {
    }

    @Override
    public void onAdminAdded(String chatRoomId, String admin) {
        // Adding an admin records a local text message attributed to the new admin through
        // addMemberMessage. Because of this, the listener is only told to refresh, not given the
        // event itself.
        addMemberMessage(admin, "被提升为房管");
    }

    @Override
    public void onAdminRemoved(String chatRoomId, String admin) {
        // Mirror of onAdminAdded: the removed admin becomes the sender of a locally stored notice.
        addMemberMessage(admin, "被解除房管");
    }

    @Override
    public void onAllMemberMuteStateChanged(String chatRoomId, boolean isMuted) {
        // The toast text is chosen from isMuted: true gives the all-muted notice and false gives
        // the unmute notice. The room id is not checked.
        this.activity.showToastOnUiThread(isMuted ? "已全体禁言" : "解除全体禁言");
    }

    @Override
    public void onChatRoomDestroyed(String chatRoomId, String roomName) {
        // An empty or null id returns early, before equals() is called on it.
        if (TextUtils.isEmpty(chatRoomId)) {
            return;
        }
        // Only the destruction of this presenter's room closes the screen. Destruction of other
        // rooms is ignored.
        if (chatRoomId.equals(this.roomId)) {
            this.activity.finish();
        }
    }

    /**
     * Dispatches each command message by the "msg_type" value in its ext map. Messages without
     * that key are skipped, and unknown types fall through to default. Each known case copies the
     * ext entries it needs into a fresh entity and passes it to one roomListener method. The
     * entity is still built when no listener is set, but it is then discarded.
     */
    @Override
    public void onCmdMessageReceived(List<EMMessage> list) {
        for (EMMessage message : list) {
            Map<String, Object> ext = message.ext();
            // Logs the keys and values of every command message, including ones without a
            // msg_type.
            Log.d("ChatRoomPresenter", "******* cmdMessage *******key=" + ext.keySet());
            Log.d("ChatRoomPresenter", "******* cmdMessage *******value=" + ext.values());
            if (ext.containsKey("msg_type")) {
                switch ((String) ext.get("msg_type")) {
                    case "send_chatroom_gift":
                        EmGiftEntity emGiftEntity = new EmGiftEntity();
                        // gift_id, gift_num and user_id are built with string concatenation
                        // instead of a cast, so a numeric value still works. For example, gift_num
                        // 3 becomes "3", and an absent key becomes the text "null". The other gift
                        // fields are cast to String directly.
                        emGiftEntity.setGift_id("" + ext.get("gift_id"));
                        emGiftEntity.setAvatar((String) ext.get("avatar"));
                        emGiftEntity.setGift_img((String) ext.get("gift_img"));
                        emGiftEntity.setGift_name((String) ext.get("gift_name"));
                        emGiftEntity.setGift_num("" + ext.get("gift_num"));
                        emGiftEntity.setGift_small((String) ext.get("gift_small"));
                        emGiftEntity.setGift_sound((String) ext.get("gift_sound"));
                        emGiftEntity.setRoom_id((String) ext.get("room_id"));
                        emGiftEntity.setShow_type((String) ext.get("show_type"));
                        emGiftEntity.setUser_id("" + ext.get("user_id"));
                        emGiftEntity.setUsername((String) ext.get("username"));
                        emGiftEntity.setContent((String) ext.get("content"));
                        if (this.roomListener != null) {
                            this.roomListener.onGiftReceived(emGiftEntity);
                        }
                        break;
                    case "msg_type_red":
                        RedBaoEntity redBaoEntity = new RedBaoEntity();
                        // The entity's msg_type is set from the case constant, not copied from
                        // ext.
                        redBaoEntity.setMsg_type("msg_type_red");
                        redBaoEntity.setAmount((String) ext.get("amount"));
                        redBaoEntity.setMsg_id((String) ext.get("msg_id"));
                        redBaoEntity.setNum((String) ext.get("num"));
                        redBaoEntity.setRoom_id((String) ext.get("room_id"));
                        redBaoEntity.setUser_id((String) ext.get("user_id"));
                        // target_id is copied only when the sender included it. Otherwise the
                        // entity keeps whatever default it has.
                        if (ext.containsKey("target_id")) {
                            redBaoEntity.setTarget_id((String) ext.get("target_id"));
                        }
                        redBaoEntity.setUsername((String) ext.get("username"));
                        redBaoEntity.setAvatar((String) ext.get("avatar"));
                        redBaoEntity.setContent((String) ext.get("content"));
                        if (this.roomListener != null) {
                            this.roomListener.onRedEnvelope(redBaoEntity);
                        }
                        break;
                    case "invite_mic":
                        InviteEntity inviteEntity6 = new InviteEntity();
                        // Each InviteEntity case stamps its own type string, so one entity class
                        // can carry all the mic invite, agree, refuse and close variants.
                        inviteEntity6.setMsg_type("invite_mic");
                        inviteEntity6.setUser_id((String) ext.get("user_id"));
                        inviteEntity6.setUsername((String) ext.get("username"));
                        inviteEntity6.setAvatar((String) ext.get("avatar"));
                        if (this.roomListener != null) {
                            this.roomListener.onInviteMic(inviteEntity6);
                        }
                        break;
                    case "agree_mic":
                        InviteEntity inviteEntity8 = new InviteEntity();
                        inviteEntity8.setMsg_type("agree_mic");
                        // This case reads mic_user_id and mic_username, unlike the other mic
                        // cases, which read user_id and username.
                        inviteEntity8.setUser_id((String) ext.get("mic_user_id"));
                        inviteEntity8.setUsername((String) ext.get("mic_username"));
                        if (this.roomListener != null) {
                            this.roomListener.onAgreeMic(inviteEntity8);
                        }
                        break;
                    case "refuse_mic":
                        InviteEntity inviteEntity5 = new InviteEntity();
                        inviteEntity5.setMsg_type("refuse_mic");
                        inviteEntity5.setUser_id((String) ext.get("user_id"));
                        inviteEntity5.setUsername((String) ext.get("username"));
                        inviteEntity5.setApply_user_id((String) ext.get("apply_user_id"));
                        if (this.roomListener != null) {
                            this.roomListener.onRefuseMic(inviteEntity5);
                        }
                        break;
                    case "close_mic":
                        InviteEntity inviteEntity9 = new InviteEntity();
                        inviteEntity9.setUser_id((String) ext.get("user_id"));
                        inviteEntity9.setUsername((String) ext.get("username"));
                        inviteEntity9.setMsg_type("close_mic");
                        if (this.roomListener != null) {
                            this.roomListener.onCloseMic(inviteEntity9);
                        }
                        break;
                    case "invite_room_mic":
                        // The cross-room invite also carries room_no and watch_total, which the
                        // same-room "invite_mic" case does not read.
                        InviteEntity inviteEntity3 = new InviteEntity();
                        inviteEntity3.setMsg_type("invite_room_mic");
                        inviteEntity3.setUser_id((String) ext.get("user_id"));
                        inviteEntity3.setUsername((String) ext.get("username"));
                        inviteEntity3.setAvatar((String) ext.get("avatar"));
                        inviteEntity3.setRoomNo((String) ext.get("room_no"));
                        inviteEntity3.setWatch_total((String) ext.get("watch_total"));
                        if (this.roomListener != null) {
                            this.roomListener.onInviteRoomMic(inviteEntity3);
                        }
                        break;
                    case "agree_room_mic":
                        InviteEntity inviteEntity = new InviteEntity();
                        inviteEntity.setMsg_type("agree_room_mic");
                        inviteEntity.setUser_id((String) ext.get("user_id"));
                        inviteEntity.setUsername((String) ext.get("username"));
                        inviteEntity.setRoomNo((String) ext.get("room_no"));
                        if (this.roomListener != null) {
                            this.roomListener.onAgreeRoomMic(inviteEntity);
                        }
                        break;
                    case "refuse_room_mic":
                        InviteEntity inviteEntity2 = new InviteEntity();
                        inviteEntity2.setMsg_type("refuse_room_mic");
                        // A cross-room refusal carries only the username; no user id is read.
                        inviteEntity2.setUsername((String) ext.get("username"));
                        if (this.roomListener != null) {
                            this.roomListener.onRefuseRoomMic(inviteEntity2);
                        }
                        break;
                    case "close_room_mic":
                        InviteEntity inviteEntity4 = new InviteEntity();
                        inviteEntity4.setMsg_type("close_room_mic");
                        inviteEntity4.setUsername((String) ext.get("username"));
                        inviteEntity4.setUser_id((String) ext.get("user_id"));
                        if (this.roomListener != null) {
                            this.roomListener.onCloseRoomMic(inviteEntity4);
                        }
                        break;
                    case "open_turntable":
                        // Carries only the room and activity ids to open the room lottery.
                        OpenRoomLuckEntity openRoomLuckEntity = new OpenRoomLuckEntity();
                        openRoomLuckEntity.setRoom_id((String) ext.get("room_id"));
                        openRoomLuckEntity.setActivity_id((String) ext.get("activity_id"));
                        if (this.roomListener != null) {
                            this.roomListener.onOpenRoomLuck(openRoomLuckEntity);
                        }
                        break;
                    case "lucky_audience":
                        LuckAudienceEntity luckAudienceEntity = new LuckAudienceEntity();
                        luckAudienceEntity.setAnchor_id((String) ext.get("anchor_id"));
                        luckAudienceEntity.setRoom_id((String) ext.get("room_id"));
                        luckAudienceEntity.setUser_id((String) ext.get("user_id"));
                        luckAudienceEntity.setUsername((String) ext.get("username"));
                        luckAudienceEntity.setAvatar((String) ext.get("avatar"));
                        if (this.roomListener != null) {
                            this.roomListener.onLuckAudience(luckAudienceEntity);
                        }
                        break;
                    case "lucky_audience_feedback":
                        // "lucky_audience_feedback" is mapped to ExtractEventEntity, the type that
                        // sendExtractEvent's payload counterpart uses.
                        ExtractEventEntity extractEventEntity = new ExtractEventEntity();
                        extractEventEntity.setRoom_id((String) ext.get("room_id"));
                        extractEventEntity.setUser_id((String) ext.get("user_id"));
                        extractEventEntity.setUsername((String) ext.get("username"));
                        extractEventEntity.setContent((String) ext.get("content"));
                        if (this.roomListener != null) {
                            this.roomListener.onExtractEvent(extractEventEntity);
                        }
                        break;
                    case "open_room_introduction":
                        ShowInductionEntity showInductionEntity = new ShowInductionEntity();
                        showInductionEntity.setRoom_id((String) ext.get("room_id"));
                        showInductionEntity.setUser_id((String) ext.get("user_id"));
                        if (this.roomListener != null) {
                            this.roomListener.onShowInduction(showInductionEntity);
                        }
                        break;
                    case "self_introduction_random_users":
                        IntroductionAudienceEntity introductionAudienceEntity = new IntroductionAudienceEntity();
                        introductionAudienceEntity.setRoom_id((String) ext.get("room_id"));
                        introductionAudienceEntity.setUser_id((String) ext.get("user_id"));
                        // Unlike the other fields, users arrives as a JSON string and is parsed
                        // with Gson into a list, using the type given by UserListTypeToken.
                        String usersJson = (String) ext.get("users");
                        Log.d("ChatRoomPresenter", "onCmdMessageReceived: " + usersJson);
                        introductionAudienceEntity.setUsers((List) new Gson().fromJson(usersJson, new UserListTypeToken(this).getType()));
                        if (this.roomListener != null) {
                            this.roomListener.onIntroductionAudience(introductionAudienceEntity);
                        }
                        break;
                    case "self_introduction":
                        IntroductionFeedBackEntity introductionFeedBackEntity = new IntroductionFeedBackEntity();
                        introductionFeedBackEntity.setUser_id((String) ext.get("user_id"));
                        introductionFeedBackEntity.setRoom_id((String) ext.get("room_id"));
                        introductionFeedBackEntity.setActivity_id((String) ext.get("activity_id"));
                        introductionFeedBackEntity.setType((String) ext.get("type"));
                        introductionFeedBackEntity.setAnchor_id((String) ext.get("anchor_id"));
                        if (this.roomListener != null) {
                            this.roomListener.onIntroductionFeedback(introductionFeedBackEntity);
                        }
                        break;
                    case "close_room_activity":
                        // Has no payload; only the signal is forwarded.
                        if (this.roomListener != null) {
                            this.roomListener.onCloseRoomActivity();
                        }
                        break;
                    case "music_lrc_url":
                        String lrcUrl = (String) ext.get("lrc_url");
                        if (this.roomListener != null) {
                            this.roomListener.onLrcUrl(lrcUrl);
                        }
                        break;
                    case "music_chorus":
                        ChorusMusicEntity chorusMusicEntity = new ChorusMusicEntity();
                        chorusMusicEntity.setMsg_type("music_chorus");
                        chorusMusicEntity.setUser_id((String) ext.get("user_id"));
                        chorusMusicEntity.setUser_name((String) ext.get("user_name"));
                        chorusMusicEntity.setSongName((String) ext.get("songName"));
                        chorusMusicEntity.setSongcode((String) ext.get("songcode"));
                        chorusMusicEntity.setType((String) ext.get("type"));
                        chorusMusicEntity.setSinger((String) ext.get("singer"));
                        chorusMusicEntity.setMp3_url((String) ext.get("mp3_url"));
                        chorusMusicEntity.setMp3bc_url((String) ext.get("mp3bc_url"));
                        chorusMusicEntity.setLrc_url((String) ext.get("lrc_url"));
                        // The ext key "to" is stored as the entity's TV target id.
                        chorusMusicEntity.setToTvId((String) ext.get("to"));
                        if (this.roomListener != null) {
                            this.roomListener.onChorusMusicSelected(chorusMusicEntity);
                        }
                        break;
                    case "music_time":
                        try {
                            // duration arrives as a string and is parsed to a long. It is passed
                            // together with the sender id from message.getFrom(). For example,
                            // "215000" becomes 215000L. The catch handles only ClassCastException,
                            // which occurs when duration is not a String.
                            long parseLong = Long.parseLong((String) ext.get("duration"));
                            if (this.roomListener != null) {
                                this.roomListener.onMusicTime(parseLong, message.getFrom());
                            }
                        } catch (ClassCastException e2) {
                            e2.printStackTrace();
                        }
                        break;
                    case "music_change":
                        String musicType = (String) ext.get("type");
                        if (this.roomListener != null) {
                            this.roomListener.onMusicChange(musicType);
                        }
                        break;
                    case "music_join_svga":
                        if (this.roomListener != null) {
                            this.roomListener.onMusicJoinSvga();
                        }
                        break;
                    case "msg_type_sound":
                        String sound = (String) ext.get("sound");
                        if (this.roomListener != null) {
                            this.roomListener.onVoiceMessage(sound);
                        }
                        break;
                    case "msg_type_ktv":
                        // This type field is read as an Integer object and unboxed, while most
                        // other fields in this method are read as Strings.
                        int intValue = ((Integer) ext.get("type")).intValue();
                        if (this.roomListener != null) {
                            this.roomListener.onKtvStateChanged(intValue);
                        }
                        break;
                    case "msg_type_begin":
                        // status and isAnchor are sent as strings and parsed to ints. For example,
                        // "1" and "0" become 1 and 0. switch_type is passed through as a String.
                        int parseInt = Integer.parseInt((String) ext.get("status"));
                        int parseInt2 = Integer.parseInt((String) ext.get("isAnchor"));
                        String switchType = (String) ext.get("switch_type");
                        if (this.roomListener != null) {
                            this.roomListener.onBeginStateChanged(parseInt, parseInt2, switchType);
                        }
                        break;
                    case "msg_type_rank":
                        String rankListJson = (String) ext.get("list_rank");
                        Log.e("ChatRoomPresenter", "onCmdMessageReceived: " + rankListJson);
                        // An empty or missing list_rank string stops the case before any parsing.
                        if (TextUtils.isEmpty(rankListJson)) {
                            break;
                        }
                        // The rank list is parsed with UnescapedGsonUtils, using the type from
                        // RankListToken.
                        List list3 = (List) UnescapedGsonUtils.fromJson(rankListJson, new RankListToken(this).getType());
                        // A parse result that is null or empty is dropped, so onRankListUpdate
                        // only ever receives a non-empty list.
                        if (list3 == null || list3.isEmpty()) {
                            break;
                        }
                        if (this.roomListener != null) {
                            this.roomListener.onRankListUpdate(list3);
                        }
                        break;
                    case "msg_type_live_room":
                        if (this.roomListener != null) {
                            this.roomListener.onLiveRoom();
                        }
                        break;
                    case "mute_user":
                        try {
                            // end_time must be boxed as a Long. A value stored as another type,
                            // such as an Integer, throws ClassCastException; the exception is
                            // caught and printed, and the listener is not called.
                            long endTime = (Long) ext.get("end_time");
                            if (this.roomListener != null) {
                                this.roomListener.onMuteUser(endTime);
                            }
                        } catch (ClassCastException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "room_mic_userinfo":
                        InviteEntity inviteEntity7 = new InviteEntity();
                        inviteEntity7.setMsg_type("room_mic_userinfo");
                        inviteEntity7.setUser_id((String) ext.get("user_id"));
                        inviteEntity7.setUsername((String) ext.get("username"));
                        inviteEntity7.setRoomNo((String) ext.get("room_no"));
                        if (this.roomListener != null) {
                            this.roomListener.onRoomMicUserInfo(inviteEntity7);
                        }
                        break;
                    case "room_total":
                        String text = (String) ext.get("text");
                        if (this.roomListener != null) {
                            this.roomListener.onSystemMessage(text);
                        }
                        break;
                    case "apply_sort_mic":
                        // The apply, agree and refuse sort-mic cases map username, user_id, avatar
                        // and time into a PaiMaiListBean in the same way. They differ only in
                        // which listener method receives it.
                        PaiMaiListBean paiMaiListBean = new PaiMaiListBean();
                        paiMaiListBean.setUserName((String) ext.get("username"));
                        paiMaiListBean.setUserId((String) ext.get("user_id"));
                        paiMaiListBean.setUserAvater((String) ext.get("avatar"));
                        paiMaiListBean.setUserTime((String) ext.get("time"));
                        if (this.roomListener != null) {
                            this.roomListener.onApplySortMic(paiMaiListBean);
                        }
                        break;
                    case "agree_sort_mic":
                        PaiMaiListBean paiMaiListBean2 = new PaiMaiListBean();
                        paiMaiListBean2.setUserName((String) ext.get("username"));
                        paiMaiListBean2.setUserId((String) ext.get("user_id"));
                        paiMaiListBean2.setUserAvater((String) ext.get("avatar"));
                        paiMaiListBean2.setUserTime((String) ext.get("time"));
                        if (this.roomListener != null) {
                            this.roomListener.onAgreeSortMic(paiMaiListBean2);
                        }
                        break;
                    case "refuse_sort_mic":
                        PaiMaiListBean paiMaiListBean3 = new PaiMaiListBean();
                        paiMaiListBean3.setUserName((String) ext.get("username"));
                        paiMaiListBean3.setUserId((String) ext.get("user_id"));
                        paiMaiListBean3.setUserAvater((String) ext.get("avatar"));
                        paiMaiListBean3.setUserTime((String) ext.get("time"));
                        if (this.roomListener != null) {
                            this.roomListener.onRefuseSortMic(paiMaiListBean3);
                        }
                        break;
                    case "control_mic":
                        // control_mic and ban_mic both read the ext key "switch" and pass it on as
                        // a raw string.
                        String controlMicSwitch = (String) ext.get("switch");
                        if (this.roomListener != null) {
                            this.roomListener.onControlMic(controlMicSwitch);
                        }
                        break;
                    case "ban_mic":
                        String banMicSwitch = (String) ext.get("switch");
                        if (this.roomListener != null) {
                            this.roomListener.onBanMic(banMicSwitch);
                        }
                        break;
                    case "delete_user_sort_mic":
                        // Only the user id is sent to remove that user from the sort-mic queue.
                        String userId = (String) ext.get("user_id");
                        if (this.roomListener != null) {
                            this.roomListener.onDeleteSortMic(userId);
                        }
                        break;
                    case "msg_type_orderbuy":
                        PresentGoodsEntity presentGoodsEntity = new PresentGoodsEntity();
                        presentGoodsEntity.setAvatar((String) ext.get("avatar"));
                        presentGoodsEntity.setContent((String) ext.get("content"));
                        presentGoodsEntity.setGift_img((String) ext.get("gift_img"));
                        // user_id uses string concatenation like the gift case, so non-string ids
                        // are accepted. The other order fields are cast to String.
                        presentGoodsEntity.setUser_id("" + ext.get("user_id"));
                        presentGoodsEntity.setUsername((String) ext.get("username"));
                        presentGoodsEntity.setGive_avatar((String) ext.get("give_avatar"));
                        presentGoodsEntity.setGive_username((String) ext.get("give_username"));
                        presentGoodsEntity.setRemark((String) ext.get("remark"));
                        presentGoodsEntity.setTitle((String) ext.get("title"));
                        if (this.roomListener != null) {
                            this.roomListener.onPresentGoods(presentGoodsEntity);
                        }
                        break;
                    case "msg_type_notice":
                        // The notice text is read from the "lara_notice" key.
                        String laraNotice = (String) ext.get("lara_notice");
                        if (this.roomListener != null) {
                            this.roomListener.onNotice(laraNotice);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Any member exit is forwarded with the flag true, without comparing the room id. Removals of
     * other members in onRemovedFromChatRoom use false.
     */
    @Override
    public void onMemberExited(String groupId, String roomName, String username) {
        if (this.roomListener != null) {
            this.roomListener.onMemberRemoved(username, true);
        }
    }

    /**
     * Forwarded without a room-id check, like onMemberExited.
     */
    @Override
    public void onMemberJoined(String chatRoomId, String participant) {
        if (this.roomListener != null) {
            this.roomListener.onMemberJoined(participant);
        }
    }

    /** Stores a local text message from the given user in the room conversation. */
    public void addMemberMessage(String from, String text) {
        // The message is created as a received message, so it is stored as incoming from the given
        // user rather than sent by the local user.
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        message.setTo(this.roomId);
        message.setFrom(from);
        message.addBody(new EMTextMessageBody(text));
        message.setChatType(EMMessage.ChatType.ChatRoom);
        // The "member_add" attribute set to true marks this message as a locally generated notice,
        // distinct from real chat.
        message.setAttribute("member_add", true);
        // saveMessage only writes the message to the local store of the room conversation. The
        // listener is notified afterwards so the list can reload it.
        EMClient.getInstance().chatManager().saveMessage(message);
        if (this.roomListener != null) {
            this.roomListener.onMemberMessageAdded();
        }
    }

    /**
     * Any message change is reduced to a refresh signal; the message and the change object are not
     * forwarded.
     */
    @Override
    public void onMessageChanged(EMMessage eMMessage, Object obj) {
        if (this.roomListener != null) {
            this.roomListener.onMessageChanged();
        }
    }

    /**
     * Delivery, read and recall notifications are received but take no action.
     */
    @Override
    public void onMessageDelivered(List<EMMessage> list) {
    }

    @Override
    public void onMessageRead(List<EMMessage> list) {
    }

    @Override
    public void onMessageRecalled(List<EMMessage> list) {
    }

    @Override
    public void onGroupMessageRead(List<EMGroupReadAck> list) {
        // Delegates to the interface's default implementation.
        EMMessageListener.super.onGroupMessageRead(list);
    }

    /**
     * Works out each message's conversation id, then forwards only messages that belong to this
     * room. Group and room messages use their target id. One-to-one messages use the sender,
     * trigger onPrivateMessage, and then usually fail the room match. For example, a direct
     * message from user "u1" gives conversationId "u1", which differs from roomId, so only
     * onPrivateMessage fires.
     */
    @Override
    public void onMessageReceived(List<EMMessage> list) {
        for (EMMessage eMMessage : list) {
            Log.e("ChatRoomPresenter", "onMessageReceived:" + eMMessage.toString());
            String conversationId;
            if (eMMessage.getChatType() == EMMessage.ChatType.GroupChat || eMMessage.getChatType() == EMMessage.ChatType.ChatRoom) {
                conversationId = eMMessage.getTo();
            } else {
                conversationId = eMMessage.getFrom();
                if (this.roomListener != null) {
                    this.roomListener.onPrivateMessage();
                }
            }
            // equals is called on conversationId, so the room filter is applied only after the id
            // has been chosen by chat type.
            if (conversationId.equals(this.roomId)) {
                if (this.roomListener != null) {
                    this.roomListener.onMessageReceived(eMMessage);
                }
            }
        }
    }

    @Override
    public void onMuteListAdded(String chatRoomId, List<String> mutes, long expireTime) {
        // The toast is shown only if the current user is among the newly muted. expireTime is not
        // used.
        if (mutes.contains(EMClient.getInstance().getCurrentUser())) {
            this.activity.showToastOnUiThread("被禁言");
        }
    }

    @Override
    public void onMuteListRemoved(String chatRoomId, List<String> mutes) {
        // Mirror of onMuteListAdded: the toast is shown only when the current user is unmuted.
        if (mutes.contains(EMClient.getInstance().getCurrentUser())) {
            this.activity.showToastOnUiThread("解除禁言");
        }
    }

    @Override
    public void onOwnerChanged(String chatRoomId, String newOwner, String oldOwner) {
        // TextUtils.equals is null-safe, so a null roomId or chatRoomId simply fails the match
        // instead of throwing.
        if (TextUtils.equals(this.roomId, chatRoomId) && this.roomListener != null) {
            this.roomListener.onOwnerChanged(chatRoomId, newOwner, oldOwner);
        }
    }

    @Override
    public void onReadAckForGroupMessageUpdated() {
        EMMessageListener.super.onReadAckForGroupMessageUpdated();
    }

    /**
     * reason is not consulted; the checks use only the room id and the participant.
     */
    @Override
    public void onRemovedFromChatRoom(int reason, String chatRoomId, String roomName, String participant) {
        // An empty id is rejected, and then events for other rooms are ignored.
        if (!TextUtils.isEmpty(chatRoomId)) {
            if (chatRoomId.equals(this.roomId)) {
                // When the current user is the one removed, the client leaves the room, shows a
                // toast and closes the screen, then returns so the listener is not also told.
                if (this.currentUser.equals(participant)) {
                    EMClient.getInstance().chatroomManager().leaveChatRoom(chatRoomId);
                    this.activity.showToastOnUiThread("你已被移除出此房间");
                    this.activity.finish();
                    return;
                } else if (this.roomListener != null) {
                    // Removal of another participant is reported with the flag false, unlike
                    // onMemberExited, which passes true.
                    this.roomListener.onMemberRemoved(participant, false);
                }
            }
        }
    }

    @Override
    public void onWhiteListAdded(String chatRoomId, List<String> whitelist) {
        if (whitelist.contains(EMClient.getInstance().getCurrentUser())) {
            // The toast is shown only when the current user is in the added whitelist.
            this.activity.showToastOnUiThread("加入白名单");
        }
    }

    @Override
    public void onWhiteListRemoved(String chatRoomId, List<String> whitelist) {
        if (whitelist.contains(EMClient.getInstance().getCurrentUser())) {
            // The toast is shown only when the current user is in the removed whitelist.
            this.activity.showToastOnUiThread("从白名单移除");
        }
    }

    /**
     * Builds the lucky-audience request from the room, token and chosen user's fields, with the
     * current user and roomId as msg_data.
     */
    public void sendLuckAudience(String liveRoomId, String token, String userId, String userName, String avatar, EmCallbackAdapter requestCallback) {
        LuckAudienceParam luckAudienceParam = new LuckAudienceParam();
        luckAudienceParam.setEasemob_msg_type("msg_type_lucky_audience");
        luckAudienceParam.setExt(new LuckAudienceParam.ExtBean(liveRoomId, token, userId, userName, avatar));
        luckAudienceParam.setMsg_data(new LuckAudienceParam.MsgDataBean(UserSession.getUserId(), this.roomId));
        ChatMessenger.getInstance().requestLuckAudience(luckAudienceParam, new LuckAudienceCallback(this, requestCallback));
    }

    /**
     * Sends the close-room-mic command for the given user. MuteListCallback wraps the caller's
     * callback.
     */
    public void sendCloseRoomMic(String userId, String username, EmCallbackAdapter requestCallback) {
        ChatMessenger.getInstance().sendCloseRoomMicCmd(userId, username, new MuteListCallback(this, requestCallback));
    }

    /**
     * Sends the refusal with the same user fields that the "refuse_sort_mic" handler reads.
     */
    public void sendRefuseSortMic(String username, String avatar, String userId, String time, EmCallbackAdapter msgListener) {
        ChatMessenger.getInstance().sendRefuseSortMicCmd(username, avatar, userId, time, new RoomMsgListener(this, msgListener));
    }

    /**
     * Sends the lyric URL, which receivers pass to onLrcUrl. RankListCallback wraps the caller's
     * callback.
     */
    public void sendMusicLrcUrl(String lrcUrl, String toId, EmCallbackAdapter requestCallback) {
        ChatMessenger.getInstance().sendMusicLrcUrlCmd(lrcUrl, toId, new RankListCallback(this, requestCallback));
    }

    public void sendRefuseRoomMic(String username, String toId, EmCallbackAdapter requestCallback) {
        ChatMessenger.getInstance().sendRefuseRoomMicCmd(username, toId, new RejectRoomListener(this, requestCallback));
    }

    /**
     * Changing the id affects every later incoming filter and the msg_data of payloads built
     * afterwards.
     */
    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    /**
     * Sends the chorus-join command for the mic user to toId.
     */
    public void sendMusicChorusJoin(String micUsername, String micUserId, String toId, EmCallbackAdapter requestCallback) {
        ChatMessenger.getInstance().sendMusicChorusJoinCmd(micUsername, micUserId, toId, new RoomSeatsCallback(this, requestCallback));
    }

    public void sendRefuseMic(String openId, String username, String toId, EmCallbackAdapter requestCallback) {
        ChatMessenger.getInstance().sendRefuseMicCmd(openId, username, toId, new RejectLinkListener(this, requestCallback));
    }

    /**
     * Forwards the stream room-mic command. TvAgreeListener wraps the caller's callback.
     */
    public void sendStreamRoomMic(String username, String userId, String toId, EmCallbackAdapter requestCallback) {
        ChatMessenger.getInstance().sendStreamRoomMicCmd(username, userId, toId, new TvAgreeListener(this, requestCallback));
    }

    /**
     * Sends a music change; receivers read only its type, through onMusicChange.
     */
    public void sendMusicChange(String type, String micUsername, String toId, EmCallbackAdapter requestCallback) {
        ChatMessenger.getInstance().sendMusicChangeCmd(type, micUsername, toId, new MusicChangeCallback(this, requestCallback));
    }

    /**
     * Carries the song name, singer, audio URLs, lyric URL and open id to toId.
     * sendLuckAudienceByRoom calls it with these fields left blank.
     */
    public void sendTvMusicChorus(String type, String name, String singer, String url, String downBc, String lrcUrl, String openId, String toId, EmCallbackAdapter requestCallback) {
        ChatMessenger.getInstance().sendTvMusicChorusCmd(type, name, singer, url, downBc, lrcUrl, openId, toId, new TvMusicChorusCallback(this, requestCallback));
    }

    public void sendMusicChorusInvite(String micUsername, String toId, EmCallbackAdapter requestCallback) {
        ChatMessenger.getInstance().sendMusicChorusInviteCmd(micUsername, toId, new MusicChorusInviteCallback(this, requestCallback));
    }

    /**
     * Sends a close-room-mic command addressed to toId.
     */
    public void sendCloseRoomMicDirect(String userId, String username, String toId, EmCallbackAdapter requestCallback) {
        ChatMessenger.getInstance().sendCloseRoomMicDirectCmd(userId, username, toId, new CloseRoomMicDirectCallback(this, requestCallback));
    }

    public void sendAgreeMic(String micUsername, String micUserId, EmCallbackAdapter requestCallback) {
        ChatMessenger.getInstance().sendAgreeMicCmd(micUsername, micUserId, new AgreeLinkListener(this, requestCallback));
    }

    /**
     * Sends the TV close-mic command with the mic user and type.
     */
    public void sendCloseTvRoomMic(String micUsername, String micUserId, String type, EmCallbackAdapter requestCallback) {
        ChatMessenger.getInstance().sendCloseTvRoomMicCmd(micUsername, micUserId, type, new CloseTvRoomMicCallback(this, requestCallback));
    }

    /**
     * ext receives the caller's amount, target and content, plus the sender's id, name and avatar
     * from UserSession. The "msg_type_red" handler in onCmdMessageReceived reads the same kind of
     * fields.
     */
    public void sendRedPacket(String liveRoomId, String money, String target, String content, String toUserId, EmCallbackAdapter requestCallback) {
        RedBaoParam redBaoParam = new RedBaoParam();
        redBaoParam.setEasemob_msg_type("msg_type_red");
        redBaoParam.setExt(new RedBaoParam.ExtBean(liveRoomId, money, target, UserSession.getUserId(), UserSession.getUsername(),
                UserSession.getAvatar(), content, toUserId));
        redBaoParam.setMsg_data(new RedBaoParam.MsgDataBean(UserSession.getUserId(), this.roomId));
        ChatMessenger.getInstance().requestRedBao(redBaoParam, new RedBaoCallback(this, requestCallback));
    }

    /**
     * Builds the feedback request that receivers handle as "lucky_audience_feedback".
     */
    public void sendExtractEvent(String liveRoomId, String userId, String userName, String avatar, EmCallbackAdapter requestCallback) {
        ExtractEventParam extractEventParam = new ExtractEventParam();
        extractEventParam.setEasemob_msg_type("msg_type_lucky_audience_feedback");
        extractEventParam.setExt(new ExtractEventParam.ExtBean(liveRoomId, userId, userName, avatar));
        extractEventParam.setMsg_data(new ExtractEventParam.MsgDataBean(UserSession.getUserId(), this.roomId));
        ChatMessenger.getInstance().requestExtractEvent(extractEventParam, new ExtractEventCallback(this, requestCallback));
    }

    /**
     * Sends a request to join the sort-mic queue. Receivers map it into a PaiMaiListBean.
     */
    public void sendApplySortMic(String username, String avatar, String userId, String time, String toId, EmCallbackAdapter msgListener) {
        ChatMessenger.getInstance().sendApplySortMicCmd(username, avatar, userId, time, toId, new CloseMsgListener(this, msgListener));
    }

    /**
     * Sends a same-room mic invitation, which receivers map into the "invite_mic" entity.
     */
    public void sendInviteMic(String username, String avatar, String userId, String toId, EmCallbackAdapter msgListener) {
        ChatMessenger.getInstance().sendInviteMicCmd(username, avatar, userId, toId, new InviteMsgListener(this, msgListener));
    }

    /**
     * HeartbeatCallback is constructed from the presenter alone.
     */
    public void sendHeartbeat(String toId, EmCallbackAdapter requestCallback) {
        ChatMessenger.getInstance().sendHeartbeatCmd(toId, new HeartbeatCallback(this));
    }

    public void sendJoinSvga(String toId, EmCallbackAdapter requestCallback) {
        ChatMessenger.getInstance().sendJoinSvgaCmd(toId, new UserInfoCallback(this, requestCallback));
    }

    /**
     * Sends the volume level and its type to toId.
     */
    public void sendVolume(int volume, int type, String toId, EmCallbackAdapter requestCallback) {
        ChatMessenger.getInstance().sendVolumeCmd(volume, type, toId, new VolumeCallback(this, requestCallback));
    }

    public void sendBanMic(String toId, EmCallbackAdapter requestCallback) {
        ChatMessenger.getInstance().sendBanMicCmd(toId, new ChatListenerWrapper(this, requestCallback));
    }

    /**
     * Sends the like message through ChatMessenger and wraps the caller's callback in
     * ForwardingCallback.
     */
    public void registerCallback(EmCallbackAdapter requestCallback) {
        ChatMessenger.getInstance().sendLikeMessage(new ForwardingCallback(this, requestCallback));
    }

    /**
     * Must be called before incoming events can reach the UI. Passing null stops all forwarding
     * again.
     */
    public void setRoomListener(ChatEventListener chatEventListener) {
        this.roomListener = chatEventListener;
    }

    /**
     * Builds the open-activity request with the result string, with the current user and roomId as
     * msg_data.
     */
    public void sendOpenRoomActivity(String liveRoomId, String result, EmCallbackAdapter requestCallback) {
        OpenRoomLuckParam openRoomLuckParam = new OpenRoomLuckParam();
        openRoomLuckParam.setEasemob_msg_type("msg_type_open_room_activity");
        openRoomLuckParam.setExt(new OpenRoomLuckParam.ExtBean(liveRoomId, result));
        openRoomLuckParam.setMsg_data(new OpenRoomLuckParam.MsgDataBean(UserSession.getUserId(), this.roomId));
        ChatMessenger.getInstance().requestOpenRoomLuck(openRoomLuckParam, new OpenRoomLuckCallback(this, requestCallback));
    }

    public void sendSelfIntroduction(String liveRoomId, String anchorId, String banner, String type, String usersId, EmCallbackAdapter requestCallback) {
        IntroductionFeedBackParam introductionFeedBackParam = new IntroductionFeedBackParam();
        introductionFeedBackParam.setEasemob_msg_type("msg_type_self_introduction");
        introductionFeedBackParam.setExt(new IntroductionFeedBackParam.ExtBean(liveRoomId, anchorId, banner, type, usersId));
        introductionFeedBackParam.setMsg_data(new IntroductionFeedBackParam.MsgDataBean(UserSession.getUserId(), this.roomId));
        // ChatRoomCallback is constructed from the presenter alone.
        ChatMessenger.getInstance().requestIntroductionFeedBack(introductionFeedBackParam, new ChatRoomCallback(this));
    }

    /**
     * Unlike the other request builders, msg_data's recipient comes from the to parameter rather
     * than roomId. The sender name, avatar and id in ext come from UserSession.
     */
    public void sendGift(String giftId, String giftNum, String liveRoomId, String showType, String content, String to, EmCallbackAdapter requestCallback) {
        EmGiftParam emGiftParam = new EmGiftParam();
        emGiftParam.setEasemob_msg_type("msg_type_gift");
        EmGiftParam.ExtBean extBean = new EmGiftParam.ExtBean();
        extBean.setUsername(UserSession.getUsername());
        extBean.setAvatar(UserSession.getAvatar());
        extBean.setGift_id(giftId);
        extBean.setGift_num(giftNum);
        extBean.setRoom_id(liveRoomId);
        extBean.setShow_type(showType);
        extBean.setUser_id(UserSession.getUserId());
        extBean.setContent(content);
        emGiftParam.setExt(extBean);
        EmGiftParam.MsgDataBean msgDataBean = new EmGiftParam.MsgDataBean();
        msgDataBean.setFrom(UserSession.getUserId());
        msgDataBean.setTo(to);
        emGiftParam.setMsg_data(msgDataBean);
        ChatMessenger.getInstance().requestEmGift(emGiftParam, new EmGiftCallback(this, requestCallback));
    }

    /**
     * Same payload as sendGift, with two additions: target_id in ext and a second recipient to1 in
     * msg_data. It is sent with EventForwardCallback instead of EmGiftCallback.
     */
    public void sendGiftWithTarget(String giftId, String giftNum, String liveRoomId, String showType, String content, String to, String to1, String targetId, EmCallbackAdapter requestCallback) {
        EmGiftParam emGiftParam = new EmGiftParam();
        emGiftParam.setEasemob_msg_type("msg_type_gift");
        EmGiftParam.ExtBean extBean = new EmGiftParam.ExtBean();
        extBean.setUsername(UserSession.getUsername());
        extBean.setAvatar(UserSession.getAvatar());
        extBean.setGift_id(giftId);
        extBean.setGift_num(giftNum);
        extBean.setRoom_id(liveRoomId);
        extBean.setShow_type(showType);
        extBean.setUser_id(UserSession.getUserId());
        extBean.setContent(content);
        extBean.setTarget_id(targetId);
        emGiftParam.setExt(extBean);
        EmGiftParam.MsgDataBean msgDataBean = new EmGiftParam.MsgDataBean();
        msgDataBean.setFrom(UserSession.getUserId());
        msgDataBean.setTo(to);
        msgDataBean.setTo1(to1);
        emGiftParam.setMsg_data(msgDataBean);
        ChatMessenger.getInstance().requestEmGift(emGiftParam, new EventForwardCallback(this, requestCallback));
    }

    /**
     * Sends the beauty-filter progress and type to toId.
     */
    public void sendBeautify(int progress, int type, String toId, EmCallbackAdapter requestCallback) {
        ChatMessenger.getInstance().sendBeautifyCmd(progress, type, toId, new SendMsgListener(this, requestCallback));
    }

    /**
     * Sends room-total text, which receivers show through onSystemMessage.
     */
    public void sendRoomTotal(String text, EmCallbackAdapter requestCallback) {
        ChatMessenger.getInstance().sendRoomTotalCmd(text, new GuestEnterNotifyCallback(this, requestCallback));
    }

    /**
     * Like requestRoomData, but addressed to a specific toId.
     */
    public void sendStartBeginTo(int type, int isanchor, String name, String toId, EmCallbackAdapter requestCallback) {
        ChatMessenger.getInstance().sendStartBeginToCmd(type, isanchor, name, toId, new BroadcastMessageCallback(this, requestCallback));
    }

    public void sendDeleteUserSortMic(String userId, EmCallbackAdapter msgListener) {
        ChatMessenger.getInstance().sendDeleteUserSortMicCmd(userId, new ExitMsgListener(this, msgListener));
    }

    /**
     * Cross-room invite. watchTotal is passed as an int here, while the receiving handler reads
     * watch_total as a String.
     */
    public void sendInviteRoomMic(String roomNo, String username, String avatar, int watchTotal, String userId, String to, EmCallbackAdapter msgListener) {
        ChatMessenger.getInstance().sendInviteRoomMicCmd(roomNo, username, avatar, watchTotal, userId, to, new InviteLinkListener(this, msgListener));
    }

    public void sendCloseMic(String micUsername, String micUserId, String toId, EmCallbackAdapter requestCallback) {
        ChatMessenger.getInstance().sendCloseMicCmd(micUsername, micUserId, toId, new MusicCommandCallback(this, requestCallback));
    }

    /**
     * Sends acceptance of a cross-room mic invite, including the room number.
     */
    public void sendAgreeRoomMic(String roomNo, String userName, String userId, String toId, EmCallbackAdapter requestCallback) {
        ChatMessenger.getInstance().sendAgreeRoomMicCmd(roomNo, userName, userId, toId, new RoomLinkListener(this, requestCallback));
    }

    /**
     * Sends the full chorus song description, which receivers map into ChorusMusicEntity.
     */
    public void sendMusicChorus(String userName, String name, String code, String singer, String url, String downBc, String lrcUrl, String openId, String toId, String toUser, EmCallbackAdapter requestCallback) {
        ChatMessenger.getInstance().sendMusicChorusCmd(userName, name, code, singer, url, downBc, lrcUrl, openId, toId, toUser, new MusicSyncCallback(this, requestCallback));
    }

    /**
     * Sends the track duration. Receivers parse it back to a long from a string in the
     * "music_time" case.
     */
    public void sendMusicTime(long duration, String toId, EmCallbackAdapter requestCallback) {
        ChatMessenger.getInstance().sendMusicTimeCmd(duration, toId, new TimedMuteCallback(this, requestCallback));
    }

    /**
     * Static entry point that lets code holding a presenter reference call the package-private
     * removeMessage.
     */
    static void removeMessage(ChatRoomPresenter presenter, String msgId, int errorCode) {
        presenter.removeMessage(msgId, errorCode);
    }

    /** Drops the local copy of a message whose send failed with error code 215 or 507. */
    void removeMessage(String msgId, int errorCode) {
        // Only error codes 215 and 507 cause a local delete. Any other failure leaves the message
        // in the conversation.
        if (errorCode == 215 || errorCode == 507) {
            // The room conversation is fetched once with createIfNotExists set to true, so it is
            // non-null on later calls.
            if (this.conversation == null) {
                this.conversation = EMClient.getInstance().chatManager().getConversation(this.roomId, EMConversation.EMConversationType.ChatRoom, true);
            }
            this.conversation.removeMessage(msgId);
        }
    }
}
