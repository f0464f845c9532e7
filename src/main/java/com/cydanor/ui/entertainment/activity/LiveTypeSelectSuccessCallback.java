/*
 * Handles the records API reply after the live type is chosen. A successful response is parsed
 * with Gson as LoginBean, and its data replaces the session's user info. Any other response shows
 * its message in a long toast. Both branches then continue with onSetMoneyClick, while onFailure
 * does nothing.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.LoginBean;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.mine.api.RecordsApi;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.ToastUtil;

class LiveTypeSelectSuccessCallback implements RecordsApi.RecordsApiCallback<String> {
    final LiveSelectTypeActivity activity;

    LiveTypeSelectSuccessCallback(LiveSelectTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(@Nullable String response) {
        if (ResponseUtils.isSuccess(response)) {
            Gson gson = new Gson();
            LoginBean bean = gson.fromJson(response, LoginBean.class);
            UserSession.setUserInfo(bean.getData());
            activity.onSetMoneyClick();
        } else {
            ToastUtil.showLongToast(activity, ResponseUtils.getMessage(response));
            activity.onSetMoneyClick();
        }
    }

    @Override
    public void onFailure(@Nullable String msg) {
    }
}
