/*
 * Handles the result of a follow request sent from one row of AddAttentionAdapter. On success it
 * shows the server's message, copies the requested state into that row's islikes flag and redraws
 * only that row.
 */
package com.cydanor.ui.mine.adapter;

import android.support.annotation.Nullable;

import com.cydanor.ui.wonderful.fragment.api.ContentStatusApi;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.ToastUtil;

class AddAttentionCallback implements ContentStatusApi.ContentStatusListener {
    final AddAttentionAdapter adapter;
    final String type;
    final int position;

    @Override
    public void onSuccess(@Nullable String jsonString) {
        ToastUtil.showToastAlways(this.adapter.context,
                ResponseUtils.getMessage(jsonString));
        // type is the request code this callback was created with: "1" sets islikes to "1", and
        // any other value, such as "2", sets it to "0".
        if ("1".equals(this.type)) {
            this.adapter.getItem(this.position).setIslikes("1");
        } else {
            this.adapter.getItem(this.position).setIslikes("0");
        }
        // The position was captured when the request started, and it is reused here to find and
        // refresh the row.
        this.adapter.notifyItemChanged(this.position);
    }

    @Override
    public void onError(@Nullable String message) {

    }

    AddAttentionCallback(AddAttentionAdapter addAttentionAdapter, String type, int position) {
        this.adapter = addAttentionAdapter;
        this.type = type;
        this.position = position;
    }
}
