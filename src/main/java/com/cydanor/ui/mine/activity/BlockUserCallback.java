/*
 * Retrofit callback for a block-toggle request on one row of the block list. It shows the server
 * message as a toast and, on code 200, removes the row at the position captured when the request
 * was sent.
 */
package com.cydanor.ui.mine.activity;

import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.R;
import com.cydanor.entity.BlockData;
import com.cydanor.entity.HttpObjectResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class BlockUserCallback implements Callback<HttpObjectResult<BlockData>> {

    final BlockUserItemListener itemListener;
    /**
     * Adapter position of the row the toggle was requested for; it is fixed when the request
     * starts.
     */
    final int position;

    BlockUserCallback(BlockUserItemListener itemListener, int position) {
        this.itemListener = itemListener;
        this.position = position;
    }

    @Override
    public void onResponse(Call<HttpObjectResult<BlockData>> call, Response<HttpObjectResult<BlockData>> response) {
        if (response == null) {
            return;
        }
        HttpObjectResult<BlockData> httpResult = response.body();
        Log.i("aaa", "black  httpResult : " + httpResult);
        if (httpResult == null) {
            return;
        }
        // The message is shown for any body, success or not, before the code is checked.
        ToastUtils.showShort(httpResult.getMsg());
        // Only code 200 removes the row; any other code leaves the list unchanged after the toast.
        if (httpResult.getCode() == 200) {
            itemListener.callback.activity.userAdapter.removeItem(position);
            // A full refresh follows the removal, so every row is redrawn rather than only the
            // removed one.
            itemListener.callback.activity.userAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(Call<HttpObjectResult<BlockData>> call, Throwable t) {
        Log.i("aaa", "black  onFailure : " + t);
        // Transport failures show the net_err string resource instead of a server message.
        ToastUtils.a(R.string.net_err);
    }
}
