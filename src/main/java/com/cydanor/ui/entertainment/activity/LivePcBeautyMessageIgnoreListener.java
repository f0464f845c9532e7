/*
 * Chat send callback created by LivePcBeautyListener; its onMessageSent body is empty, so a
 * finished send causes no action.
 */
package com.cydanor.ui.entertainment.activity;

import com.hyphenate.chat.EMMessage;
import com.cydanor.listener.EmCallbackAdapter;

class LivePcBeautyMessageIgnoreListener extends EmCallbackAdapter {
    final LivePcBeautyListener owner;

    LivePcBeautyMessageIgnoreListener(LivePcBeautyListener owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onMessageSent(EMMessage message) {
    }
}
