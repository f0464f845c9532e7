/*
 * Lists the merchant's sales orders and lets the merchant confirm write-offs and refunds from the
 * list. Requests go straight through OkGo as POSTs carrying the session token, tagged with
 * className, and their responses are handed to callback classes built with this fragment. The page
 * field is shared between loadOrders and showOrders; lazyLoad and pull-to-refresh reset it to 1.
 * Row taps open the order detail, and taps on the status label start a refund confirmation or a
 * write-off, depending on the order's status.
 */
package com.cydanor.ui.merchant.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.base.Request;
import com.cydanor.R;
import com.cydanor.base.BaseLazyFragment;
import com.cydanor.constants.ApiUrls;
import com.cydanor.entity.GoodsOrderBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.entertainment.dialog.TitleDialog;
import com.cydanor.ui.merchant.activity.NewOrderDetailActivity;
import com.cydanor.ui.merchant.adapter.SalesOrderAdapter;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SalesOrderFragment extends BaseLazyFragment {
    @BindView(R.id.sp_select_order)
    Spinner mSelectOrderView;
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
     * Page number sent with each list request; showOrders treats 1 as a full replace and steps
     * back by one when a later page is empty.
     */
    int page;
    SalesOrderAdapter adapter;
    /**
     * Chooses the endpoint for loadOrders: listOrderServiceUrl when true, businessListOrderAllUrl
     * otherwise.
     */
    public boolean useAltList;

    /**
     * Set to the adapter's data after each non-empty result; left as it was when a first page is
     * empty.
     */
    List<GoodsOrderBean.DataBean> displayedOrders = new ArrayList<>();
    List<GoodsOrderBean.DataBean> cachedOrders = new ArrayList<>();

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sales_order;
    }

    @Override
    public void handleRefreshToken(RefreshToken refreshToken) {

    }

    /**
     * Confirms the write-off of one order by id; the response goes to SalesOrderReloadCallback.
     */
    private void requestWriteOff(String id) {
        String url = ApiUrls.businessConfirmOrderUrl;
        Map<String, String> values = new HashMap<>();
        // Tagging with className lets OkGo cancel this fragment's requests together by tag.
        Request okGoRequest = OkGo.post(url).tag(className);
        values.put("token", UserSession.getToken());
        values.put("id", id);
        okGoRequest.params(values).execute(new SalesOrderReloadCallback(this));
    }

    public static SalesOrderFragment newInstance() {
        SalesOrderFragment fragment = new SalesOrderFragment();
        // Attaches an empty Bundle; this fragment reads no arguments.
        fragment.setArguments(new Bundle());
        return fragment;
    }


    /**
     * Posts the token and current page to the endpoint chosen by useAltList; OrderListCallback
     * receives the response.
     */
    final void loadOrders() {
        String url = useAltList ? ApiUrls.listOrderServiceUrl : ApiUrls.businessListOrderAllUrl;

        Map<String, String> values = new HashMap<>();
        Request okGoRequest = OkGo.post(url).tag(className);
        values.put("token", UserSession.getToken());
        values.put("page", String.valueOf(page));
        okGoRequest.params(values).execute(new OrderListCallback(this));
    }

    /**
     * The first load always starts at page 1 behind the progress dialog.
     */
    @Override
    protected void lazyLoad() {
        showLoading();

        page = 1;
        loadOrders();
    }

    @Override
    protected void initView() {

        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new SalesOrderAdapter(R.layout.item_sales_order,null);
        adapter.setWriteOffMode(true);
        // A tap on the row opens NewOrderDetailActivity with that order's id.
        adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (quickAdapter, view, position) -> {
            GoodsOrderBean.DataBean bean=(GoodsOrderBean.DataBean) adapter.getData().get(position);
            NewOrderDetailActivity.start(getActivity(),bean.getId());
        });
        adapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) (quickAdapter, view, position) -> {
            GoodsOrderBean.DataBean bean=(GoodsOrderBean.DataBean) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.tv_writeoff_status:
                    // The status is turned into a string before matching, so a status of 6 matches
                    // "6" and starts a write-off; status 3 opens the refund dialog and every other
                    // status does nothing.
                    switch (String.valueOf(bean.getStatus())) {
                        case "1":
                            break;
                        case "2":
                            break;
                        case "3":
                            showRefundDialog(bean);
                            break;
                        case "4":
                            break;
                        case "6":
                            showLoading();
                            requestWriteOff(bean.getId());
                            break;
                        default:
                            break;
                    }
                    ;
                    break;

                default:
                    break;
            }
        });
        mRecyclerView.setAdapter(adapter);
        // Load-more is switched off, so only pull-to-refresh reloads the list.
        mRefreshLayout.setEnableLoadMore(false);
        // Refresh resets to page 1 and reloads; showError closes the refresh header on failure.
        mRefreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            page = 1;
            loadOrders();
        });

        mRefreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
            page++;
            refreshLayout.finishLoadMore(1000);
        });


        // Spinner selections are handled by OrderStatusSpinnerListener, which is given this
        // fragment.
        mSelectOrderView.setOnItemSelectedListener(new OrderStatusSpinnerListener(this));
    }

    /**
     * Only records the choice; the new endpoint is used from the next loadOrders call.
     */
    public void setUseAltList(boolean useAltList) {
        this.useAltList = useAltList;
    }

    /**
     * Confirms the refund of one order by id; the response goes to SalesOrderRefreshCallback.
     */
    private void requestRefund(String id) {
        String url = ApiUrls.businessConfirmRefundOrderUrl;
        Map<String, String> values = new HashMap<>();
        Request okGoRequest = OkGo.post(url).tag(className);
        values.put("token", UserSession.getToken());
        values.put("id", id);
        okGoRequest.params(values).execute(new SalesOrderRefreshCallback(this));
    }


    void showOrders(GoodsOrderBean bean) {
        rlCover.setVisibility(View.GONE);
        // Page 1 replaces the rows and an empty page 1 shows the no-data cover; on later pages an
        // empty result rolls page back, e.g. from 3 to 2, so a later increment asks for 3 again.
        if (page == 1) {
            if (bean.getData() == null || bean.getData().size() == 0) {
                rlCover.setVisibility(View.VISIBLE);
                tvTag.setText(getString(R.string.no_data));
                ivTag.setImageResource(R.mipmap.no_data);
                return;
            }

            adapter.setNewData(bean.getData());
        } else {
            if (bean.getData() == null || bean.getData().size() == 0) {
                page--;
                ToastUtil.showShortToast(activity, R.string.no_more_data);
                return;
            }
            adapter.addData((Collection) bean.getData());
        }

        displayedOrders = adapter.getData();

    }

    public void showLoading() {
        progressDialog.startLoading();
    }

    /**
     * Also ends any running pull-to-refresh; the page number and existing rows are left unchanged.
     */
    final void showError(String message) {
        hideLoading();
        mRefreshLayout.finishRefresh();
        rlCover.setVisibility(View.VISIBLE);
        tvTag.setText(getString(R.string.click_refresh));
        ivTag.setImageResource(R.mipmap.nonetwork);
        ToastUtils.showShort(message);
    }

    public void hideLoading() {
        progressDialog.stopLoading();
    }

    private void showRefundDialog(GoodsOrderBean.DataBean bean) {
        TitleDialog dialog = new TitleDialog(activity);
        dialog.setCanceledOnTouchOutside(true);

        // With a non-null root, inflate attaches the layout to the new FrameLayout and returns
        // that frame, so the lookups below search its children and the frame becomes the dialog's
        // content.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_goods_refund, new FrameLayout(activity));
        TextView tv_tip = view.findViewById(R.id.tv_tip);
        TextView tv_name = view.findViewById(R.id.tv_name);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        TextView tv_reason = view.findViewById(R.id.tv_reason);
        EditText et_alipay_account = view.findViewById(R.id.et_alipay_account);
        // The account field in the refund layout is hidden; only the order title and reason are
        // shown.
        et_alipay_account.setVisibility(View.GONE);
        String reason = bean.getReason();
        // TextUtils.isEmpty covers both null and empty reasons, and either one hides the reason
        // row.
        if (TextUtils.isEmpty(reason)) {
            tv_reason.setVisibility(View.GONE);
        } else {
            tv_reason.setVisibility(View.VISIBLE);
            tv_reason.setText("退款原因:" + reason);
        }


        tv_tip.setText("确认退款");
        tv_name.setText(bean.getTitle());

        tv_cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

        // Confirming shows the progress dialog, sends the refund for this order's id and closes
        // the dialog; the list itself is not changed here.
        tv_sure.setOnClickListener(v -> {
            showLoading();
            requestRefund(bean.getId());
            dialog.dismiss();
        });
        dialog.setOnDismissListener(dialogInterface -> {
        });
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // A fixed width of 275dp is converted to pixels for this screen; the height wraps the
            // content.
            params.width = DensityUtils.dp2px(activity, 275f);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }

        dialog.show();
    }

}
