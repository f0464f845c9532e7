package com.cydanor.ui.mine.api;

import com.lzy.okgo.c.d_2;
import com.lzy.okgo.j.f_2;
import com.cydanor.utils.http.HttpCallbacks;

/**
 * This handler forwards each OkGo outcome to ComplaintApi.Callback2. Since delegate is never
 * null-checked, the callback must be non-null.
 */
final class ComplaintHandler extends d_2 {

    final ComplaintApi.Callback2 delegate;

    ComplaintHandler(ComplaintApi.Callback2 callback) {
        delegate = callback;
    }

    @Override
    public void b(f_2<String> response) {
        delegate.onSuccess(response.a());
    }

    @Override
    public void a(f_2<String> response) {
        delegate.onError(HttpCallbacks.describeError(response));
    }
}
