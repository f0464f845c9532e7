/*
 * Handles the user-data response for OldLiveSelectTypeActivity. On success it saves the parsed
 * user data into UserSession; otherwise it shows the server message as a long toast. Both paths
 * then call refreshPendingState. A failure callback does nothing.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.LoginBean;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.mine.api.RecordsApi;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.ToastUtil;

class OldLiveSelectTypeCallback3 implements RecordsApi.RecordsApiCallback<String> {
    final OldLiveSelectTypeActivity activity;

    OldLiveSelectTypeCallback3(OldLiveSelectTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(@Nullable String response) {
        if (ResponseUtils.isSuccess(response)) {
            // The same response string is parsed again as a LoginBean, and only its data part is
            // saved, before the activity refreshes.
            UserSession.saveUserData((new Gson()).fromJson(response, LoginBean.class).getData());
            this.activity.refreshPendingState();
        } else {
            ToastUtil.showLongToast(this.activity, ResponseUtils.getMsg(response));
            this.activity.refreshPendingState();
        }
    }

    @Override
    public void onFailure(@Nullable String message) {
    }
}
