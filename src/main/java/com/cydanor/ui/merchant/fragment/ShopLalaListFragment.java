/*
 * Shows the current user's guest list inside the worker screen's second tab. initView only sends
 * the list request. LaLaBusinessListCallback then creates the adapter and attaches it and a layout
 * manager to mRvWorker, so both stay unset until a non-empty reply arrives.
 */
package com.cydanor.ui.merchant.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.cydanor.R;
import com.cydanor.base.BaseFragment;
import com.cydanor.entity.AddWorkerBean;
import com.cydanor.entity.LaLaBusinessResponse;
import com.cydanor.entity.LaraBusinessRequestBody;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.WorkerListBean;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.merchant.adapter.NewLaLaAdapter;
import com.cydanor.ui.party.view.WorkerView;
import com.cydanor.utils.http.ApiClient;

import java.util.List;

import retrofit2.Call;

public class ShopLalaListFragment extends BaseFragment implements WorkerView {


    /**
     * Package-private so the list and unbind callbacks can replace and read it. It stays null
     * until the first non-empty list reply.
     */
    NewLaLaAdapter adapter;
    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initView() {
        LaraBusinessRequestBody requestBody = new LaraBusinessRequestBody(UserSession.getUserId(), "0");
        Call<LaLaBusinessResponse> call = ApiClient.getDefaultApi().getLaraList(requestBody);
        call.enqueue(new LaLaBusinessListCallback(this));

    }

    @BindView(R.id.rv_worker)
    RecyclerView mRvWorker;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_lala_list;
    }

    /**
     * The WorkerView methods here take no action, since this fragment's data arrives only through
     * the Retrofit callbacks.
     */
    @Override
    public void showWorkers(List<WorkerListBean.DataBean> dataBeans) {}

    @Override
    public void showAddedWorker(AddWorkerBean.DataBean dataBean) {

    }

    @Override
    public void showWorkerDeleted() {

    }

    @Override
    public void showError(String info) {

    }

    @Override
    public void handleRefreshToken(RefreshToken body) {

    }
}
