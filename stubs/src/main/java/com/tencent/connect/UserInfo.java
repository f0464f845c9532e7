// Stand-in for the QQ open SDK: the profile request. QQ is never reached: it answers onCancel on
// the main thread.
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;

public class UserInfo {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(final IUiListener listener) {
        if (listener != null) {
            MAIN.post(listener::onCancel);
        }
    }
}
