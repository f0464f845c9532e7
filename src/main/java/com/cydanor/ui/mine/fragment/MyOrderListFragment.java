/*
 * Lists the user's goods orders a page at a time through OrderPresenter, which answers through the
 * GoodsOrderView methods this fragment implements. onViewCreated wires the adapter and the refresh
 * and load-more listeners, then asks for page 1. setOrderData replaces the list for page 1 and
 * appends for later pages, and shows the cover view when the first page is empty. The page and
 * loadingMore fields are shared between the request side and the callbacks, which undo a page bump
 * when needed. Tapping a row opens the order detail. The refund and write-off buttons open input
 * dialogs or call followUser, depending on the order status.
 */
package com.cydanor.ui.mine.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.R;
import com.cydanor.base.BaseFragment;
import com.cydanor.entity.GoodsOrderBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.entertainment.dialog.TitleDialog;
import com.cydanor.ui.merchant.activity.NewOrderDetailActivity;
import com.cydanor.ui.merchant.adapter.SalesOrderAdapter;
import com.cydanor.ui.mine.activity.callback.GoodsOrderView;
import com.cydanor.ui.mine.activity.presenter.OrderPresenter;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.ToastUtil;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Collection;
import java.util.List;

/**
 * 我的订单列表
 */
public class MyOrderListFragment extends BaseFragment implements GoodsOrderView {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.materialHeader)
    MaterialHeader     mHeader;
    @BindView(R.id.rv_order)
    RecyclerView       mRvOrder;
    @BindView(R.id.rl_cover)
    RelativeLayout     mRvCover;
    @BindView(R.id.iv_tag)
    ImageView          ivTag;
    @BindView(R.id.tv_tag)
    TextView           tvTag;

    /**
     * Starts with no data. setOrderData replaces its items for page 1 and appends for later pages,
     * and the click listeners read rows back from it by position.
     */
    private SalesOrderAdapter adapter;
    /**
     * Current page, counted from 1. It is reset to 1 for a full reload and raised by one before a
     * load-more request. setOrderData lowers it again when that page comes back empty, and
     * showOrderError when that request fails, so the next pull asks for the same page.
     */
    private int page;
    /**
     * True only between a load-more request and its answer. setOrderData and showOrderError clear
     * it, and showOrderError uses it to tell a failed extra page from a failed first-page load.
     */
    private boolean loadingMore;
    /**
     * Created in onViewCreated with this fragment as its view, so every presenter call below needs
     * onViewCreated to have run first.
     */
    private OrderPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_work_list_order;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRvOrder.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SalesOrderAdapter(R.layout.item_sales_order, null);
        adapter.setWriteOffMode(false);
        mRvOrder.setAdapter(adapter);

        // The loading indicator stays up until setOrderData or showOrderError hides it.
        showLoading(true);
        presenter = new OrderPresenter(this);
        page = 1;
        presenter.loadGoodsOrder("MyOrderListFragment", page);

        // position indexes the adapter's current data, so the id passed to the detail screen
        // belongs to the row as it is displayed now.
        adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, itemView, position) -> {
            GoodsOrderBean.DataBean item = (GoodsOrderBean.DataBean) adapter.getData().get(position);
            NewOrderDetailActivity.start(getActivity(), item.getId());
        });

        adapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) (adapter, childView, position) -> {
            GoodsOrderBean.DataBean item = (GoodsOrderBean.DataBean) adapter.getData().get(position);
            // Only the refund and write-off buttons are handled; any other child id does nothing.
            switch (childView.getId()) {
                //申请退款
                case R.id.tv_refund:
                    // Status "2" or "6" opens the refund dialog; "1", "3", "4", "5" and any status
                    // not listed do nothing.
                    switch (item.getStatus()) {
                        case "2":
                            showRefundDialog(item);
                            break;
                        case "1":
                        case "3":
                        case "4":
                        case "5":
                            break;
                        case "6":
                            showRefundDialog(item);
                            break;
                    }
                    break;
                case R.id.tv_writeoff_status:
                    // Statuses "2" and "3" open the delivery-location dialog, and "6" calls
                    // followUser with the order's getAuser_id value. "1", "4" and any unlisted
                    // status, such as "5", do nothing.
                    switch (item.getStatus()) {
                        case "2":
                            showDeliveryDialog(item);
                            break;
                        case "1":
                        case "4":
                            break;
                        case "6":
                            presenter.followUser("MyOrderListFragment", item.getAuser_id());
                            break;
                        case "3":
                            showDeliveryDialog(item);
                            break;
                    }
                    break;
            }
        });

        // A refresh always restarts at page 1, so setOrderData replaces rather than appends.
        // finishRefresh(1000) closes the header after 1000 ms whether or not the response has
        // arrived.
        mRefresh.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            page = 1;
            presenter.loadGoodsOrder("MyOrderListFragment", page);
            refreshLayout.finishRefresh(1000);
        });
        // The page is raised before the request. If that page comes back empty or fails, it is
        // lowered again.
        mRefresh.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
            page++;
            loadingMore = true;
            presenter.loadGoodsOrder("MyOrderListFragment", page);
            // As with refresh, the footer closes after 1000 ms independently of the request.
            refreshLayout.finishLoadMore(1000);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showOrders(List<GoodsOrderBean.DataBean> dataBean) {
        setOrderData(dataBean);
    }

    /**
     * A payment result reloads from page 1, so the whole list is replaced and any pages added by
     * load-more are dropped.
     */
    @Override
    public void showPayResult(String message) {
        showLoading(false);
        ToastUtils.showShort(message);
        page = 1;
        presenter.loadGoodsOrder("MyOrderListFragment", page);
    }

    @Override
    public void showDeleteResult(String message) {
        showLoading(false);
        ToastUtils.showShort(message);
        page = 1;
        presenter.loadGoodsOrder("MyOrderListFragment", page);
    }

    /**
     * Unlike pay and delete, a refund result only shows the message; the rows keep their old
     * status until the next refresh.
     */
    @Override
    public void showRefundResult(String message) {
        showLoading(false);
        ToastUtils.showShort(message);
    }

    @Override
    public void onTokenRefreshed(RefreshToken token) {
    }

    /**
     * The cover appears when page 1 came back empty; tapping it reloads page 1 with the loading
     * indicator shown.
     */
    @OnClick(R.id.rl_cover)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_cover:
                showLoading(true);
                page = 1;
                presenter.loadGoodsOrder("MyOrderListFragment", page);
                break;
        }

    }

    /**
     * Handles both first-page and extra-page answers, choosing by page as it stands when the
     * answer arrives. Example: page 1 returns 10 orders and setNewData shows them. A pull raises
     * page to 2, 5 orders come back and addData makes 15 rows. The next pull asks for page 3; an
     * empty list comes back, page drops to 2 and a no-more-data toast is shown.
     */
    private void setOrderData(List<GoodsOrderBean.DataBean> listBeans) {
        loadingMore = false;
        showLoading(false);
        // Hidden first; only an empty first page shows it again below, with the no-data image and
        // text.
        mRvCover.setVisibility(View.GONE);

        if (page == 1) {
            // An empty first page does not clear the adapter; only the cover changes.
            if (listBeans == null || listBeans.size() == 0) {
                mRvCover.setVisibility(View.VISIBLE);
                tvTag.setText(getString(R.string.no_data));
                ivTag.setImageResource(R.mipmap.no_data);
            } else {
                adapter.setNewData(listBeans);
            }
        } else {
            if (listBeans == null || listBeans.size() == 0) {
                page--;
                ToastUtils.a(R.string.no_more_data);
            } else {
                adapter.addData((Collection) listBeans);
            }
        }
    }

    /**
     * Asks for a refund reason for one order. Confirming with text that is blank after trimming
     * only shows a toast and keeps the dialog open. Otherwise it shows the loading indicator,
     * calls applyRefund with the order id and the reason, and closes the dialog.
     */
    private void showRefundDialog(GoodsOrderBean.DataBean dataBean) {
        TitleDialog alipayAccountDialog;
        alipayAccountDialog = new TitleDialog(getActivity());
        alipayAccountDialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_goods_refund, new FrameLayout(getActivity()));
        TextView tvTip = view.findViewById(R.id.tv_tip);
        TextView tvName = view.findViewById(R.id.tv_name);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvSure = view.findViewById(R.id.tv_sure);
        EditText etAlipayAccout = view.findViewById(R.id.et_alipay_account);
        tvName.setText(dataBean.getTitle());
        tvCancel.setOnClickListener(v -> {
            alipayAccountDialog.dismiss();
        });
        tvSure.setOnClickListener(v -> {
            String reason = etAlipayAccout.getText().toString().trim();
            if (TextUtils.isEmpty(reason)) {
                ToastUtils.showShort("退款原因不能为空");
                return;
            }
            showLoading(true);
            presenter.applyRefund("MyOrderListFragment", dataBean.getId(), reason);
            alipayAccountDialog.dismiss();
        });

        alipayAccountDialog.setOnDismissListener(dialog -> {
        });
        alipayAccountDialog.setContentView(view);
        // The size is applied only when the dialog has a window: 275 dp converted to pixels wide,
        // with the height following the content.
        if (alipayAccountDialog.getWindow() != null) {
            WindowManager.LayoutParams lps = alipayAccountDialog.getWindow().getAttributes();
            lps.width = DensityUtils.dp2px(getActivity(), 275.0F);
            lps.height = WindowManager.LayoutParams.WRAP_CONTENT;
            alipayAccountDialog.getWindow().setAttributes(lps);
        }
        alipayAccountDialog.show();
    }

    /**
     * Rolls the page back only after a failed load-more, and never below 1. For example, a failure
     * at page 4 leaves page 3, so the next pull retries page 4. A failed first-page or refresh
     * request keeps page at 1.
     */
    @Override
    public void showOrderError(String error) {
        showLoading(false);
        if (loadingMore) {
            loadingMore = false;
            if (page > 1) {
                page--;
            }
        }
        ToastUtil.showToastAlways(getActivity(), error);
    }

    /**
     * Same layout and flow as showRefundDialog, but it asks for a delivery location and calls
     * changeAddress with the order id and that text. Blank text is rejected with a toast.
     */
    private void showDeliveryDialog(GoodsOrderBean.DataBean dataBean) {
        TitleDialog alipayAccountDialog;
        alipayAccountDialog = new TitleDialog(getActivity());
        alipayAccountDialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_single_edittext, new FrameLayout(getActivity()));
        TextView tvTip = view.findViewById(R.id.tv_tip);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvSure = view.findViewById(R.id.tv_sure);
        EditText etAlipayAccout = view.findViewById(R.id.et);
        tvCancel.setOnClickListener(v -> {
            alipayAccountDialog.dismiss();
        });
        tvSure.setOnClickListener(v -> {
            String address = etAlipayAccout.getText().toString().trim();
            if (TextUtils.isEmpty(address)) {
                ToastUtils.showShort("请填写配送位置");
                return;
            }
            showLoading(true);
            presenter.changeAddress("MyOrderListFragment", dataBean.getId(), address);
            alipayAccountDialog.dismiss();
        });

        alipayAccountDialog.setOnDismissListener(dialog -> {
        });
        alipayAccountDialog.setContentView(view);
        if (alipayAccountDialog.getWindow() != null) {
            WindowManager.LayoutParams lps = alipayAccountDialog.getWindow().getAttributes();
            lps.width = DensityUtils.dp2px(getActivity(), 275.0F);
            lps.height = WindowManager.LayoutParams.WRAP_CONTENT;
            alipayAccountDialog.getWindow().setAttributes(lps);
        }
        alipayAccountDialog.show();
    }
}
