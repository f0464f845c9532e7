/*
 * Handles the token-check reply and picks the next step. errcode 0 reuses the original access
 * token for user info; any other errcode refreshes with the refresh token.
 */
package cool.changju.android.wxapi;

import android.util.Log;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

class ValidityCallback extends com.lzy.okgo.callback.StringCallback {
    final WXEntryActivity activity;
    /**
     * Captured when the check was sent; the reply is read only for errcode.
     */
    final String accessToken, openId, refreshToken;

    ValidityCallback(WXEntryActivity activity, String accessToken, String openId, String refreshToken) {
        this.activity = activity;
        this.accessToken = accessToken;
        this.openId = openId;
        this.refreshToken = refreshToken;
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {
        Log.e("isValidity", "onError: " + response.getException());
        Toast.makeText(activity, "登录失败", Toast.LENGTH_SHORT).show();
        activity.finish();
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        String body = response.body();
        Log.e("isValidity", "onSuccess: " + body);
        if (body == null) return;

        try {
            JSONObject jsonObject = new JSONObject(body);
            // A reply without errcode throws and closes the activity without a toast.
            int code = jsonObject.getInt("errcode");
            if (code == 0) {
                activity.requestUserInfo(accessToken, openId);
            } else {
                activity.refreshAccessToken(refreshToken);
            }

        } catch (JSONException e) {
            e.printStackTrace();
            activity.finish();
        }
    }
}
