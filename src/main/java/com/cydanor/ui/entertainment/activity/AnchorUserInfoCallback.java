package com.cydanor.ui.entertainment.activity;

import com.cydanor.base.ResultCallback;
import com.cydanor.entity.UserDetailBean;
import com.cydanor.utils.LogUtil;

/**
 * Stores the linked anchor's details for the host room. Errors are ignored, so userDetail keeps its
 * earlier value.
 */
class AnchorUserInfoCallback implements ResultCallback<UserDetailBean> {
    final LivePcActivity activity;

    AnchorUserInfoCallback(LivePcActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(UserDetailBean userDetailBean) {
        LogUtil.logDebug("LivePcActivity", "getAnchorUserInfo  onResult userDetailBean : " + userDetailBean);
        activity.userDetail = userDetailBean;
    }

    @Override
    public void onError(Throwable e) {
    }
}
