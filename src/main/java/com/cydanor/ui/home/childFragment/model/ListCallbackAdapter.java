package com.cydanor.ui.home.childFragment.model;

import com.lzy.okgo.c.d_2;
import com.lzy.okgo.j.f_2;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.http.HttpCallbacks;

final class ListCallbackAdapter extends d_2 {
    final PartyListApi.ListCallback callback;

    ListCallbackAdapter(PartyListApi.ListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a(f_2<String> response) {
        // This error path never reaches onSuccess; the message comes from the response itself.
        callback.onError(HttpCallbacks.describeError(response));
    }

    @Override
    public void b(f_2<String> response) {
        // When f() is false the body is still read, but it is treated as an error payload and
        // parsed for a message.
        if (response.f()) callback.onSuccess(response.a());
        else callback.onError(ResponseUtils.parseError(response.a()));
    }
}
