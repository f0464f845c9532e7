/*
 * Merchant goods-management screen that shows goods in a pull-to-refresh, load-more list and
 * offers three popup filters: top category, sub-category and shelf status. Requests go through
 * GoodsListPresenter, which answers through the GoodsManagerView callbacks here. mPage decides
 * whether a result replaces the list (page 1) or is appended. The cover layout serves as both the
 * empty state and the error state, and tapping it reloads page 1. Refresh, load-more, row-child
 * clicks and filter choices go to small listener classes built with this activity.
 */
package com.cydanor.ui.merchant.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.GoodsCategoryBean;
import com.cydanor.entity.GoodsManagerBean;
import com.cydanor.entity.MerchantGoodsBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.merchant.adapter.GoodsCategoryAdapter;
import com.cydanor.ui.merchant.adapter.GoodsManagerAdapter;
import com.cydanor.ui.party.presenter.GoodsListPresenter;
import com.cydanor.ui.party.view.GoodsManagerView;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.ToastUtil;
import com.cydanor.view.PopupDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class GoodsManagerActivity extends BaseActivity implements GoodsManagerView {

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
    @BindView(R.id.tv_top_category)
    TextView mTvTopCategory;
    @BindView(R.id.tv_sub_category)
    TextView mTvSubCategory;
    @BindView(R.id.tv_goods_status)
    TextView mTvGoodsStatus;
    @BindView(R.id.top_view)
    View mTopView;
    /**
     * Fixed shelf-status choices built once in initData. The field is final, so unlike the two
     * category lists it is never swapped for server data.
     */
    private final List<GoodsCategoryBean> mStatusCategories = new ArrayList<>();
    /**
     * Replaced by each showGoodsDetail call with the server's list, which has an extra leading
     * entry. Until then the filter popup opens on an empty list.
     */
    private List<GoodsCategoryBean> mTopCategories = new ArrayList<>();
    private List<GoodsCategoryBean> mSubCategories = new ArrayList<>();
    GoodsListPresenter mPresenter;
    GoodsManagerAdapter mAdapter;
    /**
     * Current page. It is set to 1 for a fresh load and decremented when a later page comes back
     * empty, so it stays on the last page that returned rows.
     */
    int mPage;
    /**
     * These three fields and the ones above are package-private, so listener classes in this
     * package can reach them.
     */
    String mTopCategoryId;
    String mSubCategoryId;
    String mGoodsStatusId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_manager;
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.c(mTopView);
        statusBarConfig.a(true);
        statusBarConfig.g();
    }

    @Override
    public void initView() {
        // Every presenter callback below begins with hideLoading, which ends the loading state
        // started here.
        showLoading();
        mTvTitle.setText(R.string.goods_manager);
        mTvTitleRight.setText(R.string.add_add_goods);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new GoodsManagerAdapter(R.layout.item_goods_manager, null);
        mAdapter.setOnItemChildClickListener(new GoodsManagerItemClickListener(this));
        mRecyclerView.setAdapter(mAdapter);
        mRefreshLayout.setOnRefreshListener(new GoodsManagerRefreshListener(this));
        mRefreshLayout.setOnLoadMoreListener(new GoodsManagerLoadMoreListener(this));
    }

    @Override
    public void initData() {
        // Must be 1 before the first request so the callback treats the result as a fresh list
        // rather than an append.
        mPage = 1;
        mPresenter = new GoodsListPresenter(this);
        mPresenter.loadPage(TAG, mPage);
        // Status filter entries: all, on shelf, off shelf
        GoodsCategoryBean goodsCategoryBean = new GoodsCategoryBean();
        goodsCategoryBean.setId("");
        goodsCategoryBean.setTitle("全部");
        mStatusCategories.add(goodsCategoryBean);
        goodsCategoryBean = new GoodsCategoryBean();
        goodsCategoryBean.setId("1");
        goodsCategoryBean.setTitle("上架");
        mStatusCategories.add(goodsCategoryBean);
        goodsCategoryBean = new GoodsCategoryBean();
        goodsCategoryBean.setId("2");
        goodsCategoryBean.setTitle("下架");
        mStatusCategories.add(goodsCategoryBean);
    }

    /**
     * Single handler for every id listed here, dispatched by view id. The generated binding
     * attaches a debounced listener for each id that calls this method.
     */
    @OnClick({R.id.title_back, R.id.title_right, R.id.ll_search, R.id.ll_top_category, R.id.ll_sub_category, R.id.ll_goods_status, R.id.rl_cover})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.title_right:
                AddGoodsActivity.start(this);
                break;
            case R.id.ll_search:
                GoodsSearchActivity.start(this);
                break;
            case R.id.ll_top_category:
                // The first argument identifies the filter (0 top category, 1 sub-category, 2
                // status) and is passed through to GoodsCategorySelectListener.
                showCategoryDialog(0, mTopCategories);
                break;
            case R.id.ll_sub_category:
                showCategoryDialog(1, mSubCategories);
                break;
            case R.id.ll_goods_status:
                showCategoryDialog(2, mStatusCategories);
                break;
            // Tapping the cover after an error or an empty result restarts from page 1 with the
            // same call initData makes.
            case R.id.rl_cover:
                mPage = 1;
                mPresenter.loadPage(TAG, mPage);
                break;
        }
    }

    /**
     * Builds a new focusable popup on each call, 300dp wide and converted to pixels, and shows it
     * centred. It then fills the popup's RecyclerView with the given entries. The selection
     * listener receives the adapter, the filter index and the popup so it can act on the choice.
     */
    private void showCategoryDialog(final int index, final List<GoodsCategoryBean> list) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_party_list, null);
        PopupDialog.Builder builder = new PopupDialog.Builder(this);
        builder.setView(inflate);
        builder.setFocusable(true);
        builder.setSize(DensityUtils.dp2px(this, 300.0F), -2);
        PopupDialog popupDialog = builder.build();
        popupDialog.showAtLocation(inflate, Gravity.CENTER, 0, 0);
        RecyclerView rv = (RecyclerView) inflate.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        GoodsCategoryAdapter categoryAdapter = new GoodsCategoryAdapter(R.layout.item_party_type, list);
        categoryAdapter.setOnItemClickListener(new GoodsCategorySelectListener(this, categoryAdapter, index, popupDialog));
        rv.setAdapter(categoryAdapter);
    }

    public void showLoading() {
        progressDialog.c();
    }

    public void hideLoading() {
        progressDialog.a();
    }

    /**
     * Switches the cover to its tap-to-refresh state, so a tap on it reloads page 1 through
     * onClick.
     */
    @Override
    public void showError(String error) {
        hideLoading();
        rlCover.setVisibility(View.VISIBLE);
        tvTag.setText(getString(R.string.click_refresh));
        ivTag.setImageResource(R.mipmap.nonetwork);
        ToastUtil.showToastAlways(this, error);
    }

    /**
     * Page result that also carries both category lists. The filters are refreshed first, then the
     * goods follow the same page rules as showGoodsList.
     */
    @Override
    public void showGoodsDetail(GoodsManagerBean.DataBean data) {
        hideLoading();
        rlCover.setVisibility(View.GONE);
        // The lists returned by the bean are used and modified in place, so both must be non-null.
        mTopCategories = data.getPcategory();
        mSubCategories = data.getCategory();
        // Prepend an "all" entry to both category lists
        GoodsCategoryBean goodsCategoryBean = new GoodsCategoryBean();
        goodsCategoryBean.setId("");
        goodsCategoryBean.setTitle("全部");
        mTopCategories.add(0, goodsCategoryBean);
        goodsCategoryBean = new GoodsCategoryBean();
        goodsCategoryBean.setId("");
        goodsCategoryBean.setTitle("全部");
        mSubCategories.add(0, goodsCategoryBean);
        List<MerchantGoodsBean> list = data.getList();
        // Page 1 either replaces the adapter data or, when the result is empty, shows the no-data
        // cover. For example, mPage 1 with 0 items shows the cover and leaves the existing rows in
        // place.
        if (mPage == 1) {
            if (list == null || list.size() == 0) {
                rlCover.setVisibility(View.VISIBLE);
                tvTag.setText(getString(R.string.no_data));
                ivTag.setImageResource(R.mipmap.no_data);
            } else
                mAdapter.setNewData(list);
        } else {
            // Example: mPage 3 returning nothing drops back to 2 and shows a toast. A non-empty
            // page is appended.
            if (list == null || list.size() == 0) {
                mPage--;
                showToast(R.string.no_more_data);
            } else
                mAdapter.addData((Collection<MerchantGoodsBean>) list);
        }
    }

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
     * Drops the row after a successful update. index must be a valid position in the adapter's
     * current data.
     */
    @Override
    public void showGoodsUpdate(String msg, int index) {
        hideLoading();
        ToastUtil.showToastAlways(this, msg);
        mAdapter.getData().remove(index);
        mAdapter.notifyItemRemoved(index);
    }

    /**
     * Writes the new status into that row's bean and redraws only that row.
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
        Intent starter = new Intent(context, GoodsManagerActivity.class);
        context.startActivity(starter);
    }
}
