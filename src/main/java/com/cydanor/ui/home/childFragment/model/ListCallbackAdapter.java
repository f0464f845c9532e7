package com.cydanor.ui.home.childFragment.model;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.http.HttpCallbacks;

final class ListCallbackAdapter extends StringCallback {
    final PartyListApi.ListCallback callback;

    ListCallbackAdapter(PartyListApi.ListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a(Response<String> response) {
        // This error path never reaches onSuccess; the message comes from the response itself.
        callback.onError(HttpCallbacks.describeError(response));
    }

    @Override
    public void b(Response<String> response) {
        // When f() is false the body is still read, but it is treated as an error payload and
        // parsed for a message.
        if (response.f()) callback.onSuccess(response.a());
        else callback.onError(ResponseUtils.parseError(response.a()));
    }
}
