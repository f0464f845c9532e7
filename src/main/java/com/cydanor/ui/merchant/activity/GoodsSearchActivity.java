/*
 * Goods search screen that shares GoodsManagerView and GoodsListPresenter with the
 * goods-management screen. initData makes no request; it only sets page 1 and creates the
 * presenter. The text watcher and editor-action listener attached in initView receive this
 * activity, as do the refresh, load-more and row-child listeners. Results follow the same page
 * rules as the management screen: page 1 replaces the list or shows the no-data cover, and later
 * pages are appended or step mPage back.
 */
package com.cydanor.ui.merchant.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.GoodsManagerBean;
import com.cydanor.entity.MerchantGoodsBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.merchant.adapter.GoodsManagerAdapter;
import com.cydanor.ui.party.presenter.GoodsListPresenter;
import com.cydanor.ui.party.view.GoodsManagerView;
import com.cydanor.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Collection;
import java.util.List;

public class GoodsSearchActivity extends BaseActivity implements GoodsManagerView {

    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.cancel_tv)
    TextView cancelTv;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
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
    @BindView(R.id.top_view)
    View topView;
    GoodsListPresenter mPresenter;
    GoodsManagerAdapter mAdapter;
    /**
     * Search text, package-private so the search listener classes in this package can read and set
     * it.
     */
    String mKeyword;
    /**
     * Page counter: 1 means the next result replaces the list, and it is decremented when a later
     * page returns nothing.
     */
    int mPage;

    @Override
    public int getLayoutId() {
        return R.layout.activity_party_search;
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.b(topView);
        statusBarConfig.c(false);
        statusBarConfig.g();
    }

    @Override
    public void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new GoodsManagerAdapter(R.layout.item_goods_manager, null);
        mAdapter.setOnItemChildClickListener(new GoodsSearchItemClickListener(this));
        mRecyclerView.setAdapter(mAdapter);
        mRefreshLayout.setOnRefreshListener(new GoodsSearchRefreshListener(this));
        mRefreshLayout.setOnLoadMoreListener(new GoodsSearchLoadMoreListener(this));
        // The watcher and the editor-action listener both get this activity, giving them access to
        // mKeyword, mPage and mPresenter.
        searchEt.addTextChangedListener(new GoodsSearchTextWatcher(this));
        searchEt.setOnEditorActionListener(new GoodsSearchEditorActionListener(this));
    }

    @Override
    public void initData() {
        mPage = 1;
        mPresenter = new GoodsListPresenter(this);
    }

    /**
     * Cancel closes the screen. The delete icon clears the text and hides itself.
     */
    @OnClick({R.id.cancel_tv, R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_tv:
                finish();
                break;
            case R.id.iv_delete:
                // setText also notifies the TextWatcher added in initView.
                searchEt.setText("");
                ivDelete.setVisibility(View.GONE);
                break;
        }
    }

    public void showLoading() {
        progressDialog.c();
    }

    public void hideLoading() {
        progressDialog.a();
    }

    /**
     * Errors only show a toast here, and the cover keeps whatever state it had.
     */
    @Override
    public void showError(String error) {
        hideLoading();
        ToastUtil.showToastAlways(this, error);
    }

    /**
     * Empty body: this screen has no category filters to fill.
     */
    @Override
    public void showGoodsDetail(GoodsManagerBean.DataBean data) {
    }

    /**
     * Example: mPage 2 with an empty list drops back to 1 and shows a no-more-data toast. A
     * non-empty list is appended, and page 1 replaces the data or shows the cover.
     */
    @Override
    public void showGoodsList(List<MerchantGoodsBean> list) {
        hideLoading();
        rlCover.setVisibility(View.GONE);
        if (mPage == 1) {
            if (list == null || list.size() == 0) {
                rlCover.setVisibility(View.VISIBLE);
                tvTag.setText(getString(R.string.no_data));
                ivTag.setImageResource(R.mipmap.no_data);
            } else
                mAdapter.setNewData(list);
        } else {
            if (list == null || list.size() == 0) {
                mPage--;
                showToast(R.string.no_more_data);
            } else
                mAdapter.addData((Collection<MerchantGoodsBean>) list);
        }
    }

    @Override
    public void showDeleteResult(String msg) {
        hideLoading();
        ToastUtil.showToastAlways(this, msg);
    }

    /**
     * index must be a valid adapter position. The row is removed and only that removal is
     * animated.
     */
    @Override
    public void showGoodsUpdate(String msg, int index) {
        hideLoading();
        ToastUtil.showToastAlways(this, msg);
        mAdapter.getData().remove(index);
        mAdapter.notifyItemRemoved(index);
    }

    /**
     * Stores the new status in the row's bean and redraws only that row.
     */
    @Override
    public void showGoodsStock(String msg, int index, int status) {
        hideLoading();
        ToastUtil.showToastAlways(this, msg);
        mAdapter.getData().get(index).setStatus(status);
        mAdapter.notifyItemChanged(index);
    }

    @Override
    public void showGoodsStatus(String msg) {
        hideLoading();
        ToastUtil.showToastAlways(this, msg);
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

    public static void start(Context context) {
        Intent starter = new Intent(context, GoodsSearchActivity.class);
        context.startActivity(starter);
    }
}
