/*
 * Acts on a chat-server login result code taken from a LoginCallback: 204 starts the activity's Rx
 * task, 200 logs out of EMClient and then logs in again, and 202 or any other code shows a toast.
 * The new login is posted to the main looper, so it runs on the main thread whichever thread
 * delivers the logout callback.
 */
package com.cydanor.ui;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

class LoginResultTask implements Runnable {
    private final LoginCallback owner;
    private final int resultCode;
    private final String errorMessage;

    LoginResultTask(LoginCallback owner, int resultCode, String errorMessage) {
        this.owner = owner;
        this.resultCode = resultCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public void run() {
        if (resultCode == 204) {
            owner.activity.runRxTask();
        } else if (resultCode == 200) {
            // The logout is called with true, and both success and error lead to retryLogin, so a
            // failed logout still lets the new login go ahead.
            EMClient.getInstance().logout(true, new EMCallBack() {
                @Override
                public void onSuccess() {
                    retryLogin();
                }

                @Override
                public void onError(int code, String message) {
                    retryLogin();
                }

                @Override
                public void onProgress(int progress, String status) {
                }
            });
        } else if (resultCode == 202) {
            // The toast says the chat login username or password is wrong.
            ToastUtils.a("环信登录用户名或密码错误!");
        } else {
            // For any other code the toast shows errorMessage together with the numeric code.
            ToastUtils.a("登陆聊天服务器失败: " + errorMessage + ", 错误码：" + resultCode);
        }
    }

    private void retryLogin() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                owner.activity.loginChatClient();
            }
        });
    }
}
