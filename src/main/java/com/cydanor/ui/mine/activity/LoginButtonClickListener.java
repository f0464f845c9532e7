/*
 * Starts a password login when DebouncedClickListener accepts a tap: shows the loading state,
 * reads the device id, then gives the typed name and password to the activity's presenter.
 */
package com.cydanor.ui.mine.activity;

import com.cydanor.listener.DebouncedClickListener;
import com.cydanor.utils.DeviceUtils;

class LoginButtonClickListener extends DebouncedClickListener {
  final LoginActivity activity;

  LoginButtonClickListener(LoginActivity activity, long rapidIntervalMillis) {
    super(rapidIntervalMillis);
    this.activity = activity;
  }

  @Override
  protected void onValidClick() {
    activity.showLoading();
    String imeiCode = DeviceUtils.getDeviceId(activity);
    activity.presenter.loginWithPassword(activity.loginName.getText().toString(), activity.loginPwd.getText().toString(), "LoginActivity", imeiCode);
  }

  /**
   * A tap inside rapidIntervalMillis of the previous one does nothing here.
   */
  @Override
  protected void onRapidClick() {
  }
}
