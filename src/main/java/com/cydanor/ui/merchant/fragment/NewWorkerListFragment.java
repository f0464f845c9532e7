/*
 * Shows the merchant's service workers and deletes one when any child view in its row is tapped.
 * initViews creates the presenter and requests the list, which showWorkers puts in the adapter. A
 * delete stores the row's id in selectedWorkerId; showWorkerDeleted or showError then clears it,
 * and only after that can another delete start.
 */
package com.cydanor.ui.merchant.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.R;
import com.cydanor.base.BaseFragment;
import com.cydanor.entity.AddWorkerBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.WorkerListBean;
import com.cydanor.ui.merchant.adapter.WorkerAdapter;
import com.cydanor.ui.party.presenter.WorkerPresenter;
import com.cydanor.ui.party.view.WorkerView;
import com.cydanor.utils.ToastUtil;

import java.util.Iterator;
import java.util.List;

public class NewWorkerListFragment extends BaseFragment implements WorkerView {


    private WorkerPresenter workerPresenter;
    @BindView(R.id.rv_worker)
    RecyclerView mRvWorker;
    private WorkerAdapter workerAdapter;
    private String selectedWorkerId;

    @Override
    public void showWorkerDeleted() {
        ToastUtils.showShort("已删除该客服人员");
        Iterator<WorkerListBean.DataBean> iterator = workerAdapter.getData().iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getId().equals(selectedWorkerId)) {
                // Nulling the id stops later rows from matching, so at most one row is removed.
                selectedWorkerId = null;
                iterator.remove();
                workerAdapter.notifyDataSetChanged();
            }
        }
        selectedWorkerId = null;
    }

    @Override
    protected void loadData() {
        super.loadData();
    }

    @Override
    protected void initViews() {
        workerPresenter = new WorkerPresenter(this);
        // The request goes out before the adapter exists; the adapter is built on the next lines.
        loadWorkerList();
        mRvWorker.setLayoutManager(new LinearLayoutManager(getContext()));
        workerAdapter = new WorkerAdapter(null);
        mRvWorker.setAdapter(workerAdapter);
        // Any child click deletes the worker at that position, unless a delete is still pending.
        // The id is stored so showWorkerDeleted can find the row.
        workerAdapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) (adapter, view, position) -> {
                if (selectedWorkerId != null) {
                    return;
                }
                selectedWorkerId = workerAdapter.getData().get(position).getId();
                workerPresenter.deleteWorker("NewWorkerListFragment", selectedWorkerId);
        });
    }

    @Override
    public void showWorkers(List<WorkerListBean.DataBean> data) {
        // An empty or null list shows a notice, but the adapter is still given the data, which
        // clears the old rows.
        if (data == null || data.size() == 0) {
            ToastUtil.showToastAlways(getContext(), "暂时还未客服人员");
        }
        workerAdapter.setNewData(data);
    }

    @Override
    public void showError(String msg) {
        // Clearing the id on error lets the user try the delete again.
        selectedWorkerId = null;
        ToastUtil.showToastAlways(getContext(), msg);
    }

    @Override
    public void showAddedWorker(AddWorkerBean.DataBean dataBean) {

    }

    @Override
    public void handleRefreshToken(RefreshToken data) {

    }

    public void loadWorkerList() {
        // Does nothing before initViews has created the presenter.
        if (workerPresenter != null) {
            workerPresenter.loadWorkers("NewWorkerListFragment");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_worker_list;
    }
}
