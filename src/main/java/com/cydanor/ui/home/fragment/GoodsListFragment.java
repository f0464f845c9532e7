/*
 * Shows one category of goods as a two-column grid that loads more pages as the user scrolls down.
 * lazyLoad reads the category id, shows the progress dialog and requests page 1. Each request
 * passes a GoodsListStringCallback that holds this fragment. showGoods and showError apply a
 * result to the grid and to the cover layout, and both dismiss the dialog. The page field is
 * shared by all of these. It is advanced before a load-more request and stepped back when that
 * page fails or comes back empty, so it tracks the last page actually shown.
 */
package com.cydanor.ui.home.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.R;
import com.cydanor.base.BaseLazyFragment;
import com.cydanor.entity.GoodsInfoBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.network.ShopApi;
import com.cydanor.ui.home.adapter.GoodsListAdapter;
import com.cydanor.ui.merchant.activity.GoodsDetailActivity;
import com.cydanor.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Collection;
import java.util.List;

public class GoodsListFragment extends BaseLazyFragment {

    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;

    /**
     * Null when the fragment has no arguments; in that case it is passed to the request as null.
     */
    private String categoryId;
    /**
     * One-based page number sent with each request.
     */
    private int page;
    private GoodsListAdapter goodsAdapter;

    public static GoodsListFragment newInstance(String categoryId) {
        GoodsListFragment fragment = new GoodsListFragment();
        Bundle bundle = new Bundle();
        // Stored under "id", the same key lazyLoad reads back.
        bundle.putString("id", categoryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_refreshlist;
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    protected void lazyLoad() {
        if (getArguments() != null) {
            categoryId = getArguments().getString("id");
        }

        // Dismissed again by showGoods or showError.
        showLoading();
        page = 1;
        loadGoods();
    }

    @Override
    protected void initView() {
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Starts empty; showGoods fills it.
        goodsAdapter = new GoodsListAdapter(R.layout.item_new_goods_list, null);
        mRecyclerView.setAdapter(goodsAdapter);
        // Pull-to-refresh is turned off, so only load-more is offered by the layout.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            page = 1;
            loadGoods();
            // The header closes after one second whether or not the request has finished.
            refreshLayout.finishRefresh(1000);
        });

        mRefreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
            // Advanced before the request; showError or an empty showGoods result rolls it back.
            page++;
            loadGoods();
            refreshLayout.finishLoadMore(1000);
        });

        goodsAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            GoodsInfoBean.DataBean bean = goodsAdapter.getItem(position);
            if (bean == null) return;
            // Only the exact string "1" gives true; null or any other value gives false.
            boolean type = "1".equals(bean.getPackages());
            Log.e(className, "getSeckill : " + bean.getPackages() + "   type : " + type);
            GoodsDetailActivity.start(getActivity(), bean, type);
        });
    }

    private void loadGoods() {
        ShopApi.getCommentList(className, page, categoryId, new GoodsListStringCallback(this));
    }

    /**
     * 如果访问接口出问题就展示这个布局
     */
    void showError(String errMsg) {
        hideLoading();
        // A failed load-more steps back so the next scroll retries the same page: a failure on
        // page 3 returns to 2, and the next load-more asks for 3 again. Page 1 is never lowered
        // below 1.
        if (page > 1) {
            page--;
        }
        ToastUtils.showShort(errMsg);
        rlCover.setVisibility(View.VISIBLE);
        tvTag.setText(getString(R.string.click_refresh));
        ivTag.setImageResource(R.mipmap.nonetwork);
    }

    /**
     * 展示商品列表
     */
    void showGoods(List<GoodsInfoBean.DataBean> list) {
        hideLoading();
        // Hidden first; it is shown again only for an empty first page.
        rlCover.setVisibility(View.GONE);
        if (page == 1) {
            // An empty first page shows the no-goods cover and leaves the adapter's current data
            // untouched.
            if (list == null || list.size() == 0) {
                rlCover.setVisibility(View.VISIBLE);
                tvTag.setText(getString(R.string.page_no_goods));
                ivTag.setImageResource(R.drawable.placeholder_no_goods);
            } else {
                goodsAdapter.setNewData(list);
            }
        } else {
            if (list == null || list.size() == 0) {
                // An empty later page marks the end of the data: page 4 returns to 3, so the next
                // load-more asks for 4 again.
                page--;
                ToastUtil.show(activity, R.string.no_more_data);
            } else {
                goodsAdapter.addData((Collection) list);
            }
        }
    }

    @Override
    public void handleRefreshToken(RefreshToken message) {

    }

    public void showLoading() {
        // progressDialog is inherited; it is not declared in this class.
        progressDialog.show();
    }

    public void hideLoading() {
        progressDialog.dismiss();
    }
}
