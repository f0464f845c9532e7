/*
 * Forwards each OkGo callback stage to an HttpCallback and records per-request state along the
 * way. onStart saves the URL, the body conversion and onSuccess save the body text, and onError
 * saves a wrapped exception; onFinish then reports whatever was saved.
 * HttpCallbacks.createCallback builds a new instance for each request, so these fields do not
 * carry over between requests made through it.
 */
package com.cydanor.utils.http;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

final class ListenerCallback extends StringCallback {

    final HttpCallback listener;
    String url;
    Exception error;
    String responseBody;

    ListenerCallback(HttpCallback listener) {
        this.listener = listener;
    }

    @Override public void onSuccess(Response<String> response) {

        responseBody = response.body();

        // onSuccess is followed by onResponse with the same body and message.
        listener.onSuccess(responseBody, response.message());
        listener.onResponse(responseBody, response.message());
    }

    @Override public void c(Response<String> response) {
        super.c(response);

        listener.onCacheSuccess(response.body());
    }

    @Override public void onFinish() {
        super.onFinish();

        //data : 响应内容, 可能为 null
        //url: 请求用的 Url
        //error : 请求抛出的异常, 可能为 null
        listener.onFinish(responseBody, error);
        listener.onFinishWithUrl(responseBody, url);
    }

    @Override public void onStart(Request<String, ? extends Request> request) {
        super.onStart(request);

        listener.onStart(request);

        // url is set only after listener.onStart returns, so it is still null while the listener's
        // onStart runs.
        url = request.getUrl();
    }

    @Override public void b(Progress progress) {
        super.b(progress);

        listener.onProgress(progress.currentSize,
                progress.totalSize,
                progress.fraction,
                progress.speed);
    }

    @Override public String a(okhttp3.Response response) throws Throwable {
        // The assignment also returns the converted text, so responseBody is filled in at
        // conversion time as well as in onSuccess.
        return (responseBody = super.a(response));
    }

    @Override public void onError(Response<String> response) {
        super.onError(response);

        // Wraps response.getException() in an Exception so listeners get the same object in onError and
        // onErrorCode.
        error = new Exception(response.getException());

        // After the wrap above, error is never null, even when response.getException() returned
        // null; the message comes from whatever response.b() returns.
        String errorMessage = HttpCallbacks.describeError(response.b());
        listener.onError(errorMessage, error);
        listener.onErrorCode(response.b(), error);
    }
}
