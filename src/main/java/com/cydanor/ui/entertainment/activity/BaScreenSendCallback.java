/*
 * Receives the result of a message send for BaScreenActivity through the Hyphenate chat SDK's
 * EMCallBack. It keeps the message text, image Uri and extra string captured when the send
 * started. On success it posts a BaScreenMsg on the default EventBus and closes the activity. On
 * failure it shows a toast and, for every code except 215, also closes the activity.
 */
package com.cydanor.ui.entertainment.activity;

import android.net.Uri;
import android.util.Log;

import com.hyphenate.EMCallBack;
import com.cydanor.entity.BaScreenMsg;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class BaScreenSendCallback implements EMCallBack {
    final BaScreenActivity activity;
    final String message;
    final Uri imageUri;
    final String extra;

    BaScreenSendCallback(BaScreenActivity activity, String message, Uri imageUri, String extra) {
        this.activity = activity;
        this.message = message;
        this.imageUri = imageUri;
        this.extra = extra;
    }

    @Override
    public void onSuccess() {
        Log.d(activity.TAG, "\u9738\u5c4f\u56fe\u7247\u6d88\u606f\u53d1\u9001\u6210\u529f" + message + "---" + imageUri);

        // The duration, upload flag and content are read from the activity when the callback
        // fires, not when the send began, so anything changed in between ends up in the posted
        // event.
        EventBus.getDefault().post(new BaScreenMsg("1", message, activity.durationSeconds, activity.uploadFlag, extra, activity.content, UserSession.getUserId()));
        activity.finish();

    }

    @Override
    public void onError(int code, String error) {


        // Code 215 only shows its fixed toast and leaves the activity open; any other code shows
        // the code and error text, logs them and finishes the activity.
        if (code == 215) {
            ToastUtil.showToastAlways(activity, "\u9738\u5c4f\u53d1\u9001\u5931\u8d25\uff0c\u4f60\u5df2\u88ab\u7981\u8a00");
        } else {
            ToastUtil.showToastAlways(activity, "\u9738\u5c4f\u53d1\u9001\u5931\u8d25" + code + "," + error);
            Log.e(activity.TAG, "onError: \u9738\u5c4f\u56fe\u7247\u6d88\u606f\u53d1\u9001\u5931\u8d25" + code + "**" + error);
            activity.finish();

        }


    }

    /**
     * Progress updates are ignored.
     */
    @Override
    public void onProgress(int progress, String status) {

    }


}
