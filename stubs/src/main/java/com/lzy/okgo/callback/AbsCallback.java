// Stand-in for OkGo (com.lzy.okgo): the base of the request callbacks. Every hook runs on the main thread;
// a(okhttp3.Response) turns the reply into the body on the request's background thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public abstract class AbsCallback<T> {

    public void onStart(Request<T, ? extends Request> request) {
    }

    public abstract void onSuccess(Response<T> response);

    public void c(Response<T> response) {
    }

    public void onError(Response<T> response) {
        Throwable exception = response.getException();
        if (exception != null) exception.printStackTrace();
    }

    public void onFinish() {
    }

    public void a(Progress progress) {
    }

    public void b(Progress progress) {
    }

    public abstract T a(okhttp3.Response response) throws Throwable;
}
