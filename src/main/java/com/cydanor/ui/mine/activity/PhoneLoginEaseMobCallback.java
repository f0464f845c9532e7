/*
 * Finishes phone login once the Hyphenate IM sign-in for account reports back. On success it loads
 * groups and local conversations, then hands the converted account and the LoginBean to
 * onLoginSuccess. On failure it goes back to the activity to register or sign in again.
 */
package com.cydanor.ui.mine.activity;

import android.util.Log;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.cydanor.entity.LoginBean;
import com.cydanor.utils.ResponseUtils;

class PhoneLoginEaseMobCallback implements EMCallBack {
  final PhoneLoginActivity activity;

  final String account;

  /**
   * The server login response, passed on unchanged to whichever activity step runs next.
   */
  final LoginBean bean;

  PhoneLoginEaseMobCallback(PhoneLoginActivity activity, String account, LoginBean bean) {
    this.activity = activity;
    this.account = account;
    this.bean = bean;
  }

  @Override
  public void onSuccess() {
    EMClient.getInstance().groupManager().loadAllGroups();
    //加载本地会话和最后一条消息
    EMClient.getInstance().chatManager().loadAllConversations();
    Log.d("login", "onSuccess: 环信账号登陆成功");
    // The true argument and bean go straight to the activity, and the account is converted by
    // ResponseUtils first.
    activity.onLoginSuccess(ResponseUtils.convertAccount(account), true, bean);
  }

  @Override
  public void onError(int code, java.lang.String error) {
    // 204: register the IM account, 200: log in again
    Log.d("login", "onSuccess: 登陆失败" + code + error);
    // Any other error code stops here with only the log line, so login neither finishes nor
    // retries.
    if (code == 204) {
      activity.registerIm(account, bean);
    } else if (code == 200) {
      activity.loginIm(account, bean);
    }
  }

  @Override
  public void onProgress(int progress, java.lang.String status) {
  }
}
