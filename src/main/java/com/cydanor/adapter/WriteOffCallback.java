package com.cydanor.adapter;

import com.cydanor.entity.HttpResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the write-off response for the box detail owned by the click listener.
 */
class WriteOffCallback implements Callback<HttpResult> {
    final WriteOffClickListener owner;

    WriteOffCallback(WriteOffClickListener writeOffClickListener) {
        this.owner = writeOffClickListener;
    }

    @Override
    public void onResponse(Call<HttpResult> call, Response<HttpResult> response) {
        if (response == null) return;
        HttpResult result = response.body();
        if (result == null) return;
        // Any non-null body counts as done: its message is shown, the detail is marked "1" and the
        // whole list is redrawn. A failure changes nothing.
        com.blankj.utilcode.util.ToastUtils.showShort(result.getMsg());
        owner.detail.setStatus("1");
        owner.holder.adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(Call<HttpResult> call, Throwable t) {
    }
}
