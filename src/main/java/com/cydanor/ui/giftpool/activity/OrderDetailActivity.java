/*
 * Shows one goods order and the actions open to it. initView reads the order number from the
 * intent, sets up the item list and requests the order detail; the same request runs again on
 * restart and when the cover view is tapped. Each server call sends the session token, goes to its
 * own callback class and shares one request tag, which onDestroy cancels. updateStatusButtons maps
 * a status code to the labels, look and click handlers of the two action buttons. openReview and
 * openCartConfirm hand the loaded orderDetail to the next screen through sticky EventBus posts.
 */
package com.cydanor.ui.giftpool.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Priority;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.constants.ApiUrls;
import com.cydanor.entity.OrderDetailBean;
import com.cydanor.entity.OrderIdMessage;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.ShopEntity;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.giftpool.adapter.OrderDetailAdapter;
import com.cydanor.utils.http.HttpClient;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderDetailActivity extends BaseActivity {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv1)
    CircleImageView iv1;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.rl3)
    RelativeLayout rl3;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_show)
    TextView tvShow;
    @BindView(R.id.tv_talk)
    TextView tvTalk;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_payMessage)
    TextView tvPayMessage;
    @BindView(R.id.iv_gift)
    CircleImageView ivGift;
    @BindView(R.id.tv_lead_name)
    TextView tvLeadName;
    @BindView(R.id.rl_gift)
    RelativeLayout rlGift;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.ll_body)
    LinearLayout llBody;


    /**
     * The loaded order; openReview and openCartConfirm read its child orders and total, so it must
     * be non-null before either runs or their loops throw.
     */
    OrderDetailBean.DataBean orderDetail;

    /**
     * Order number from the "order_no" intent extra, null when the extra is absent;
     * requestOrderDetail sends this field.
     */
    String orderNo;

    OrderDetailAdapter adapter;
    /**
     * From the "f_position" extra; -1 when the extra is missing.
     */
    int position;

    /**
     * Glide options with high load priority, showing R.mipmap.hot when a load fails.
     */
    RequestOptions requestOptions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Every request in this class uses the tag "OrderDetailActivity", the tag cancelled here,
        // so this one call covers all requests the screen started.
        HttpClient.cancelTag("OrderDetailActivity");

    }

    /**
     * Sends the token and the given order number to ApiUrls.orderDelUrl; OrderDetailCallback
     * handles the reply.
     */
    public void requestOrderStatusChange(String id) {
        HashMap<String, String> params = new HashMap<>();

        params.put("token", UserSession.getToken());
        params.put("order_no", id);
        String url = ApiUrls.orderDelUrl;
        HttpClient.get(this, "OrderDetailActivity", url, params, new OrderDetailCallback(this));
    }

    /**
     * Sends the token and the given order number to ApiUrls.cancelOrderUrl; OrderActionCallback
     * handles the reply.
     */
    public void requestConfirmReceipt(String orderId) {
        HashMap<String, String> params = new HashMap<>();

        params.put("token", UserSession.getToken());
        params.put("order_no", orderId);
        String url = ApiUrls.cancelOrderUrl;
        HttpClient.get(this, "OrderDetailActivity", url, params, new OrderActionCallback(this));
    }

    /**
     * Reads the orderNo field rather than a parameter, so initView must have set it first;
     * GoodsOrderDetailCallback handles the reply.
     */
    public void requestOrderDetail() {
        HashMap<String, String> params = new HashMap<>();

        params.put("token", UserSession.getToken());
        params.put("order_no", orderNo);
        String url = ApiUrls.goodsOrderDetailUrl;
        HttpClient.get(this, "OrderDetailActivity", url, params, new GoodsOrderDetailCallback(this));
    }

    @Override
    public void initData() {

    }

    /**
     * Unlike the other calls it sends "order_id", here the id the adapter reports as selected;
     * AfterSaleCallback handles the reply.
     */
    public void requestOrderById(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserSession.getToken());
        params.put("order_id", id);
        String url = ApiUrls.saleAfterDescUrl;
        HttpClient.get(this, "OrderDetailActivity", url, params, new AfterSaleCallback(this));

    }

    /**
     * Sends the token and the given order number to ApiUrls.deliveryGoodsUrl;
     * OrderDetailSubmitCallback handles the reply.
     */
    public void requestDeliveryInfo(String orderId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserSession.getToken());
        params.put("order_no", orderId);
        String url = ApiUrls.deliveryGoodsUrl;
        HttpClient.get(this, "OrderDetailActivity", url, params, new OrderDetailSubmitCallback(this));

    }

    /**
     * Carries the token only and no order number; OrderDetailMoneyCallback handles the reply.
     */
    public void requestUserInfo() {
        HashMap<String, String> params = new HashMap<>();

        params.put("token", UserSession.getToken());

        String url = ApiUrls.moneyUrl;
        HttpClient.get(this, "OrderDetailActivity", url, params, new OrderDetailMoneyCallback(this));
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
        // Both extras are read before requestOrderDetail at the end of this method, which depends
        // on orderNo.
        orderNo = getIntent().getStringExtra("order_no");
        position = getIntent().getIntExtra("f_position", -1);
        RequestOptions options = new RequestOptions();
        options.centerCrop();
        requestOptions = RequestOptions.priorityOf(Priority.HIGH).error(R.mipmap.hot);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        // The adapter gets this activity; handleAfterSaleClick later shows its check boxes and
        // reads its selected id.
        adapter = new OrderDetailAdapter(this);
        recyclerView.setAdapter(adapter);
        requestOrderDetail();

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }


    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Fetches the detail again each time the screen returns from being stopped, so the status
        // and buttons follow the server's current state.
        requestOrderDetail();
    }

    /**
     * Reached through the listeners that OrderDetailActivity_ViewBinding installs: the back title
     * closes the screen, and a tap on rl_cover repeats the detail request.
     */
    @OnClick({R.id.title_back, R.id.rl_cover})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.rl_cover:
                requestOrderDetail();
                break;
        }
    }

    /**
     * Works in two taps. While the text reads apply_after_sale, the first tap changes it to
     * confirm and shows the adapter's check boxes and tvShow. A later tap sends the selected id to
     * requestOrderById, except a selected id of "1", which does nothing.
     */
    void handleAfterSaleClick(TextView textView) {
        if (textView.getText().equals(getString(R.string.apply_after_sale))) {
            textView.setText(R.string.confirm);
            adapter.showCheckBoxes();
            tvShow.setVisibility(View.VISIBLE);
        } else if (adapter.getSelectedId().equals("1")) {
            return;
        } else {
            requestOrderById(adapter.getSelectedId());
        }
    }

    // 订单状态：-1--买家取消订单 -2:--卖家取消订单-9:--超时未付款关闭  0--未支付 1--未发货2--已发货 3--已发货 4--交易完成
    final void updateStatusButtons(String mVal) {
        // Matches the status as a string. Any other value, for example "5", leaves both buttons as
        // they were and runs only the steps after the switch.
        switch (mVal) {
            case "-1":
                // The three closed states (-1, -2, -9) share one look: only tvPay shows, with grey
                // text on shape_real_name_et and the label delete_order. Only the status text
                // differs between them.
                tvPay.setVisibility(View.VISIBLE);
                tvCancle.setVisibility(View.GONE);
                tvPay.setBackgroundResource(R.drawable.shape_real_name_et);
                tvPay.setTextColor(Color.parseColor("#666666"));
                tvCancle.setBackgroundResource(R.drawable.shape_real_name_et);
                tvStatus.setText(R.string.buyer_cancel_order);
                tvCancle.setText(R.string.cancel_order);
                tvPay.setText(R.string.delete_order);
                break;
            case "-2":
                tvPay.setVisibility(View.VISIBLE);
                tvCancle.setVisibility(View.GONE);
                tvPay.setBackgroundResource(R.drawable.shape_real_name_et);
                tvPay.setTextColor(Color.parseColor("#666666"));
                tvCancle.setBackgroundResource(R.drawable.shape_real_name_et);
                tvStatus.setText(R.string.seller_cancel_order);
                tvCancle.setText(R.string.cancel_order);
                tvPay.setText(R.string.delete_order);
                break;
            case "-9":
                tvPay.setVisibility(View.VISIBLE);
                tvCancle.setVisibility(View.GONE);
                tvPay.setBackgroundResource(R.drawable.shape_real_name_et);
                tvPay.setTextColor(Color.parseColor("#666666"));
                tvCancle.setBackgroundResource(R.drawable.shape_real_name_et);
                tvStatus.setText(R.string.sys_timeout_auto_close);
                tvCancle.setText(R.string.cancel_order);
                tvPay.setText(R.string.delete_order);

                break;
            case "0":
                // Unpaid: both buttons show, tvPay in white on shape_submit_button as pay_now and
                // tvCancle as cancel_order.
                tvPay.setVisibility(View.VISIBLE);
                tvCancle.setVisibility(View.VISIBLE);
                tvPay.setBackgroundResource(R.drawable.shape_submit_button);
                tvPay.setTextColor(Color.WHITE);
                tvCancle.setBackgroundResource(R.drawable.shape_real_name_et);
                tvStatus.setText(R.string.waiting_buyer_pay);
                tvCancle.setText(R.string.cancel_order);
                tvPay.setText(R.string.pay_now);
                break;
            case "1":
                // Status 1: only tvPay shows, labelled apply_after_sale, the text
                // handleAfterSaleClick checks for.
                tvPay.setVisibility(View.VISIBLE);
                tvCancle.setVisibility(View.GONE);
                tvPay.setBackgroundResource(R.drawable.shape_real_name_et);
                tvCancle.setBackgroundResource(R.drawable.shape_real_name_et);
                tvPay.setTextColor(Color.parseColor("#666666"));
                tvStatus.setText(R.string.seller_not_deli);
                tvCancle.setText(R.string.remind_shipment);
                tvPay.setText(R.string.apply_after_sale);

                break;
            case "2":
                // Status 2: tvPay, in white, confirms receipt, and tvCancle is also shown,
                // offering after-sale.
                tvPay.setVisibility(View.VISIBLE);
                tvCancle.setVisibility(View.VISIBLE);
                tvPay.setBackgroundResource(R.drawable.shape_submit_button);
                tvCancle.setBackgroundResource(R.drawable.shape_real_name_et);
                tvPay.setTextColor(Color.WHITE);
                tvStatus.setText(R.string.seller_shipped);
                tvCancle.setText(R.string.apply_after_sale);
                tvPay.setText(R.string.confirm_receipt);

                break;
            case "3":
                // Status 3 shows the same seller_shipped text as status 2, but only tvPay shows,
                // labelled comment_now.
                tvPay.setVisibility(View.VISIBLE);
                tvCancle.setVisibility(View.GONE);
                tvPay.setBackgroundResource(R.drawable.shape_submit_button);
                tvCancle.setBackgroundResource(R.drawable.shape_real_name_et);
                tvPay.setTextColor(Color.WHITE);
                tvStatus.setText(R.string.seller_shipped);
                tvCancle.setText(R.string.apply_after_sale);
                tvPay.setText(R.string.comment_now);

                break;
            case "4":
                // Status 4: only tvPay shows, grey, labelled delete_order.
                tvPay.setVisibility(View.VISIBLE);
                tvCancle.setVisibility(View.GONE);
                tvPay.setBackgroundResource(R.drawable.shape_real_name_et);
                tvCancle.setBackgroundResource(R.drawable.shape_real_name_et);
                tvPay.setTextColor(Color.parseColor("#666666"));
                tvStatus.setText(R.string.trans_succ);
                tvCancle.setText(R.string.apply_after_sale);
                tvPay.setText(R.string.delete_order);

                break;
        }
        // These steps run for every status, matched or not. The body becomes visible, and each
        // refresh replaces the earlier listeners with new ones that carry the current status
        // string.
        llBody.setVisibility(View.VISIBLE);
        tvCancle.setOnClickListener(new OrderDetailButtonListener(this, mVal));
        tvShow.setOnClickListener(new OrderDetailResetClickListener(this, mVal));

        tvPay.setOnClickListener(new OrderDetailActionClickListener(this, mVal));

        // The contact listener is the same for every status.
        tvTalk.setOnClickListener(new ContactMerchantClickListener(this));

    }

    /**
     * Needs orderDetail and its child order list to be non-null. Builds one
     * OrderIdMessage.DataBean per child order, copying id, cover, attribute title and goods title;
     * for example, two child orders give a list of two. The code is fixed at 200.
     */
    public void openReview() {
        Intent intent = new Intent(this, WupinPingjiaActivity.class);
        OrderIdMessage orderIdMessage = new OrderIdMessage();
        List<OrderIdMessage.DataBean> lists = new ArrayList<>();
        orderIdMessage.setCode(200);
        OrderIdMessage.DataBean bean;
        for (int i = 0; i < orderDetail.getChildOrder().size(); i++) {
            bean = new OrderIdMessage.DataBean();
            OrderDetailBean.DataBean.ChildOrderBean childOrderBean = orderDetail.getChildOrder().get(i);
            bean.setOrder_id(childOrderBean.getId());
            bean.setPic(childOrderBean.getGoodsCover());
            bean.setContent(childOrderBean.getAttrTitle());
            bean.setTitle(childOrderBean.getGoodsTitle());
            lists.add(bean);
        }
        orderIdMessage.setData(lists);
        // Posted sticky before startActivity, so the event stays available to a subscriber that
        // registers after this call.
        EventBus.getDefault().postSticky(orderIdMessage);
        startActivity(intent);
    }

    /**
     * Opens CartConfirmOrderActivity with tag "1" and ybiAmount copied unchanged into the "Ybi"
     * extra.
     */
    final void openCartConfirm(String ybiAmount) {
        Intent intent = new Intent(this, CartConfirmOrderActivity.class).putExtra("tag", "1");
        ShopEntity shopEntity = new ShopEntity();
        shopEntity.setData(new ArrayList<>());
        // The total, the order number and the pay flag mark this as payment of the existing order
        // rather than a new cart.
        shopEntity.setTotalMoney(orderDetail.getTotal());
        shopEntity.setOrder_no(orderNo);
        shopEntity.setPay(true);
        ShopEntity.DataBean bean;
        // One ShopEntity.DataBean per child order, with color set to an empty string and money
        // taken from the child's real amount; for example, three child orders give three beans in
        // getData().
        for (int i = 0; i < orderDetail.getChildOrder().size(); i++) {
            bean = new ShopEntity.DataBean();
            OrderDetailBean.DataBean.ChildOrderBean childOrderBean = orderDetail.getChildOrder().get(i);
            bean.setColor("");
            bean.setName(childOrderBean.getGoodsTitle());
            bean.setNum(childOrderBean.getNum());
            bean.setMoney(childOrderBean.getRealAmount());
            bean.setPic((childOrderBean.getGoodsCover()));
            bean.setContent(childOrderBean.getAttrTitle());
            bean.setId(childOrderBean.getGoodsId());
            shopEntity.getData().add(bean);
        }
        // Posted sticky before the activity starts, in the same way as openReview.
        EventBus.getDefault().postSticky(shopEntity);
        intent.putExtra("Ybi", (ybiAmount));
        startActivity(intent);
    }

}
