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
        // The message of any non-null body is shown; only code 200 marks the detail "1" and
        // redraws the whole list. A failure changes nothing.
        com.blankj.utilcode.util.ToastUtils.showShort(result.getMsg());
        if (result.getCode() == 200) {
            owner.detail.setStatus("1");
            owner.holder.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(Call<HttpResult> call, Throwable t) {
    }
}
