/*
 * Receives the QQ login UI result for the StartActivity reached through the LoginListener host. On
 * completion it copies nickname and figureurl_qq_1 into the activity's userName and avatarUrl,
 * then calls loginByThirdParty. Errors and cancellation only show a toast.
 */
package com.cydanor.ui.start;

import android.widget.Toast;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

class QqLoginListener implements IUiListener {
    final StartActivity.LoginListener host;

    QqLoginListener(StartActivity.LoginListener host) {
        this.host = host;
    }

    @Override
    public void onComplete(Object response) {
        if (response == null) {
            return;
        }
        JSONObject jsonResponse = (JSONObject) response;
        // The reads run in order, so a missing key (ret first) throws before loginByThirdParty;
        // the login then stops after only printing the stack trace.
        try {
            int ret = jsonResponse.getInt("ret");
            host.activity.userName = jsonResponse.getString("nickname");
            host.activity.avatarUrl = jsonResponse.getString("figureurl_qq_1");
            //登录成功
            host.activity.loginByThirdParty();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(UiError uiError) {
        Toast.makeText(host.activity, "登录失败：" + uiError.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel() {
        Toast.makeText(host.activity, "登录取消：", Toast.LENGTH_SHORT).show();
    }
}
