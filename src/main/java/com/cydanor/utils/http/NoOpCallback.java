/*
 * Used by HttpCallbacks.createCallback when no listener is given; successful responses are
 * ignored.
 */
package com.cydanor.utils.http;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

final class NoOpCallback extends StringCallback {
    @Override
    public void onSuccess(Response<String> response) {
        // do nothing
    }
}
