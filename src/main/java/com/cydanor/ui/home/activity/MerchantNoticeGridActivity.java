/*
 * Shows party notices in a paged grid of two columns. initData and pull-to-refresh set page to 1,
 * load-more increments it, and every path then calls loadNotices. loadNotices asks
 * PartyApi.loadPage for that page with a callback built around this activity. showNotices replaces
 * the adapter data on page 1 and appends on later pages. It shows the empty cover when the first
 * page is empty and steps page back when a later page is empty. Tapping a cell opens
 * MerchantNoticeDetailActivity with that item's id and user id.
 */
package com.cydanor.ui.home.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.ListNoticeBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.home.adapter.MerchantNoticeGridAdapter;
import com.cydanor.ui.home.fragment.request.PartyApi;
import com.cydanor.utils.DensityUtils;
import com.cydanor.view.GridSpacingItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Collection;
import java.util.List;

/**
 * Desc 商家预告
 */

public class MerchantNoticeGridActivity extends BaseActivity {
    @BindView(R.id.top_view)
    View mTopView;
    @BindView(R.id.title_title)
    TextView mTvTitle;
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
    private MerchantNoticeGridAdapter adapter;
    /**
     * Page number starting at 1 and sent as a string; only load-more raises it, and showNotices
     * lowers it again when that page comes back empty.
     */
    private int page;

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar immersionBar = statusBarConfig;
        immersionBar.b(mTopView);
        immersionBar.c(true);
        immersionBar.a(true);
        immersionBar.g();
    }

    @Override
    public void initView() {
        mTvTitle.setText("派对预告");
        //设置recyclerView布局
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The decoration gets the same span count of 2 as the GridLayoutManager above, with 10dp
        // spacing converted to pixels.
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtils.dp2px(10.0F), false));
        // Starts with null data; showNotices sets the first page later.
        adapter = new MerchantNoticeGridAdapter(R.layout.item_merchant_notice_grid, null);
        mRecyclerView.setAdapter(adapter);
        //item点击事件
        adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (baseQuickAdapter, view, position) -> MerchantNoticeDetailActivity.start(this, adapter.getData().get(position).getId(),adapter.getData().get(position).getUser_id()));
        //刷新界面
        mRefreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            // Refresh always starts over at page 1. finishRefresh(1000) ends the refresh animation
            // after a fixed delay, not when the response arrives.
            page = 1;
            loadNotices();
            refreshLayout.finishRefresh(1000);
        });
        mRefreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
            // The page is incremented before the request is sent. If page 3 comes back empty,
            // showNotices sets page back to 2, so the next load-more asks for page 3 again.
            page++;
            loadNotices();
            refreshLayout.finishLoadMore(1000);
        });
    }

    @Override
    public void initData() {
        // Opens the dialog before the first request; in this class only showNotices dismisses it.
        showLoading();
        //派对预告信息
        page = 1;
        loadNotices();
    }

    private void loadNotices() {
        PartyApi.loadPage("MerchantNoticeGridActivity", String.valueOf(page), new MerchantNoticeGridCallback(this)
        );
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_notice_grid;
    }

    @OnClick(R.id.title_back)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            default:
                break;
        }
    }


    public void showLoading() {
        progressDialog.c();
    }

    public void dismissLoading() {
        progressDialog.a();
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {
    }

    /**
     * Package-private, so other classes in this package can call it. The cover is hidden first, so
     * a non-empty result clears an empty state left by an earlier load.
     */
    void showNotices(List<ListNoticeBean.DataBean> data) {
        dismissLoading();
        //设置列表没数据图
        rlCover.setVisibility(View.GONE);
        if (page == 1) {
            if (data == null || data.size() == 0) {
                //设置列表没数据图
                rlCover.setVisibility(View.VISIBLE);
                tvTag.setText(getString(R.string.no_data));
                ivTag.setImageResource(R.mipmap.no_data);
                return;
            }
            // setNewData replaces the whole list, which a refresh from page 1 needs.
            adapter.setNewData(data);
        } else {
            if (data == null || data.size() == 0) {
                page--;
                ToastUtils.a(R.string.no_more_data);
                return;
            }
            // Appends the later page after the items already in the adapter.
            adapter.addData((Collection) data);
        }
    }

}
