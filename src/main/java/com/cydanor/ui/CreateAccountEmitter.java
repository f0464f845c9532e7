package com.cydanor.ui;

import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.cydanor.ui.LoadingHelper.UserSession;

import e.a.h_2;
import e.a.i_2;

class CreateAccountEmitter implements i_2<String> {

    final MainActivity activity;

    CreateAccountEmitter(MainActivity activity){
        this.activity=activity;
    }

    @Override
    public void a(h_2<String> e) throws Exception {
        try {
            EMClient.getInstance().createAccount(UserSession.getUserId(), "changju" + UserSession.getUserId());
            e.onNext("");
        } catch (HyphenateException ee) {
            ee.printStackTrace();
            // Every HyphenateException becomes onError.
            e.onError(ee);
        }
        e.onComplete();
    }
}
