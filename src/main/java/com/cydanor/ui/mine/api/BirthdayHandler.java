package com.cydanor.ui.mine.api;

import com.lzy.okgo.c.d_2;
import com.lzy.okgo.j.f_2;
import com.cydanor.utils.http.HttpCallbacks;

/**
 * This handler relays the updateBirthday result to AvatarApi.Callback2, and the callback must be
 * non-null.
 */
final class BirthdayHandler extends d_2 {

    final AvatarApi.Callback2 delegate;

    BirthdayHandler(AvatarApi.Callback2 callback) {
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
