/*
 * Lists party-service items page by page, loaded through ManagerPresenter and shown by
 * PartyManagerAdapter. initView sets up the list and the pull-to-refresh and load-more hooks,
 * initData creates the presenter and requests page 1, and replies come back through
 * showPartyManagers or showError. The page field ties these together: refresh, the cover tap and
 * initData set it to 1, load-more raises it, and showPartyManagers uses it to replace or append
 * rows and lowers it when a later page is empty.
 */
package com.cydanor.ui.merchant.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.PartyManagerListBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.party.presenter.ManagerPresenter;
import com.cydanor.ui.party.view.PartyManagerView;
import com.cydanor.ui.merchant.adapter.PartyManagerAdapter;
import com.cydanor.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Collection;

public class PartyManagerActivity extends BaseActivity implements PartyManagerView {
    @Override
    public int getLayoutId() {
        return R.layout.activity_party_manager;
    }
    /**
     * Opens this screen with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PartyManagerActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.top_view)
    View mTopView;
    private ManagerPresenter presenter;
    private int page;
    @BindView(R.id.title_title)
    TextView mTvTitle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    private PartyManagerAdapter adapter;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;


    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.c(mTopView);
        statusBarConfig.c(true);
        statusBarConfig.a(true);
        statusBarConfig.g();
    }

    @Override
    public void initView() {
        // The dialog opened here is closed by showPartyManagers or showError.
        showLoading();
        mTvTitle.setText(R.string.party_manager);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts without rows; they arrive through setNewData or addData.
        adapter = new PartyManagerAdapter(R.layout.item_party_service, null);
        mRecyclerView.setAdapter(adapter);
        // Refresh sends a page-1 request; the header closes after one second, not when the reply
        // arrives.
        mRefreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
                    page = 1;
                    presenter.loadManagers(TAG, page);
                    refreshLayout.finishRefresh(1000);
                }
        );
        // Example: on page 2, a pull-up requests page 3; if it comes back empty, showPartyManagers
        // sets page back to 2.
        mRefreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
            page++;
            presenter.loadManagers(TAG, page);
            refreshLayout.finishLoadMore(1000);
        });
    }

    @Override
    public void initData() {
        // presenter is created here, and the refresh hooks set in initView rely on it.
        page = 1;
        presenter = new ManagerPresenter(this);
        presenter.loadManagers(TAG, page);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.rl_cover, R.id.title_back, R.id.tv_apply})
    public void onClick(View view) {
        switch (view.getId()) {
            // The cover shows the no-data or no-network state; tapping it reloads page 1.
            case R.id.rl_cover:
                page = 1;
                presenter.loadManagers(TAG, page);
                break;
            case R.id.title_back:
                finish();
                break;
            case R.id.tv_apply:
                ApplyMachineListActivity.start(this);
                break;
        }
    }


    @Override
    public void showPartyManagers(PartyManagerListBean.DataBean goodsListBean) {
        dismissLoading();
        // Hidden on each reply; only an empty first page or showError shows it again.
        rlCover.setVisibility(View.GONE);
        if (page == 1) {
            // An empty or null first page shows the no-data cover and leaves the adapter's rows as
            // they were.
            if (goodsListBean.getList() == null || goodsListBean.getList().size() == 0) {
                rlCover.setVisibility(View.VISIBLE);
                tvTag.setText(getString(R.string.no_data));
                ivTag.setImageResource(R.mipmap.no_data);
            } else {
                adapter.setNewData(goodsListBean.getList());
            }

        } else {
            if (goodsListBean.getList() == null || goodsListBean.getList().size() == 0) {
                page = page - 1;
                showToast(R.string.no_more_data);
            } else {
                adapter.addData((Collection) goodsListBean.getList());
            }
        }
    }

    @Override
    public void showError(String error) {
        dismissLoading();
        rlCover.setVisibility(View.VISIBLE);
        tvTag.setText(getString(R.string.click_refresh));
        ivTag.setImageResource(R.mipmap.nonetwork);
        ToastUtil.showToastAlways(this, error);
    }


    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

    public void showLoading() {
        progressDialog.c();
    }

    public void dismissLoading() {
        progressDialog.a();
    }


}
