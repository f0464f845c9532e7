/*
 * Applies the result of loading VIP applications to the VIP list fragment's views. It switches
 * between the list view and an empty-state panel.
 */
package com.cydanor.ui.merchant.fragment;

import android.view.View;

import com.cydanor.R;
import com.cydanor.entity.HttpResult;
import com.cydanor.entity.PleaseExtendData;
import com.cydanor.utils.ToastUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 列表加载
 */
class VipListLoadCallback implements Callback<HttpResult<PleaseExtendData>> {
    final VipListFragment fragment;

    VipListLoadCallback(VipListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<HttpResult<PleaseExtendData>> call, Response<HttpResult<PleaseExtendData>> response) {
        // A missing response or body leaves every view unchanged and shows no toast.
        if (response == null) return;

        HttpResult<PleaseExtendData> result = response.body();
        if (result == null) return;

        List<PleaseExtendData> list = result.getData();
        // A null list and an empty list both produce the empty state, with a toast, a prompt text
        // and the no-data image.
        if (list == null || list.isEmpty()) {
            ToastUtil.showShortToast(fragment.getContext(), R.string.no_data);
            fragment.mNoDataRelativeLayout.setVisibility(View.VISIBLE);
            fragment.tvTag.setText("还未有申请哦~");
            fragment.ivTag.setImageResource(R.mipmap.no_data);
            fragment.mVipListView.setVisibility(View.GONE);
        } else {
            // Items are set only when the fragment already has an adapter, yet the list view is
            // made visible either way.
            if(fragment.adapter!=null){
                fragment.adapter.setItems(list);
            }
            fragment.mVipListView.setVisibility(View.VISIBLE);
            fragment.mNoDataRelativeLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(Call<HttpResult<PleaseExtendData>> call, Throwable t) {
        // A network failure shows the empty panel and the no-data image but leaves the label text
        // as it was.
        ToastUtil.showShortToast(fragment.getContext(), R.string.net_err);
        fragment.mNoDataRelativeLayout.setVisibility(View.VISIBLE);
        fragment.ivTag.setImageResource(R.mipmap.no_data);
        fragment.mVipListView.setVisibility(View.GONE);
    }

}
