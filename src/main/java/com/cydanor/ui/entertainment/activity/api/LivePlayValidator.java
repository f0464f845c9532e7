/*
 * Checks a start-live form in a fixed order and reports either onValid or the string resource id
 * of the first failing field through ValidationCallback.
 */
package com.cydanor.ui.entertainment.activity.api;

import android.text.TextUtils;

import com.cydanor.R;

public class LivePlayValidator {


    public static void checkLivePlayForm(String title, String live, boolean checkAgreePlanAlive, int i, String type, String sex
            , ValidationCallback callback) {
        // The order is type, live, title, sex, then agreement. Only the first failure is reported:
        // with both type and title empty, the caller receives live_play_five and never
        // live_play_one.
        if (TextUtils.isEmpty(type)) {
            callback.onInvalid(R.string.live_play_five);
            return;
        }
        if (TextUtils.isEmpty(live)) {
            callback.onInvalid(R.string.live_play_two);
            return;
        }
        if (TextUtils.isEmpty(title)) {
            callback.onInvalid(R.string.live_play_one);
            return;
        }

        if (TextUtils.isEmpty(sex)) {
            callback.onInvalid(R.string.live_play_sex);
            return;
        }

        // The agreement flag is checked last, so the text fields must already be filled before
        // this message can appear.
        if (!checkAgreePlanAlive) {
            callback.onInvalid(R.string.live_play_four);
            return;
        }


        // onValid is reached only when every check above has passed.
        callback.onValid();
    }


    public interface ValidationCallback {
        void onValid();
        void onInvalid(int reason);
    }
}
