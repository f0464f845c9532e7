/*
 * Handles the token-refresh reply by reading the new access_token and openid and continuing to the
 * user-info request. Network errors show a toast and close the activity.
 */
package cool.changju.android.wxapi;

import android.util.Log;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

class RefreshTokenCallback extends com.lzy.okgo.callback.StringCallback {

    final WXEntryActivity activity;

    RefreshTokenCallback(WXEntryActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {
        Log.e("getRefreshToken", "onError: " + response.getException());
        Toast.makeText(activity, "登录失败", Toast.LENGTH_SHORT).show();
        activity.finish();
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        String body = response.body();
        Log.e("getRefreshToken", "onSuccess");
        if (body == null) return;


        try {
            JSONObject jsonObject = new JSONObject(body);
            // getString throws when either key is missing, so such a reply closes the activity
            // without a toast.
            String newAccessToken = jsonObject.getString("access_token");
            String openid = jsonObject.getString("openid");

            activity.requestUserInfo(newAccessToken, openid);
        } catch (JSONException e1) {
            e1.printStackTrace();
            activity.finish();
        }
    }
}
