/*
 * Contract a chat room screen implements to receive room events: member joins, seat and mic
 * changes, text notices, gifts, red envelopes, invites, the mic request queue, and music or lyric
 * updates. Every abstract method must be implemented. The default methods are empty, so an
 * implementer overrides only the ones it needs. Two defaults, onAgreeSortMic and onRefuseSortMic,
 * forward to queue callbacks instead of doing nothing, so overriding onPaiMaiListEnded or
 * onPaiMaiListUpdate also changes how those two events are handled.
 */
package com.cydanor.listener;

import com.hyphenate.chat.EMMessage;
import com.cydanor.entity.ChorusMusicEntity;
import com.cydanor.entity.EmGiftEntity;
import com.cydanor.entity.ExtractEventEntity;
import com.cydanor.entity.IntroductionAudienceEntity;
import com.cydanor.entity.IntroductionFeedBackEntity;
import com.cydanor.entity.LuckAudienceEntity;
import com.cydanor.entity.OpenRoomLuckEntity;
import com.cydanor.entity.PaiMaiListBean;
import com.cydanor.entity.PresentGoodsEntity;
import com.cydanor.entity.RankData;
import com.cydanor.entity.RedBaoEntity;
import com.cydanor.entity.ShowInductionEntity;
import com.cydanor.tcp.receivecmd.InviteEntity;

import java.util.List;

public interface ChatEventListener {
    /**
     * The joining member is identified by a numeric uid, whereas onMemberJoined further down takes
     * a String id.
     */
    void onUserJoined(long uid);
    void onUserTagChanged(long uid, String tag);
    void onRoomSeatUpdate(int roomSeat, int rotton, String onSeat);

    void onRankListUpdate(List<RankData> rankDataList);
    /**
     * The seat arrives here as a String, while onRoomSeatUpdate takes it as an int.
     */
    void onMuteChanged(String room_seat, boolean isMute);

    void onLoginSuccess();

    void onWarning(String msg);

    void onNotice(String msg);

    void onQuestion(String msg);

    void onReply(String msg);

    void onTipShown(String msg);

    void onWelcome(String msg);

    void onNoticeShown(String msg);

    void onShowInduction(ShowInductionEntity msg);

    void onRedEnvelope(RedBaoEntity msg);

    void onVoiceMessage(String msg);

    void onChorusMusicSelected(ChorusMusicEntity msg);

    /**
     * Delivers the Hyphenate EMMessage itself rather than a parsed entity, so the implementer
     * reads its fields.
     */
    void onMessageReceived(EMMessage msg);

    void onGiftReceived(EmGiftEntity msg);

    void onLuckAudience(LuckAudienceEntity msg);

    void onExtractEvent(ExtractEventEntity msg);

    void onIntroductionAudience(IntroductionAudienceEntity msg);

    void onIntroductionFeedback(IntroductionFeedBackEntity msg);

    void onSystemMessage(String msg);

    void onRoomClosed();

    void onDismiss();

    void onPrivateMessageReceived(String message, String from, String text);

    // 邀请相关
    void onInvite(InviteEntity invite);
    void onInviteAccepted(InviteEntity invite);
    void onInviteRejected(InviteEntity invite);
    void onInviteTimeout(InviteEntity invite);
    void onReset();
    void onRefresh();
    /**
     * Receives the time left in whole seconds.
     */
    void onCountdown(int remainingSeconds);
    void onInviteCancelled(InviteEntity invite);
    void onClear();
    void onInviteUpdate(InviteEntity invite);
    void onInviteExpired(InviteEntity invite);
    void onInviteRevoked(InviteEntity invite);
    void onInviteResponse(InviteEntity invite);

    // 拍卖请求
    void onPaiMaiListUpdate(PaiMaiListBean paiMaiListBean);
    void onPaiMaiListRemoved(PaiMaiListBean paiMaiListBean);
    void onPaiMaiListEnded(PaiMaiListBean paiMaiListBean);

    void onPresentGoods(PresentGoodsEntity presentGoodsEntity);

    void onOpenRoomLuck(OpenRoomLuckEntity openRoomLuckEntity);

    // Room commands relayed by ChatMessenger; a screen overrides the ones it shows.
    default void onAgreeMic(InviteEntity invite) {
    }

    default void onAgreeRoomMic(InviteEntity invite) {
    }

    default void onBanMic(String userId) {
    }

    /**
     * Carries the new state together with a type and a user id; screens that don't override it
     * ignore the change.
     */
    default void onBeginStateChanged(int state, int type, String userId) {
    }

    default void onCloseMic(InviteEntity invite) {
    }

    default void onCloseRoomActivity() {
    }

    default void onCloseRoomMic(InviteEntity invite) {
    }

    default void onControlMic(String micState) {
    }

    default void onApplySortMic(PaiMaiListBean bean) {
    }

    // The audience rooms show the host's answer to a mic request in onPaiMaiListEnded (agreed)
    // and onPaiMaiListUpdate (refused).
    default void onAgreeSortMic(PaiMaiListBean bean) {
        // The same bean is passed through unchanged; overriding this method stops the forwarding.
        onPaiMaiListEnded(bean);
    }

    default void onRefuseSortMic(PaiMaiListBean bean) {
        // Forwards the same way to the update callback; an override replaces the forwarding
        // entirely.
        onPaiMaiListUpdate(bean);
    }

    default void onDeleteSortMic(String userId) {
    }

    default void onInviteMic(InviteEntity invite) {
    }

    default void onInviteRoomMic(InviteEntity invite) {
    }

    default void onKtvStateChanged(int state) {
    }

    default void onLiveRoom() {
    }

    default void onLrcUrl(String url) {
    }

    default void onMemberJoined(String userId) {
    }

    default void onMemberMessageAdded() {
    }

    /**
     * The kicked flag tells the implementer whether the removal was forced.
     */
    default void onMemberRemoved(String userId, boolean kicked) {
    }

    default void onMessageChanged() {
    }

    default void onMusicChange(String music) {
    }

    default void onMusicJoinSvga() {
    }

    default void onMusicTime(long time, String music) {
    }

    /**
     * Receives the mute duration in seconds, as a long.
     */
    default void onMuteUser(long seconds) {
    }

    /**
     * Passes both the new and the old owner, so a screen can update both in one call.
     */
    default void onOwnerChanged(String roomId, String newOwner, String oldOwner) {
    }

    default void onPrivateMessage() {
    }

    default void onRefuseMic(InviteEntity invite) {
    }

    default void onRefuseRoomMic(InviteEntity invite) {
    }

    default void onRoomMicUserInfo(InviteEntity invite) {
    }
}
