/*
 * Receives the shared-goods list from Retrofit. When the list is non-empty, it builds a fresh
 * ShareGoodsAdapter, installs it on the fragment's rv_content with a vertical layout manager, and
 * attaches ShareGoodsClickListener. A failure, an empty body or an empty list leads to logging at
 * most and leaves the current list on screen.
 */
package com.cydanor.ui.lala.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;

import com.cydanor.adapter.ShareGoodsAdapter;
import com.cydanor.entity.HttpResult;
import com.cydanor.entity.ShareGoodsBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ShareGoodsResponseCallback implements Callback<HttpResult<ShareGoodsBean>> {
    final LalaInfoAdviceFragment fragment;

    ShareGoodsResponseCallback(LalaInfoAdviceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<HttpResult<ShareGoodsBean>> call, Throwable t) {
        Log.i("aaa", "ShareGoodsAdapter   onFailure : " + t);
    }

    @Override
    public void onResponse(Call<HttpResult<ShareGoodsBean>> call, Response<HttpResult<ShareGoodsBean>> response) {
        Log.i("aaa", "ShareGoodsAdapter   response : " + response);
        if (response != null) {
            // A null activity means the fragment is detached, so nothing is built.
            if (this.fragment.getActivity() != null) {
                HttpResult recommendResponse = response.body();
                Log.i("aaa", "ShareGoodsAdapter   recommendResponse : " + recommendResponse);
                if (recommendResponse != null) {
                    List recommendBeanList = recommendResponse.getData();
                    if (recommendBeanList != null) {
                        if (!recommendBeanList.isEmpty()) {
                            Log.i("aaa", "ShareGoodsAdapter   recommendBeanList : " + recommendBeanList);
                            // Every non-empty reply creates a new adapter, which replaces the old
                            // one together with its listener.
                            this.fragment.adapter = new ShareGoodsAdapter(this.fragment.getActivity());
                            this.fragment.adapter.replaceItems(recommendBeanList);
                            // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the
                            // items in normal order.
                            this.fragment.rv_content.setLayoutManager(new LinearLayoutManager(this.fragment.getActivity(), 1, false));
                            this.fragment.rv_content.setAdapter(this.fragment.adapter);
                            this.fragment.adapter.setListener(new ShareGoodsClickListener(this));
                        }
                    }
                }
            }

        }
    }
}
