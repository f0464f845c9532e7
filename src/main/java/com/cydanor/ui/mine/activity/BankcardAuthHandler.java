/*
 * Receives an authorization result posted to this handler as message 1 and splits its result
 * string into result_code and auth_code. It shows a toast and, on success, passes the auth code to
 * MyBankcardActivity's presenter. The presenter field is read directly, so the activity must have
 * set it before such a message arrives.
 */
package com.cydanor.ui.mine.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.entity.PayResult;

import java.util.Map;

class BankcardAuthHandler extends Handler {
    final MyBankcardActivity activity;

    BankcardAuthHandler(MyBankcardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // msg.obj is expected to be a Map of strings; any other payload fails this cast.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // resultStatus 为9000且result_code为200时代表授权成功
                String result_code = "";
                String auth_code = "";
                //把字符串转为字符串数组
                String[] resultValue = resultInfo.split("&");
                // Example: "result_code=200&auth_code=X" gives result_code "200" and auth_code
                // "X". A key that is absent from the string leaves its value empty.
                for (String tempValue : resultValue) {
                    if (tempValue.contains("result_code")) {
                        result_code = tempValue.split("=")[1];
                    }
                    if (tempValue.contains("auth_code")) {
                        auth_code = tempValue.split("=")[1];
                    }
                }
                if (TextUtils.equals(resultStatus, "9000")) {
                    if (TextUtils.equals(result_code, "200")) {
                        ToastUtils.showShort("授权成功");
                        activity.presenter.authAlipay("MyBankcardActivity", auth_code);
                    } else {
                        ToastUtils.showShort("系统异常，授权失败");
                    }
                } else {
                    ToastUtils.showShort("系统异常");
                }

                break;
            // Any other message code is ignored.
            default:
                break;
        }
    }
}
