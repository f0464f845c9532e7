/*
 * Handler subclass holding the main activity; the no-argument Handler constructor binds it to the
 * looper of the thread that creates it.
 */
package com.cydanor.ui;

import android.os.Handler;
import android.os.Message;

class MainHandler extends Handler {

    private MainActivity activity;

    MainHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        int what = msg.what;
    }

}
