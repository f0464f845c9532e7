/*
 * Handles the HTTP reply to a third-party login started from StartActivity. The body is parsed as
 * JSON. With code 200 it either opens BindPhoneActivity with the user's open id, name and avatar,
 * or saves the returned user, calls AppInitializer.init and moves on to MainActivity. Any other
 * code shows the server's msg. The activity's openId, userName and avatarUrl are read only when
 * the reply arrives, so they must already be set by then.
 */
package com.cydanor.ui.start;

import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.cydanor.entity.LoginBean;
import com.cydanor.ui.MainActivity;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.AppInitializer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 第三方登录请求的OkGo回调
 */
class LoginRequestCallback extends com.lzy.okgo.callback.StringCallback {
    final StartActivity activity;

    LoginRequestCallback(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {
        // On a failed request the only step is the same progressDialog call that onSuccess makes
        // first; the user sees no toast.
        activity.progressDialog.a();
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        activity.progressDialog.a();
        String body = response.body();
        // A null body stops here, after the dialog call, with no toast and no navigation.
        if (body == null) {
            return;
        }
        try {
            JSONObject resultJson = new JSONObject(body);
            if (resultJson.getInt("code") == 200) {
                // Code 200 alone is not enough: this exact msg text sends the user to
                // BindPhoneActivity to bind a phone number instead of logging in.
                if (resultJson.getString("msg").equals("请绑定手机号")) {
                    Intent intent = new Intent(activity, BindPhoneActivity.class);
                    intent.putExtra("type", "1");
                    // The open id goes under the "uid" key, while "openid" is sent empty and
                    // "type" is "1".
                    intent.putExtra("uid", activity.openId);
                    intent.putExtra("username", activity.userName);
                    intent.putExtra("avatar", activity.avatarUrl);
                    intent.putExtra("openid", "");
                    activity.startActivity(intent);
                } else {
                    // Gson parses the whole body again into LoginBean, and its data is saved as
                    // the session user before AppInitializer.init and the switch to MainActivity.
                    UserSession.saveUser(new Gson().fromJson(body, LoginBean.class).getData());

                    AppInitializer.init(activity.getApplicationContext());
                    Toast.makeText(activity, "登录成功", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(activity, MainActivity.class);
                    activity.startActivity(intent);
                    // finish removes StartActivity, so pressing back in MainActivity does not
                    // return to the login screen.
                    activity.finish();
                }
            } else {
                // A code other than 200 shows the server's msg text as it is; a missing msg key
                // throws and falls into the catch below.
                Toast.makeText(activity, resultJson.getString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            // Non-JSON text or a missing code or msg key ends up here, is printed, and the
            // user is told that login failed.
            e.printStackTrace();
            Toast.makeText(activity, "登录失败", Toast.LENGTH_SHORT).show();
        }
    }
}
