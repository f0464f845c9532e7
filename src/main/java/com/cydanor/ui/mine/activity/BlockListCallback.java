/*
 * Retrofit callback that turns each block-list reply into rows on BlockListActivity's RecyclerView
 * and then wires row actions. It reads and writes the activity's userAdapter and pageNumber fields
 * directly, so the activity must set pageNumber before each request. The row listeners it creates
 * keep a reference to this callback and reach the activity through it.
 */
package com.cydanor.ui.mine.activity;

import android.support.v7.widget.LinearLayoutManager;

import com.cydanor.adapter.BlockListUserAdapter;
import com.cydanor.entity.BlockUserBean;
import com.cydanor.entity.HttpResult;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the block list. The first reply creates the adapter and layout manager, a later page 1
 * (a refresh) replaces its rows, and other pages append to it.
 */
class BlockListCallback implements Callback<HttpResult<BlockUserBean>> {
    /**
     * Shared by the row listeners, which reach the adapter and the RecyclerView through this
     * reference.
     */
    final BlockListActivity activity;

    BlockListCallback(BlockListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<HttpResult<BlockUserBean>> call, Response<HttpResult<BlockUserBean>> response) {
        // A null response or body makes the reply a no-op: the list keeps whatever rows it had.
        if (response == null) {
            return;
        }
        HttpResult<BlockUserBean> blockUserBeanHttpResult = response.body();
        if (blockUserBeanHttpResult == null) {
            return;
        }
        final List<BlockUserBean> data = blockUserBeanHttpResult.getData();
        // The layout manager and adapter are attached only here, once, so later replies change
        // rows without resetting the RecyclerView.
        if (activity.userAdapter == null) {
            activity.userAdapter = new BlockListUserAdapter();
            activity.userAdapter.replaceItems(data);
            activity.mRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
            activity.mRecyclerView.setAdapter(activity.userAdapter);
        } else if (activity.pageNumber == 1) {
            activity.userAdapter.replaceItems(data);
        } else {
            activity.userAdapter.addItems(data);
        }

        // Listeners are set again on every reply, each with a fresh wrapper around this callback.
        activity.userAdapter.setListener(new BlockUserItemListener(this));
        activity.userAdapter.setOnItemClickListener(new BlockUserItemClickListener(this));
    }

    @Override
    public void onFailure(Call<HttpResult<BlockUserBean>> call, Throwable t) {

    }
}
