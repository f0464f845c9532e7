/*
 * Shows a two-column grid of workers for one user id taken from the arguments. The list is loaded
 * lazily and loaded again on load-more, on refresh or when the gender filter changes. Each load
 * goes through UserApi with MerchantWorkerCallback, and showWorkers and showError update the list
 * or the cover view. Tapping a worker opens that worker's info screen.
 */
package com.cydanor.ui.home.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.R;
import com.cydanor.base.BaseLazyFragment;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.WorkerListBean;
import com.cydanor.ui.entertainment.activity.api.UserApi;
import com.cydanor.ui.home.adapter.WorkerListAdapter;
import com.cydanor.ui.lala.activity.LalaInfoActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class MerchantWorkerFragment extends BaseLazyFragment {

    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_worker)
    RecyclerView mRvWorker;
    @BindView(R.id.rg)
    RadioGroup mRadioGroup;

    private String userId;
    private WorkerListAdapter workerAdapter;
    /**
     * Null until a radio button is chosen, so the first load sends null; the "all" button sets an
     * empty string instead.
     */
    private String genderFilter;

    /**
     * The id is stored under the key "id", which lazyLoad reads back.
     */
    public static MerchantWorkerFragment newInstance(String userId) {
        MerchantWorkerFragment fragment = new MerchantWorkerFragment();
        Bundle args = new Bundle();
        args.putString("id", userId);
        fragment.setArguments(args);
        return fragment;
    }

    private void loadWorkers() {
        UserApi.setUserSex(className, userId, genderFilter, new MerchantWorkerCallback(this));
    }

    @Override
    protected void lazyLoad() {
        if (getArguments() != null) {
            // Without arguments, userId stays null and the request is still sent.
            userId = getArguments().getString("id");
        }
        loadWorkers();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_merchant_worker_list;
    }

    @Override
    protected void initView() {
        super.initView();
        mRvWorker.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Starts with no data until showWorkers fills it.
        workerAdapter = new WorkerListAdapter(null);
        mRvWorker.setAdapter(workerAdapter);

        // Pull-to-refresh is disabled, so gestures fire only the load-more listener. Both
        // listeners re-run the same full load with the same parameters.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            // The indicator closes after a fixed 1000 ms, however long the request takes.
            refreshLayout.finishRefresh(1000);
            loadWorkers();
        });
        mRefreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
            refreshLayout.finishLoadMore(1000);
            loadWorkers();
        });

        workerAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            // The position indexes the adapter's current data, which showWorkers replaces on each
            // non-empty result.
            LalaInfoActivity.start(getActivity(), ((WorkerListBean.DataBean) workerAdapter.getData().get(position)).getId(), "", "");
        });

        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Any other id leaves the filter unchanged and skips the load.
            switch (checkedId) {
                case R.id.rb_all:
                    genderFilter = "";
                    loadWorkers();
                    break;
                case R.id.rb_man:
                    genderFilter = "1";
                    loadWorkers();
                    break;
                case R.id.rb_women:
                    genderFilter = "2";
                    loadWorkers();
                    break;
                default:
                    break;

            }
        });
    }

    /**
     * Shows the cover with a tap-to-refresh hint and the no-network image, while the list keeps
     * its previous data.
     */
    void showError(String message) {
        hideLoading();
        ToastUtils.showShort(message);
        rlCover.setVisibility(View.VISIBLE);
        tvTag.setText(getString(R.string.click_refresh));
        ivTag.setImageResource(R.mipmap.nonetwork);
    }

    void showWorkers(List<WorkerListBean.DataBean> workerList) {
        Log.d(className, "showSuccess()");
        hideLoading();

        // The cover is hidden first and shown again only for a null or empty list; in that case
        // the adapter keeps its old items.
        rlCover.setVisibility(View.GONE);
        if (workerList == null || workerList.size() == 0) {
            rlCover.setVisibility(View.VISIBLE);
            tvTag.setText(getString(R.string.no_more_data));
            ivTag.setImageResource(R.drawable.placeholder_no_live);
        } else {
            workerAdapter.setNewData(workerList);
        }
    }

    @Override
    public void handleRefreshToken(RefreshToken refreshToken) {

    }

    public void hideLoading() {
        progressDialog.a();
    }

}
