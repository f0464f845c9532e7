/*
 * Receives the Hyphenate login result for MainActivity: on success it loads all groups and
 * conversations into the client, and on failure it logs the error code.
 */
package com.cydanor.ui;

import android.util.Log;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

class LoginCallback implements EMCallBack {

    final MainActivity activity;

    LoginCallback(MainActivity activity){
        this.activity=activity;
    }

    @Override
    public void onSuccess() {
        EMClient.getInstance().groupManager().loadAllGroups();
        EMClient.getInstance().chatManager().loadAllConversations();
        Log.d("login", "onSuccess: 环信账号登陆成功");
    }

    @Override
    public void onError(int i, String s) {
        Log.d("login", "onSuccess: 登陆失败"+i+s);
        // Posted with runOnUiThread, so LoginResultTask runs on the main thread whichever thread
        // the SDK calls back on.
        activity.runOnUiThread(new LoginResultTask(LoginCallback.this,i,s));
    }

    @Override
    public void onProgress(int i, String s) {

    }
}
