package com.cydanor.ui.mine.api;

import com.lzy.okgo.c.d_2;
import com.lzy.okgo.j.f_2;
import com.cydanor.utils.http.HttpCallbacks;

/**
 * This is the handler for uploadAvatarV2. It forwards to AvatarApi.Callback2 just as AvatarHandler
 * does, and delegate must be non-null.
 */
final class FallbackAvatarHandler extends d_2 {

    final AvatarApi.Callback2 delegate;

    FallbackAvatarHandler(AvatarApi.Callback2 callback) {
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
