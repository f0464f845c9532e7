package com.cydanor.ui.lala.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.R;
import com.cydanor.base.BaseApplication;
import com.cydanor.base.BaseFragment;
import com.cydanor.constants.ApiUrls;
import com.cydanor.entity.RefreshMessage;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.entertainment.dialogfragment.RefuseLalaOrderDialog;
import com.cydanor.ui.lala.activity.model.OrderApi;
import com.cydanor.ui.lala.adapter.LalaOrderAdapter;
import com.cydanor.ui.lala.entity.LalaOrderBean;
import com.cydanor.ui.mine.activity.ChatActivity;
import com.cydanor.utils.http.HttpClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Paged order list for a single orderType. setOrderType must be called before any switch on it
 * runs, since switching on a null String throws NullPointerException.
 */
public class LalaSetOrderFragment extends BaseFragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    private Context context;

    LalaOrderAdapter adapter;

    int pageIndex = 1;

    @BindView(R.id.iv_show)
    ImageView ivShow;


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;
    private String orderType;

    RefuseLalaOrderDialog refuseDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lara_order_list;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This tag must match the literal passed to every OrderApi call below. Renaming it in one
        // place leaves those requests uncancelled here.
        HttpClient.cancelTag((Object) "LalaSetOrderFragment");
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshMessage refreshMessage) {
        // Code 200 matches the code the order actions below set on their RefreshMessage, and it
        // leads to a reload from page 1.
        if (refreshMessage.getCode() == 200) {
            pageIndex = 1;
            loadOrders();
        }
    }

    @OnClick(R.id.rl_cover)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_cover:
                // Tapping the cover reloads from page 1.
                pageIndex = 1;
                loadOrders();
                break;
        }
    }

    @Override
    protected void initData() {
        super.initData();
        loadOrders();
    }

    @Override
    protected void initView() {
        super.initView();
        // Application context, used later by cancelRoomOrder in place of the hosting activity.
        context = BaseApplication.peekInstance();
        adapter = new LalaOrderAdapter(orderType);

        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter);

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        ivShow.setImageResource(R.mipmap.nothing);

        // Pull-to-refresh waits 1000 ms, then reloads from page 1.
        refreshLayout.setOnRefreshListener((OnRefreshListener) layout -> layout.getLayout().postDelayed(() -> {
            pageIndex = 1;
            loadOrders();
        }, 1000L));

        refreshLayout.setEnableLoadMore(true);

        // Load-more also waits 1000 ms, then requests with pageIndex as it stands at that moment.
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) layout -> refreshLayout.getLayout().postDelayed(() -> loadOrders(), 1000L));

        adapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) (quickAdapter, view, position) -> {
            LalaOrderBean.DataBean item = adapter.getItem(position);
            // A null item at the tapped position ends the click with no action.
            if (item == null) {
                return;
            }
            switch (view.getId()) {
                case R.id.btn_contact:
                    Intent intent = new Intent(getContext(), ChatActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    intent.putExtra("aid", item.getUser_id());
                    intent.putExtra("aname", item.getUser_name());
                    intent.putExtra("avater", item.getAvatar());
                    startActivity(intent);
                    break;
                case R.id.btn_negative:
                    handleNegativeAction(item, position);
                    break;
                case R.id.btn_accept:
                    handleAcceptAction(item, position);
                    break;
            }
        });
    }

    private void loadOrders() {
        OrderApi.getOrderList("LalaSetOrderFragment", orderType, pageIndex, new LalaSetOrderCallback(this));
    }

    /**
     * The RefreshMessage is built right after the request is sent, not in its callback, so it does
     * not wait for the server's answer.
     */
    private void confirmOrder(String orderNo, int position) {
        showLoading(true);
        OrderApi.getOrderDetail("LalaSetOrderFragment", orderNo, new LalaSetOrderDeleteCallback(this, position));
        RefreshMessage refreshMessage = new RefreshMessage();
        refreshMessage.setCode(200);
        EventBus.getDefault().post(refreshMessage);

    }

    private void acceptOrder(String orderNo, int position) {
        showLoading(true);
        OrderApi.confirmOrder("LalaSetOrderFragment", orderNo, new LalaSetOrderRemoveCallback(this, position));
        RefreshMessage refreshMessage = new RefreshMessage();
        refreshMessage.setCode(200);
        EventBus.getDefault().post(refreshMessage);

    }

    /**
     * Only orderType "1" and "3" act; any other type ignores the tap.
     */
    private void handleNegativeAction(LalaOrderBean.DataBean item, int position) {
        switch (orderType) {
            case "1":
                acceptOrder(item.getId(), position);
                break;
            case "3":
                //拒绝订单
                showRefuseDialog(item, position);
                break;
        }
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    /**
     * Maps orderType to its tab label. Unknown types fall to the default label, but a null type
     * still throws.
     */
    public String getStatusText() {
        String orderText = "";
        switch (orderType) {
            case "1":
                orderText = "新订单";
                break;
            case "3":
                orderText = "待完成";
                break;
            case "4":
                orderText = "已完成";
                break;
            default:
                orderText = "未知状态";
                break;
        }
        return orderText;
    }

    /**
     * Null-safe comparison: a null orderType takes the cancelRoomOrder branch instead of throwing.
     */
    private void handleAcceptAction(LalaOrderBean.DataBean item, int position) {
        if ("1".equals(orderType)) {
            confirmOrder(item.getId(), position);
        } else {
            cancelRoomOrder(item.getRoom_no());
        }
    }

    /**
     * Sends the room number and session token through the application context kept in initView.
     */
    public void cancelRoomOrder(String room_no) {
        String url = ApiUrls.getIntoUrl;
        HashMap<String, String> params = new HashMap<>();

        params.put("room_no", room_no);
        params.put("token", UserSession.getToken());

        Context context = this.context;
        HttpClient.get(context, context, url, params, new LalaJoinRoomCallback(this, room_no));
    }

    private void showRefuseDialog(LalaOrderBean.DataBean item, int position) {
        // One dialog instance is reused, and each call replaces its arguments with the tapped
        // item.
        if (refuseDialog == null) {
            refuseDialog = new RefuseLalaOrderDialog();
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("databean", item);
        refuseDialog.setArguments(bundle);
        refuseDialog.showDialog(getChildFragmentManager(), "LalaSetOrderFragment");

        RefreshMessage refreshMessage = new RefreshMessage();
        refreshMessage.setCode(200);
        EventBus.getDefault().post(refreshMessage);
    }

    @Override
    public void onRefreshToken(RefreshToken refreshToken) {

    }
}
