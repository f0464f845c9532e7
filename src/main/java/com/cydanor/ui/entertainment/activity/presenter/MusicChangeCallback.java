/*
 * Handles the send outcome of the song-switch (切歌) chat-room message. All ten overrides forward
 * unchanged to an optional EmCallbackAdapter behind a null check, so a null delegate makes them
 * no-ops. Only onCustomEvent also uses the ChatRoomPresenter, calling removeMessage and the
 * activity's showNotice.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import com.hyphenate.chat.EMMessage;
import com.cydanor.entity.CloseDialOrInductionBean;
import com.cydanor.entity.EmGiftBean;
import com.cydanor.entity.LuckAudienceBean;
import com.cydanor.entity.OpenRoomLuckBean;
import com.cydanor.entity.RedBaoBean;
import com.cydanor.listener.EmCallbackAdapter;

/**
 * Passes the send events of a room command on to an optional delegate. On a failure the delegate
 * is told first, then the message is removed and the error is shown.
 */
class MusicChangeCallback extends EmCallbackAdapter {
    /**
     * Must be non-null whenever onCustomEvent runs; no other override reads it.
     */
    final ChatRoomPresenter presenter;
    /**
     * Optional; when null, only the failure handling in onCustomEvent remains.
     */
    final EmCallbackAdapter delegate;

    MusicChangeCallback(ChatRoomPresenter presenter, EmCallbackAdapter delegate) {
        this.presenter = presenter;
        this.delegate = delegate;
    }

    @Override
    public void onMessageSent(EMMessage message) {
        if (delegate != null)
            delegate.onMessageSent(message);
    }

    /**
     * Nothing here catches, so if the delegate throws, both removeMessage and the notice are
     * skipped.
     */
    @Override
    public void onCustomEvent(String message, int error, String info) {
        if (delegate != null)
            delegate.onCustomEvent(message, error, info);
        presenter.removeMessage(message, error);
        // Example: error 3 with info "closed" ends the notice in "errorCode = 3; errorMsg =
        // closed".
        presenter.activity.showNotice("切歌消息发送失败！errorCode = " + error + "; errorMsg = " + info);
    }

    @Override
    public void onBegin() {
        if (delegate != null)
            delegate.onBegin();
    }

    @Override
    public void onFinish() {
        if (delegate != null)
            delegate.onFinish();
    }

    /**
     * The five bean events pass the bean on without a check, so a null bean reaches the delegate
     * as it is.
     */
    @Override
    public void onEmGift(EmGiftBean bean) {
        if (delegate != null)
            delegate.onEmGift(bean);
    }

    @Override
    public void onRedBaoBean(RedBaoBean bean) {
        if (delegate != null)
            delegate.onRedBaoBean(bean);
    }

    @Override
    public void onLuckAudienceBean(LuckAudienceBean bean) {
        if (delegate != null)
            delegate.onLuckAudienceBean(bean);
    }

    @Override
    public void onOpenRoomLuckBean(OpenRoomLuckBean bean) {
        if (delegate != null)
            delegate.onOpenRoomLuckBean(bean);
    }

    @Override
    public void onCloseDialOrInduction(CloseDialOrInductionBean bean) {
        if (delegate != null)
            delegate.onCloseDialOrInduction(bean);
    }

    @Override
    public void onShowInduction() {
        if (delegate != null)
            delegate.onShowInduction();
    }
}
