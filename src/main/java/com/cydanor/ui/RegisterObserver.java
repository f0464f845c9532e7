/*
 * Observes a String stream for MainActivity: each onNext logs a successful chat registration and
 * logs in only if no earlier login is remembered, and an error shows the exception message.
 */
package com.cydanor.ui;

import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.chat.EMClient;
import com.cydanor.ui.session.UserSession;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

class RegisterObserver implements Observer<String> {

    final MainActivity activity;

    RegisterObserver(MainActivity activity){
        this.activity=activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Handing the Disposable to the activity through addDisposable lets the activity hold the
        // subscription.
        activity.addDisposable(d);
    }

    @Override
    public void onNext(String s) {

        Log.d("MainActivity", "环信账号注册成功：" + UserSession.getUserId());

        // isLoggedInBefore stops a second login when a previous session already exists.
        if (!EMClient.getInstance().isLoggedInBefore()) {
            activity.loginChatClient();
        }

    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.a("环信账号注册失败: " + e.getMessage());
    }

    @Override
    public void onComplete() {

    }
}
