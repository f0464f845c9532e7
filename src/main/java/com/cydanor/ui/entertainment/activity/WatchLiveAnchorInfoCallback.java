/*
 * Receives the anchor's UserDetailBean for WatchLiveActivity, logs it and stores it as userDetail.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import com.cydanor.base.ResultCallback;
import com.cydanor.entity.UserDetailBean;
import com.cydanor.utils.LogUtil;

class WatchLiveAnchorInfoCallback implements ResultCallback<UserDetailBean>{

    final WatchLiveActivity activity;

    public WatchLiveAnchorInfoCallback(WatchLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(UserDetailBean userDetailBean) {
        LogUtil.logDebug(activity.TAG, "getAnchorUserInfo  onResult userDetailBean : " + userDetailBean);
        activity.userDetail = userDetailBean;
        // The avatar is pushed to tvAudience1 only when that view exists and is visible; otherwise
        // only the field is updated. Errors are swallowed with no log.
        if (activity.tvAudience1 != null && activity.tvAudience1.getVisibility()==View.VISIBLE) {
            activity.tvAudience1.setUserAvatarView(activity.userDetail);
        }
    }

    @Override
    public void onError(Throwable e) {

    }
}
