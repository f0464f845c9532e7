/*
 * Base for Hyphenate EMCallBack users that gives every callback except onMessageSent an empty
 * default, so a subclass overrides only what it needs. The extra hooks cover lifecycle steps and
 * room payload beans such as gifts, red envelopes and luck events. These are not part of
 * EMCallBack, so they run only when code calls them on this class.
 */
package com.cydanor.listener;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMMessage;
import com.cydanor.entity.CloseDialOrInductionBean;
import com.cydanor.entity.EmGiftBean;
import com.cydanor.entity.LuckAudienceBean;
import com.cydanor.entity.OpenRoomLuckBean;
import com.cydanor.entity.RedBaoBean;

public abstract class EmCallbackAdapter implements EMCallBack {

    @Override
    @Deprecated
    public void onSuccess() {}

    @Override
    @Deprecated
    public void onError(int code, String error) {}

    @Override
    public void onProgress(int progress, String status) {}

    public void onPrepare() {}

    /**
     * The only abstract method: every subclass must handle the sent message.
     */
    public abstract void onMessageSent(EMMessage message);
    
    public void onCustomEvent(String by, int what, String message) {}

    public void onBegin() {}
    public void onCancel() {}
    public void onFinish() {}
    public void onRetry() {}

    public void onEmGift(EmGiftBean bean) {}
    public void onRedBaoBean(RedBaoBean bean) {}
    public void onLuckAudienceBean(LuckAudienceBean bean) {}
    public void onOpenRoomLuckBean(OpenRoomLuckBean bean) {}
    public void onCloseDialOrInduction(CloseDialOrInductionBean bean){}
    public void onShowInduction() {}

}
