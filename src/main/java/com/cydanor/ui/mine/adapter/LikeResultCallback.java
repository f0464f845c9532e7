/*
 * Result handler for a like request from ShareMyAttentionAdapter. On success it shows the server's
 * message as a toast, writes the new like flag into the item at the stored position and redraws
 * only that row. onError leaves the item and the row unchanged.
 */
package com.cydanor.ui.mine.adapter;

import android.support.annotation.Nullable;

import com.cydanor.ui.wonderful.fragment.api.ContentStatusApi;
import com.cydanor.utils.ResponseUtils;
import com.blankj.utilcode.util.ToastUtils;

class LikeResultCallback implements ContentStatusApi.ContentStatusListener {
    final ShareMyAttentionAdapter adapter;
    final String likeState;
    final int position;

    LikeResultCallback(ShareMyAttentionAdapter adapter, String likeState, int position) {
        this.adapter = adapter;
        this.likeState = likeState;
        this.position = position;
    }

    @Override
    public void onSuccess(@Nullable String result) {
        ToastUtils.showShort(ResponseUtils.getMessage(result));
        // likeState "1" stores "1". Any other value stores "0".
        if (likeState.equals("1")) {
            adapter.getItem(position).setIslikes("1");
        } else {
            adapter.getItem(position).setIslikes("0");
        }
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onError(@Nullable String msg) {

    }
}
