/*
 * Handles the result of an EMClient login for PasswordLoginPresenter. On success it loads groups
 * and conversations and then reports the login. On error it sends the code back into the
 * presenter's createAndLogin or logoutAndLogin path, or reports the failure. userId and loginBean
 * are kept so that those retry paths and the view get the same values.
 */
package com.cydanor.ui.mine.presenter;

import android.util.Log;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.cydanor.entity.LoginBean;
import com.cydanor.utils.ResponseUtils;

class ImLoginCallback implements EMCallBack {
    final PasswordLoginPresenter presenter;
    final LoginBean loginBean;
    final String userId;

    ImLoginCallback(PasswordLoginPresenter presenter, String userId, LoginBean loginBean) {
        this.presenter = presenter;
        this.userId = userId;
        this.loginBean = loginBean;
    }


    @Override
    public void onSuccess() {
        EMClient.getInstance().groupManager().loadAllGroups();
        EMClient.getInstance().chatManager().loadAllConversations();
        Log.d("login", "onSuccess: 环信账号登陆成功");
        // presenter.view is used without a null check in both callbacks, so the view must still be
        // set when the login completes.
        presenter.view.showLoginInfo(ResponseUtils.getMessage(userId), true, loginBean);
    }

    @Override
    public void onError(int i, String s) {
        Log.d("login", "onSuccess: 登陆失败" + i + s);
        // 204: user not found, 200: user already logged in
        if (i == 204) {
            presenter.createAndLogin(userId, loginBean);
        } else if (i == 200) {
            presenter.logoutAndLogin(userId, loginBean);
        } else {
            presenter.view.showLoginInfo(s, false, loginBean);
        }
    }

    @Override
    public void onProgress(int i, String s) {

    }
}
