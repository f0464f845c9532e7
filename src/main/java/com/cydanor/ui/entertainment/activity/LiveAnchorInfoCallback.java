/*
 * Stores the anchor's user details on the live activity when the lookup returns.
 */
package com.cydanor.ui.entertainment.activity;

import com.cydanor.base.ResultCallback;
import com.cydanor.entity.UserDetailBean;
import com.cydanor.utils.LogUtil;

class LiveAnchorInfoCallback implements ResultCallback<UserDetailBean> {
  final LiveActivity activity;

  LiveAnchorInfoCallback(LiveActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(UserDetailBean userDetailBean) {
    LogUtil.logDebug("LiveActivity", "getAnchorUserInfo  onResult userDetailBean : " + userDetailBean);
    // Later readers of hostDetail see this value. An error leaves the previous value in place.
    activity.hostDetail = userDetailBean;
  }

  @Override
  public void onError(Throwable e) {
  }
}
