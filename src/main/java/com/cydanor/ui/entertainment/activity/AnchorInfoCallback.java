/*
 * Receives the anchor's user details through a ResultCallback and stores them on the owning
 * LivePcActivity as userDetail, logging each result under the tag LivePcActivity.
 */
package com.cydanor.ui.entertainment.activity;

import com.cydanor.base.ResultCallback;
import com.cydanor.entity.UserDetailBean;
import com.cydanor.utils.LogUtil;

/**
 * 获取主播信息
 */
class AnchorInfoCallback implements ResultCallback<UserDetailBean> {
    final LivePcActivity activity;

    AnchorInfoCallback(LivePcActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(UserDetailBean userDetailBean) {
        LogUtil.logDebug("LivePcActivity", "getAnchorUserInfo  onResult userDetailBean : " + userDetailBean);
        // Replaces any earlier value, and a null result is stored as null.
        activity.userDetail = userDetailBean;
    }

    @Override
    public void onError(Throwable throwable) {

    }
}
