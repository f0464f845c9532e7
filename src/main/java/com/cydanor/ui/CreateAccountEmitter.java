/*
 * RxJava source that registers a chat account for the current session user id with the Hyphenate
 * client and signals success by emitting an empty string. createAccount runs synchronously inside
 * subscribe, so the scheduler chosen by the subscriber decides which thread makes the call.
 */
package com.cydanor.ui;

import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.cydanor.ui.session.UserSession;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class CreateAccountEmitter implements ObservableOnSubscribe<String> {

    final MainActivity activity;

    CreateAccountEmitter(MainActivity activity){
        this.activity=activity;
    }

    @Override
    public void subscribe(ObservableEmitter<String> e) throws Exception {
        try {
            EMClient.getInstance().createAccount(UserSession.getUserId(), "changju" + UserSession.getUserId());
            e.onNext("");
        } catch (HyphenateException ee) {
            ee.printStackTrace();
            e.onError(ee);
        }
        e.onComplete();
    }
}
