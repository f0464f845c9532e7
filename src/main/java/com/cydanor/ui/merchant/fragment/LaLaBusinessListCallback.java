/*
 * Handles the Retrofit reply for the fragment's guest list. The returned entries become a new
 * NewLaLaAdapter on the fragment's RecyclerView. A child click on any row then sends an unbind
 * request for that entry's user, and LaLaUnbindCallback handles that reply.
 */
package com.cydanor.ui.merchant.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.entity.BindingLaraRequestBody;
import com.cydanor.entity.HttpResult;
import com.cydanor.entity.LaLaBusiness;
import com.cydanor.entity.LaLaBusinessResponse;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.merchant.adapter.NewLaLaAdapter;
import com.cydanor.utils.http.ApiClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class LaLaBusinessListCallback implements Callback<LaLaBusinessResponse> {
    final ShopLalaListFragment fragment;

    LaLaBusinessListCallback(ShopLalaListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<LaLaBusinessResponse> call, Response<LaLaBusinessResponse> response) {
        // Drops the reply when the fragment's RecyclerView field is null, so nothing is built for
        // a view that is not bound.
        if (response == null || fragment.mRvWorker ==null)return;
        LaLaBusinessResponse response1 = response.body();
        if (response1 ==null)return;
        List<LaLaBusiness> dataBeans = response1.getData();
        // A null or empty list only shows a short toast, and any adapter installed by an earlier
        // reply stays in place.
        if (dataBeans ==null || dataBeans.isEmpty()){
            ToastUtils.showShort("暂无绑定嘉宾");
            return;
        }
        // Each reply builds a fresh adapter and stores it on the fragment, where the unbind
        // callback later finds it.
        fragment.adapter = new NewLaLaAdapter(dataBeans);
        fragment.mRvWorker.setLayoutManager(new LinearLayoutManager(fragment.getActivity(),RecyclerView.VERTICAL,false));
        fragment.mRvWorker.setAdapter(fragment.adapter);
        fragment.adapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) (adapter, view, position) -> {
            LaLaBusiness dataBean = (LaLaBusiness) fragment.adapter.getItem(position);
            if (dataBean ==null)return;
            // unbind the clicked guest; it is removed from the list on success
            BindingLaraRequestBody body = new BindingLaraRequestBody(UserSession.getUserId(),dataBean.getUser_id(),"2");
            Call<HttpResult> call1 = ApiClient.getDefaultApi().bindLara(body);
            // Passes this callback rather than the fragment, so the unbind callback reaches the
            // fragment and its adapter through the fragment field.
            call1.enqueue(new LaLaUnbindCallback(this,dataBean));
        });
    }

    @Override
    public void onFailure(Call<LaLaBusinessResponse> call, Throwable t) {

    }
}
