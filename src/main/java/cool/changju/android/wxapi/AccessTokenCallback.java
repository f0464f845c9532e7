/*
 * Handles the reply to the code-for-token request. A network failure shows a login-failed toast
 * and closes the activity. Otherwise the body is parsed with Gson into WeBean, whose access token,
 * openid and refresh token go on to the validity check.
 */
package cool.changju.android.wxapi;

import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.cydanor.entity.WeBean;

class AccessTokenCallback extends com.lzy.okgo.callback.StringCallback {
    final WXEntryActivity activity;

    AccessTokenCallback(WXEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {
        Log.e("getAccessToken", "onError: " + response.getException());
        Toast.makeText(activity, "登录失败", Toast.LENGTH_SHORT).show();
        activity.finish();
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        String body = response.body();
        Log.e("getAccessToken", "onSuccess");
        WeBean weBean = (new Gson()).fromJson(body, WeBean.class);
        activity.checkTokenValidity(weBean.getAccessToken(), weBean.getOpenid(), weBean.getRefreshToken());
    }
}
