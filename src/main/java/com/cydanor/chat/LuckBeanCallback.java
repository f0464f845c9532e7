/*
 * Retrofit callback that hands a parsed OpenRoomLuckBean to an optional EmCallbackAdapter; a
 * missing body or a failed request is dropped without notice.
 */
package com.cydanor.chat;

import com.cydanor.entity.OpenRoomLuckBean;
import com.cydanor.listener.EmCallbackAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class LuckBeanCallback implements Callback<OpenRoomLuckBean> {

    final ChatMessenger manager;

    final EmCallbackAdapter listener;

    LuckBeanCallback(ChatMessenger manager, EmCallbackAdapter listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<OpenRoomLuckBean> call, Response<OpenRoomLuckBean> res) {
        // Retrofit leaves body() null for non-2xx responses, so HTTP errors also stop here.
        if (res.body() == null) {
            return;
        }
        if (listener != null) {
            listener.onOpenRoomLuckBean(res.body());
        }
    }

    @Override
    public void onFailure(Call<OpenRoomLuckBean> call, Throwable t) {
    }

}
