/*
 * Checks the settings for starting a live stream in a fixed order and reports exactly one outcome
 * to the callback: the string id for the first missing value, or onValid when every check passes.
 */
package com.cydanor.ui.entertainment.activity.api;

import android.text.TextUtils;

import com.cydanor.R;

/**
 * 直播开始之前校验
 */
public class LiveParamChecker {
    public static void checkLiveParams(String liveName, String liveTitle, String liveType, boolean isAgree, int canSpeech, String roomid, String coverImg, String setSex, LivePlayValidator.ValidationCallback callback) {
        // A cover image is required unless liveType is "21" or "1". For example, liveType "1" with
        // no cover and an empty roomid passes this check and fails on live_play_three.
        if (TextUtils.isEmpty(coverImg) && !"21".equals(liveType) && !"1".equals(liveType)) {
            callback.onInvalid(R.string.live_play_five);
        } else if (TextUtils.isEmpty(liveType) || TextUtils.isEmpty(roomid)) {
            callback.onInvalid(R.string.live_play_three);
        } else if (TextUtils.isEmpty(liveTitle)) {
            callback.onInvalid(R.string.live_play_two);
        }else if (TextUtils.isEmpty(setSex)){
            callback.onInvalid(R.string.live_play_sex);
        } else if (TextUtils.isEmpty(liveName)) {
            callback.onInvalid(R.string.live_play_one);
        } else if (!isAgree) {
            callback.onInvalid(R.string.live_play_four);
        } else {
              callback.onValid();
        }
    }
}
