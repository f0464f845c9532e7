package com.cydanor.ui.network;

import com.lzy.okgo.c.d_2;
import com.lzy.okgo.j.f_2;
import com.cydanor.utils.http.HttpCallbacks;

/**
 * Forwards okgo results to the given ResultCallback.
 */
final class StringCallback2 extends d_2 {

    final ApiRequests.ResultCallback callback;

    StringCallback2(ApiRequests.ResultCallback resultCallback) {
        super();
        callback = resultCallback;
    }

    @Override
    public void a(f_2<String> response) {
        // Reports through onError using HttpCallbacks.describeError of the response.
        callback.onError(HttpCallbacks.describeError(response));
    }

    @Override
    public void b(f_2<String> response) {
        callback.onSuccess(response.a());
    }
}
