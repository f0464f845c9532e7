/*
 * Handles the WeChat user-info reply: the body is parsed with Gson into WePresonInfo and passed to
 * loginWithPersonInfo. Network errors show a toast and close the activity.
 */
package cool.changju.android.wxapi;

import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.cydanor.entity.WePresonInfo;

class PersonInfoCallback extends com.lzy.okgo.callback.StringCallback {

    final WXEntryActivity activity;

    PersonInfoCallback(WXEntryActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {
        Log.e("getPersonInfo", "onError: " + response.getException());
        Toast.makeText(activity, "登录失败", Toast.LENGTH_SHORT).show();
        activity.finish();
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        String body = response.body();
        Log.e("getPersonInfo", "onSuccess: " + body);
        // A null body ends the chain silently and leaves the activity open.
        if (body == null) return;
        WePresonInfo wePresonInfo = (new Gson()).fromJson(body, WePresonInfo.class);
        activity.loginWithPersonInfo(wePresonInfo);
    }
}
