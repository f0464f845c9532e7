/*
 * Handles the result of a follow request sent from a MyAttentionAdapter row. On success it shows
 * the server's message as a short toast, sets the row's islikes flag from the request type and
 * redraws only that row.
 */
package com.cydanor.ui.mine.adapter;

import android.support.annotation.Nullable;

import com.cydanor.ui.wonderful.fragment.api.ContentStatusApi;
import com.cydanor.utils.ResponseUtils;
import com.blankj.utilcode.util.ToastUtils;

class MyAttentionCallback implements ContentStatusApi.ContentStatusListener {
    final MyAttentionAdapter adapter;
    final String type;
    final int position;

    @Override
    public void onSuccess(@Nullable String jsonString) {
        ToastUtils.showShort(ResponseUtils.getMessage(jsonString));
        // Type "1" gives islikes "1" and any other type gives "0". For example, a request sent
        // with "2" ends with "0", so the next click from AttentionToggleClickListener sends "1".
        if (this.type.equals("1")) {
            this.adapter.getItem(this.position).setIslikes("1");
        } else {
            this.adapter.getItem(this.position).setIslikes("0");
        }
        this.adapter.notifyItemChanged(this.position);
    }

    @Override
    public void onError(@Nullable String message) {

    }

    MyAttentionCallback(MyAttentionAdapter myAttentionAdapter, String type, int position) {
        this.adapter = myAttentionAdapter;
        this.type = type;
        this.position = position;
    }
}
