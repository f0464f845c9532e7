/*
 * Handles the reply to ShouhouActivity's request. After the base success handling, a JSON code of
 * 200 shows the reply's "msg", posts a SwithMessage on EventBus when itemPosition is not negative,
 * and finishes the activity. Other codes show "msg" and keep the activity open. Errors pass
 * through onSuccessString to the base onError.
 */
package com.cydanor.ui.giftpool.activity;

import android.support.annotation.Nullable;

import com.lzy.okgo.request.base.Request;
import com.cydanor.entity.SwithMessage;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.http.HttpCallback;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

class ShouhouResultCallback extends HttpCallback {
    final ShouhouActivity activity;

    ShouhouResultCallback(ShouhouActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onStart(Request request) {
        super.onStart(request);
    }

    @Override
    protected void onError(@Nullable String result, @Nullable Exception e) {
        onSuccessString((String) result,e);
    }

    @Override
    protected void onSuccess(Object result, @Nullable String errorMsg) {
        parseResult((String) result,errorMsg);
    }

    protected void onSuccessString(@Nullable String result, @Nullable Exception e) {
        super.onError(result, e);
    }

    @Override
    protected void onNetworkError(@Nullable String result, @Nullable Exception e) {
        super.onNetworkError(result, e);
    }

    protected void parseResult(String result, @Nullable String errorMsg){
        super.onSuccess(result, errorMsg);
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.getInt("code")==200){
                ToastUtil.showToastAlways(activity, jsonObject.getString("msg"));
                // An itemPosition of 0 or more posts the message; -1 skips it.
                if (activity.itemPosition>-1){
                    // The message carries code 200 with the two, three and zero flags set to true.
                    SwithMessage swithMessage = new SwithMessage();
                    swithMessage.setCode(200);
                    swithMessage.setTwo(true);
                    swithMessage.setThree(true);
                    swithMessage.setZero(true);
                    EventBus.getDefault().post(swithMessage);
                }
                // The activity finishes only on code 200, so a rejected request leaves the form on
                // screen.
                activity.finish();
            }else {
                ToastUtil.showToastAlways(activity, jsonObject.getString("msg"));
            }
        } catch (JSONException e) {
            // A malformed body shows no toast and leaves the activity open.
            e.printStackTrace();
        }
    }

}
