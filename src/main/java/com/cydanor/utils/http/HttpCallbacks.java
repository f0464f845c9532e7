/*
 * Provides two helpers for OkGo callbacks. createCallback picks the StringCallback that OkGo
 * should run for an optional HttpCallback. describeError maps an error value (an HTTP code, an
 * exception or a whole response) to a user-facing message. A response value is resolved either by
 * parsing its body through ResponseUtils or by recursing on the response's exception.
 */
package com.cydanor.utils.http;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.ResponseUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

public class HttpCallbacks {

    public static AbsCallback createCallback(HttpCallback<String> callback) {
        // A null listener still yields a callback object, so the callback passed to execute is
        // never null.
        if (callback == null) {
            return new NoOpCallback();
        }

        return new ListenerCallback(callback);
    }

    /**
     * 根据错误类型得到错误提示;
     *
     * @return 错误原因
     */
    public static String describeError(Object errorType) {
        // Starts as the generic server-error text, which is also the result for null or for any
        // type not tested below.
        String errorMessage = "服务器异常";
        if (errorType instanceof Integer) {
            // The code is appended to the generic text, so 500 yields "服务器异常500".
            int errorCode = (Integer) errorType;
            errorMessage = "服务器异常" + errorCode;

        } else if (errorType instanceof Exception) {

            // These are checked before the timeout branch, and any other exception falls through
            // to the generic retry text.
            if (errorType instanceof ConnectException || errorType instanceof UnknownHostException) {
                errorMessage = "请检查网络连接";
            } else if (errorType instanceof TimeoutException || errorType instanceof SocketTimeoutException) {
                errorMessage = "连接超时";
            } else {
                errorMessage = "请求异常,请稍后重试";
            }
        } else if (errorType instanceof Response) {
            Response response = (Response) errorType;
            if (response.isSuccessful()) {
                try {
                    // A null body throws here and is caught below, giving the parse-failure
                    // message.
                    String resultStr = response.body().toString();
                    if (ResponseUtils.isSuccess(resultStr)) {
                        errorMessage = "无异常";
                    } else {
                        errorMessage = ResponseUtils.getMessage(resultStr);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    errorMessage = "数据解析失败";
                }
            } else {
                // Recurses on response.getException(), which then takes the Integer, Exception or default
                // branch.
                errorMessage = describeError(response.getException());
            }
        }

        return errorMessage;
    }

    public static String getErrorMessage(Object errorType) {
        return describeError(errorType);
    }
}
