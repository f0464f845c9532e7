/*
 * Shows one tab's paged order list. The order type and status label arrive as arguments, lazyLoad
 * turns the label into a status code and asks OrderListPresenter for page 1, and results come back
 * through showOrderList or showError. Pull-to-refresh reloads page 1 and load-more asks for the
 * next page, both with the type and code fixed in lazyLoad. A cover view over the list shows the
 * no-data or retry state.
 */
package com.cydanor.ui.merchant.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.R;
import com.cydanor.base.BaseLazyFragment;
import com.cydanor.entity.MerchantOrderListBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.merchant.activity.OrderDetailActivity;
import com.cydanor.ui.merchant.adapter.OrderAdapter;
import com.cydanor.ui.party.presenter.OrderListPresenter;
import com.cydanor.ui.party.view.OrderListView;
import com.cydanor.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Collection;

public class OrderListFragment extends BaseLazyFragment implements OrderListView {
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_tag)
    TextView tvTag;

    /**
     * Page number of the last request, starting at 1. Load and pull-to-refresh reset it to 1, and
     * it steps back by one when a later page comes back empty or fails.
     */
    int page;
    /**
     * Created in lazyLoad; the refresh and load-more listeners set in initView use it, so they
     * rely on lazyLoad having run.
     */
    OrderListPresenter presenter;
    /**
     * Besides choosing the label table and the one-second delay in lazyLoad, it is passed to the
     * adapter, the detail screen and every request.
     */
    String orderType;//order_type
    private OrderAdapter adapter;
    private String orderStatus;
    /**
     * Status filter sent with every request; empty for the all-orders label and for any label
     * neither table lists.
     */
    String statusCode;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_list;
    }


    @Override
    protected void lazyLoad() {
        showLoading();

        page = 1;
        presenter = new OrderListPresenter(this);
        // The two tables agree up to index 3 and differ after it: for type "1" the label at index
        // 4 of the titles OrderStatusFragment uses for that type maps to "5", while for other
        // types the label at that index maps to "3".
        if ("1".equals(orderType)) {
            switch (orderStatus) {
                case "全部":
                    statusCode = "";
                    break;
                case "未付款":
                    statusCode = "0";
                    break;
                case "已付款":
                    statusCode = "1";
                    break;
                case "已发货":
                    statusCode = "2";
                    break;
                case "售后":
                    statusCode = "5";
                    break;
                case "已完成":
                    statusCode = "3";
                    break;
                case "已评价":
                    statusCode = "4";
                    break;
                default:
                    statusCode = "";
                    break;
            }
        } else {
            switch (orderStatus) {
                case "全部":
                    statusCode = "";
                    break;
                case "未付款":
                    statusCode = "0";
                    break;
                case "已付款":
                    statusCode = "1";
                    break;
                case "待使用":
                    statusCode = "2";
                    break;
                case "使用中":
                    statusCode = "3";
                    break;
                case "已完成":
                    statusCode = "4";
                    break;
                case "已评价":
                    statusCode = "5";
                    break;
                default:
                    statusCode = "";
                    break;
            }
        }
        // The Runnable reads className, page, orderType and statusCode when it fires, not when it
        // is posted.
        if("2".equals(orderType)){//延迟1秒再请求
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    presenter.loadOrderList(className,page,orderType,statusCode);
                }
            },1000);
        }else {
            presenter.loadOrderList(className,page,orderType,statusCode);
        }


    }



    @Override
    protected void initView() {
        if (getArguments() != null) {
            orderType = getArguments().getString("order_type");
            orderStatus = getArguments().getString("order_status");//全部 未付款 已付款 待使用 使用中 已完成 已评价
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new OrderAdapter(R.layout.item_order, null, orderType);
        // A tap on any child view the adapter registers opens the order detail for that row's
        // order number, passing orderType along.
        adapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) (quickAdapter, view, position) -> {
            OrderDetailActivity.start(activity, orderType, ((MerchantOrderListBean.DataBean.ListBean) adapter.getData().get(position)).getOrder_no());
        });
        mRecyclerView.setAdapter(adapter);
        // Refresh restarts at page 1 and closes the header after 1000 ms without waiting for the
        // response; showOrderList replaces the rows when it arrives.
        mRefreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            page = 1;
            presenter.loadOrderList(className,page,orderType,statusCode);
            refreshLayout.finishRefresh(1000);
        });


        // Load-more advances page before requesting. showOrderList undoes the step if that page is
        // empty, and showError if the request fails.
        mRefreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
            page++;
            presenter.loadOrderList(className,page,orderType,statusCode);
            refreshLayout.finishLoadMore(1000);
        });

    }

    /**
     * Stores the type and status label under the keys initView reads, as fragment arguments so
     * they are kept when the fragment is recreated.
     */
    public static OrderListFragment newInstance(String orderType, String orderStatus) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("order_type", orderType);
        bundle.putString("order_status",orderStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void showLoading() {
        progressDialog.startLoading();
    }


    @Override
    public void showError(String message) {
        hideLoading();
        // Only a later page is rolled back, so page never drops below 1: a failed load of page 3
        // leaves page at 2, and the next load-more asks for 3 again.
        if (page > 1) {
            page--;
        }
        // The rows already in the adapter stay; the cover is drawn over them with the retry text
        // and icon.
        rlCover.setVisibility(View.VISIBLE);
        tvTag.setText(getString(R.string.click_refresh));
        ivTag.setImageResource(R.mipmap.nonetwork);
        ToastUtil.showToastAlways(activity, message);
    }

    public void hideLoading() {
        progressDialog.stopLoading();
    }

    @Override
    public void handleRefreshToken(RefreshToken refreshToken) {

    }

    @Override
    public void showOrderList(MerchantOrderListBean.DataBean dataBean) {
        hideLoading();

        // Hides the cover first so an earlier no-data or error state is cleared before the new
        // result is checked.
        rlCover.setVisibility(View.GONE);

        if (page == 1) {
            // An empty first page shows the no-data cover and leaves the adapter unchanged.
            if (dataBean.getList() == null || dataBean.getList().size() == 0) {
                rlCover.setVisibility(View.VISIBLE);
                tvTag.setText(getString(R.string.no_data));
                ivTag.setImageResource(R.mipmap.no_data);
                return;
            }

            // Page 1 replaces all rows, so a refresh drops rows from later pages.
            adapter.setNewData(dataBean.getList());
        } else {
            if (dataBean.getList() == null || dataBean.getList().size() == 0) {
                // Example: load-more moves page from 2 to 3; an empty page 3 sets it back to 2 and
                // only a toast is shown.
                page--;
                ToastUtil.showShortToast(activity, R.string.no_more_data);
                return;
            }
            adapter.addData((Collection) dataBean.getList());
        }
    }
}
