/*
 * Receives chat room events for a WondefulMineVideoFragment and acts on two of them: incoming text
 * messages and gifts. Both are posted to the fragment's handler, so the fragment's methods run on
 * that handler's thread rather than on the caller's. Every other ChatEventListener callback has an
 * empty body. This makes the class a complete listener while leaving those events unhandled.
 */
package com.cydanor.ui.wonderful.fragment;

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
import com.cydanor.listener.ChatEventListener;
import com.cydanor.tcp.receivecmd.InviteEntity;

import java.util.List;

class MineVideoChatListener implements ChatEventListener {
    /**
     * This is the fragment whose handler, handleTextMessage and showGift receive the forwarded
     * events.
     */
    final WondefulMineVideoFragment mineFragment;

    MineVideoChatListener(WondefulMineVideoFragment mineVideoFragment) {
        this.mineFragment = mineVideoFragment;
    }

    @Override
    public void onMessageReceived(EMMessage message) {
        // The lambda captures the message, and its type is checked when the posted task runs, not
        // when the message arrives.
        mineFragment.handler.post(() -> {
            // Only TXT messages reach handleTextMessage; image, voice and every other type fall to
            // default and are dropped.
            switch (message.getType()) {
                case TXT:
                    mineFragment.handleTextMessage(message);
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Private messages arriving through this callback are not handled.
     */
    @Override
    public void onPrivateMessageReceived(String message, String from, String text) {

    }

    @Override
    public void onGiftReceived(EmGiftEntity emGiftEntity) {
        // The gift entity is passed unchanged to showGift on the handler's thread.
        mineFragment.handler.post(() -> mineFragment.showGift(emGiftEntity));
    }

    /**
     * From here to the end of the class, every callback is empty. Seat, invite, auction, luck,
     * countdown, rank, notice and room-closed events reach this listener and are dropped. Reacting
     * to one means filling in its body here.
     */
    @Override
    public void onRoomSeatUpdate(int count, int seatCount, String seatConfig) {

    }

    @Override
    public void onUserJoined(long userId) {

    }

    @Override
    public void onUserTagChanged(long userId, String tags) {

    }

    @Override
    public void onChorusMusicSelected(ChorusMusicEntity entity) {

    }

    @Override
    public void onExtractEvent(ExtractEventEntity entity) {

    }

    @Override
    public void onIntroductionAudience(IntroductionAudienceEntity entity) {

    }

    @Override
    public void onIntroductionFeedback(IntroductionFeedBackEntity entity) {

    }

    @Override
    public void onLuckAudience(LuckAudienceEntity entity) {

    }

    @Override
    public void onOpenRoomLuck(OpenRoomLuckEntity entity) {

    }

    @Override
    public void onPaiMaiListUpdate(PaiMaiListBean bean) {

    }

    @Override
    public void onPresentGoods(PresentGoodsEntity presentGoodsEntity) {

    }

    @Override
    public void onRedEnvelope(RedBaoEntity entity) {

    }

    @Override
    public void onShowInduction(ShowInductionEntity entity) {

    }

    @Override
    public void onInviteResponse(InviteEntity inviteEntity) {

    }

    public void onTextMessage(String content, String userId, String name) {

    }

    @Override
    public void onPaiMaiListRemoved(PaiMaiListBean bean) {

    }

    @Override
    public void onInvite(InviteEntity inviteEntity) {

    }

    @Override
    public void onMuteChanged(String reason, boolean isMute) {

    }

    @Override
    public void onPaiMaiListEnded(PaiMaiListBean bean) {

    }

    @Override
    public void onInviteAccepted(InviteEntity inviteEntity) {

    }

    @Override
    public void onCountdown(int seconds) {

    }

    @Override
    public void onInviteRejected(InviteEntity inviteEntity) {

    }

    @Override
    public void onInviteCancelled(InviteEntity inviteEntity) {

    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onInviteTimeout(InviteEntity inviteEntity) {

    }

    @Override
    public void onInviteExpired(InviteEntity inviteEntity) {

    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onInviteRevoked(InviteEntity inviteEntity) {

    }

    @Override
    public void onClear() {

    }

    @Override
    public void onInviteUpdate(InviteEntity inviteEntity) {

    }

    @Override
    public void onSystemMessage(String message) {

    }

    @Override
    public void onRankListUpdate(List<RankData> data) {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onReset() {

    }

    @Override
    public void onNotice(String notice) {

    }

    @Override
    public void onRoomClosed() {

    }

    @Override
    public void onWelcome(String message) {

    }

    @Override
    public void onWarning(String warning) {

    }

    @Override
    public void onQuestion(String question) {

    }

    @Override
    public void onReply(String reply) {

    }

    @Override
    public void onVoiceMessage(String voiceUrl) {

    }

    @Override
    public void onNoticeShown(String message) {

    }

    @Override
    public void onTipShown(String message) {

    }
}
