/*
 * Handles the reply to a request made by LalaSetIncomeActivity. On code 200 the data value is
 * stored in the activity's userId and shown in tv_banlance. Errors show a toast with the message
 * ResponseUtils takes from the body.
 */
package com.cydanor.ui.lala.activity;

import android.support.annotation.Nullable;

import com.lzy.okgo.request.base.Request;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.http.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

class LalaSetIncomeHttpCallback extends HttpCallback<String> {
    final LalaSetIncomeActivity activity;

    LalaSetIncomeHttpCallback(LalaSetIncomeActivity activity) { this.activity = activity; }

    @Override
    protected void onAfter(@Nullable String s, @Nullable Exception e) {
        super.onAfter(s, e);
    }

    @Override
    protected void onStart(Request response) {
        super.onStart(response);
    }

    @Override
    protected void onError(@Nullable String s, @Nullable Exception e) {
        super.onError(s, e);
        // The toast uses the activity's base context rather than the activity itself.
        ToastUtil.showToastAlways(activity.getBaseContext(), ResponseUtils.getMessage(s));
    }

    @Override
    protected void onSuccess(String data, @Nullable String msg) {
        super.onSuccess(data, msg);
        try {
            JSONObject jsonObject = new JSONObject(data);
            // Any code other than 200 changes nothing, and a malformed body or a missing key is
            // only logged.
            if (jsonObject.getInt("code") == 200) {
                // getString also accepts a numeric data value and returns it as text, so a number
                // is shown as written.
                activity.userId = jsonObject.getString("data");
                activity.tv_banlance.setText(activity.userId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
