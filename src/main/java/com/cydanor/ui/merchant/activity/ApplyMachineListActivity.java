/*
 * Lists the merchant's machine applications page by page through ApplyMachinePresenter. Page 1 is
 * requested each time the screen resumes and again when the cover view is tapped. showMachines
 * replaces the list for page 1 and appends for later pages, stepping mPage back when a later page
 * comes back empty. The cover view serves as both the empty state and the network-error state,
 * with a tap to retry. The right title action opens ApplyMachineActivity.
 */
package com.cydanor.ui.merchant.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.ApplyMachineBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.merchant.adapter.ApplyMachineAdapter;
import com.cydanor.ui.party.presenter.ApplyMachinePresenter;
import com.cydanor.ui.party.view.ApplyMachineView;
import com.cydanor.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Collection;
import java.util.List;

/**
 * Implements ApplyMachineView but uses only the list callbacks; showSubmitResult is left empty
 * here.
 */
public class ApplyMachineListActivity extends BaseActivity implements ApplyMachineView {
    @BindView(R.id.top_view)
    View mTopView;
    @BindView(R.id.title_title)
    TextView mTvTitle;
    @BindView(R.id.title_right)
    TextView mTvTitleRight;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;

    private ApplyMachineAdapter mAdapter;
    ApplyMachinePresenter mPresenter;
    /**
     * The page last requested. showMachines reads it to choose between replacing and appending, so
     * it must be set before each queryMachines call.
     */
    int mPage;

    public static void start(Context context) {
        Intent intent = new Intent(context, ApplyMachineListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar bar = statusBarConfig;
        bar.c(mTopView);
        bar.c(true);
        bar.a(true);
        bar.g();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_applymachine_list;
    }

    @Override
    public void initView() {
        // The progress dialog is shown before any query; showMachines or showError hides it.
        showLoading();
        mTvTitle.setText(R.string.apply_machine);
        mTvTitleRight.setText(R.string.add_apply);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; items arrive later through setNewData or addData.
        mAdapter = new ApplyMachineAdapter(R.layout.item_apply_machine, null);
        mRecyclerView.setAdapter(mAdapter);

        // Both listeners are given this activity, which holds the page counter and the presenter.
        mRefreshLayout.setOnRefreshListener(new ApplyMachineListRefreshListener(this));

        mRefreshLayout.setOnLoadMoreListener(new ApplyMachineListLoadMoreListener(this));
    }

    @Override
    public void initData() {
        // Page starts at 1. onResume also resets it, so every return to this screen restarts from
        // the first page.
        mPage = 1;
        mPresenter = new ApplyMachinePresenter(this);

    }

    @OnClick({R.id.title_back, R.id.title_right, R.id.rl_cover})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.title_right:
                ApplyMachineActivity.start(ApplyMachineListActivity.this);
                break;
            // The cover is shown only for the empty and error states, so tapping it retries from
            // page 1.
            case R.id.rl_cover:
                mPage = 1;
                mPresenter.queryMachines(TAG, mPage);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPage = 1;
        // Reloading on resume refreshes the list after returning from ApplyMachineActivity.
        mPresenter.queryMachines(TAG, mPage);
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken bean) {

    }

    @Override
    public void showMachines(List<ApplyMachineBean.DataBean> mData) {
        hideLoading();
        // The cover is hidden first and shown again only when page 1 comes back empty.
        rlCover.setVisibility(View.GONE);
        if (mPage == 1) {
            if (mData == null || mData.size() == 0) {
                rlCover.setVisibility(View.VISIBLE);
                tvTag.setText(getString(R.string.no_data));
                ivTag.setImageResource(R.mipmap.no_data);
            } else {
                mAdapter.setNewData(mData);
            }
        } else {
            if (mData == null || mData.size() == 0) {
                // Steps back so the next load-more asks for the same page again instead of
                // skipping one. Example: page 3 returns nothing, mPage becomes 2, and the next
                // load-more requests 3 again.
                mPage--;
                showToast(R.string.no_more_data);
            } else {
                mAdapter.addData((Collection) mData);
            }
        }
    }

    @Override
    public void showSubmitResult(String message) {

    }

    /**
     * Any failed query shows the retry cover and the network image, whatever page was requested.
     */
    @Override
    public void showError(String message) {
        hideLoading();
        rlCover.setVisibility(View.VISIBLE);
        tvTag.setText(getString(R.string.click_refresh));
        ivTag.setImageResource(R.mipmap.nonetwork);
        ToastUtil.showToastAlways(this, message);
    }

    public void showLoading() {
        progressDialog.show();
    }

    public void hideLoading() {
        progressDialog.dismiss();
    }

}
