/*
 * Turns each BeautyDialog slider change into a call to the activity's chatListener.sendBeautify,
 * passing the new value, a kind code and currentUserName. The codes are 1 for onMopiChanged, 2 for
 * onMeibaiChanged, 3 for face lifting and 4 for big eye. Each call passes its own send listener,
 * built with this listener.
 */
package com.cydanor.ui.entertainment.activity;

import com.cydanor.ui.entertainment.dialogfragment.BeautyDialog;

class LivePcBeautyListener implements BeautyDialog.BeautyAdjustListener {

    final LivePcActivity activity;

    LivePcBeautyListener(LivePcActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMeibaiChanged(int value) {
        activity.chatListener.sendBeautify(value, 2, activity.currentUserName, new LivePcBeautyMessageIgnoreListener(this));
    }

    @Override
    public void onMopiChanged(int value) {
        activity.chatListener.sendBeautify(value, 1, activity.currentUserName, new LivePcBeautyMessageListener(this));
    }

    @Override
    public void onFaceLiftingChanged(int value) {
        activity.chatListener.sendBeautify(value, 3, activity.currentUserName, new LiveHostMessageListener(this));
    }

    @Override
    public void onBigEyeChanged(int value) {
        activity.chatListener.sendBeautify(value, 4, activity.currentUserName, new LiveAoMessageListener(this));
    }
}
