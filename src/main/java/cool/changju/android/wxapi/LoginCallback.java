/*
 * Handles the app server's reply to the WeChat-based login post, the last step of the chain in
 * WXEntryActivity. Both outcomes first call loadingDialog.a() on the activity. A code-200 reply
 * either sends the user to phone binding with the WeChat identity, or stores the session and opens
 * the main screen. Any other code shows the server's message.
 */
package cool.changju.android.wxapi;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.cydanor.entity.LoginBean;
import com.cydanor.entity.WePresonInfo;
import com.cydanor.ui.MainActivity;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.start.BindPhoneActivity;
import com.cydanor.utils.AppInitializer;

import org.json.JSONException;
import org.json.JSONObject;

class LoginCallback extends com.lzy.okgo.callback.StringCallback {
    final WXEntryActivity activity;
    final WePresonInfo personInfo;

    LoginCallback(WXEntryActivity activity, WePresonInfo personInfo) {
        this.activity = activity;
        this.personInfo = personInfo;
    }


    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {
        activity.loadingDialog.a();
        Log.e("thePartLogin", "onError: " + response.getException());
        Toast.makeText(activity, "登录失败", Toast.LENGTH_SHORT).show();
        activity.finish();
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        activity.loadingDialog.a();
        String body = response.body();
        Log.e("thePartLogin", "WEIXIN: " + body);
        // A null body returns without a toast and leaves the activity open.
        if (body == null) return;

        try {
            JSONObject jsonObject = new JSONObject(body);

            int code = jsonObject.getInt("code");
            if (code == 200) {

                String msg = jsonObject.getString("msg");
                // This branch is chosen only by an exact match on the server's msg text; any other
                // code-200 msg is treated as a completed login.
                if (msg.equals("请绑定手机号")) {
                    Intent intent2 = new Intent(activity, BindPhoneActivity.class);
                    intent2.putExtra("type", "2");
                    intent2.putExtra("uid", personInfo.getUnionid());
                    intent2.putExtra("username", personInfo.getNickname());
                    intent2.putExtra("openid", personInfo.getOpenid());
                    activity.startActivity(intent2);
                    activity.finish();
                } else {

                    LoginBean loginBean = (new Gson()).fromJson(body, LoginBean.class);
                    // The session is saved, AppInitializer runs, and only then does MainActivity
                    // start and this screen close.
                    UserSession.saveLoginData(loginBean.getData());
                    AppInitializer.init(activity.getApplicationContext());
                    Toast.makeText(activity, "登录成功", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(activity, MainActivity.class);
                    activity.startActivity(intent);
                    activity.finish();
                }


            } else {
                // Non-200 replies and parse errors leave the activity open, unlike network errors
                // in onError.
                Toast.makeText(activity, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (
                JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, "登录失败", Toast.LENGTH_SHORT).show();
        }
    }
}
