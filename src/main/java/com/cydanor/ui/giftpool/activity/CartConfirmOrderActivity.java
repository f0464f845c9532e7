/*
 * Confirms a shopping-cart or gift order and pays for it. The cart items arrive as a sticky
 * ShopEntity event. That event fills the list and sets the total, and its isPay flag decides
 * whether the buy button creates an order with submitCartOrder or pays one with payOrder. The
 * shipping address comes from one of three places: the default-address request in cart mode ("1"),
 * the gift-room request in gift mode ("2"), or AddressActivity through onActivityResult. Alipay
 * and WeChat payments post to the order-pay endpoint in postPayment, while balance payment waits
 * for a SuccessMessage carrying the pay password before payByBalance runs. EventBus registration
 * lasts from onStart or initView until onStop.
 */
package com.cydanor.ui.giftpool.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.constants.ApiUrls;
import com.cydanor.constants.AppConstants;
import com.cydanor.dialog.SetPayPasswordDialog;
import com.cydanor.dialog.ZhifuDialog;
import com.cydanor.entity.AddressBean;
import com.cydanor.entity.AlipayData;
import com.cydanor.entity.CheckTokenMessage;
import com.cydanor.entity.DefaultAddressBean;
import com.cydanor.entity.GetGiftRoomBean;
import com.cydanor.entity.OrderDetailBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.ShopEntity;
import com.cydanor.entity.SuccessMessage;
import com.cydanor.entity.WChatMessage;
import com.cydanor.entity.WxPaySign;
import com.cydanor.ui.giftpool.adapter.ConfimOrderAdapter;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.LogUtil;
import com.cydanor.utils.MoneyUtil;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.http.HttpClient;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CartConfirmOrderActivity extends BaseActivity {

    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.top_view)
    View topView;

    private ConfimOrderAdapter adapter;
    IWXAPI wxApi;//微信支付
    @BindView(R.id.iv_address)
    ImageView ivAddress;//地址
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_ali)
    ImageView ivAli;
    @BindView(R.id.iv_wechat)
    ImageView ivWechat;
    @BindView(R.id.iv_yue)
    ImageView ivYue;
    @BindView(R.id.tv_allprice)
    TextView tvAllPrice;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.iv_in)
    ImageView ivIn;
    @BindView(R.id.iv_lead)
    ImageView ivLead;
    @BindView(R.id.tv_anchor)
    TextView tvAnchor;
    @BindView(R.id.iv_mine)
    ImageView ivMine;
    @BindView(R.id.ll_give)
    LinearLayout llGive;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;


    /**
     * Parsed from totalMoney in initView and shown as-is for Alipay and WeChat; it stays 0.0 while
     * totalMoney is null.
     */
    double totalPrice;

    //用户手机号
    String mobile;
    //用户名
    String username;
    //地址
    String address;
    //商城总价
    String totalMoney;
    private String ybiAmount;
    String payInfo;
    /**
     * Read from UserSession once in initView; a true value switches the screen to gift mode before
     * any data loads.
     */
    Boolean giveMode;
    //房间id
    String roomId;
    String tag;

    boolean isToken = false;
    /**
     * Multiplier for the balance price shown by the balance icon and by initView; at 1 the shown
     * balance price equals totalMoney.
     */
    double discount = 1;
    /**
     * Stays null until a payment icon is tapped, even though initView preselects the Alipay icon;
     * initView only tests it against "dig_pay".
     */
    String payChannel = null;

    private final Handler uiHandler = new Handler();
    private ShopEntity shopEntity;

    //订单编号
    private String orderNo;
    /**
     * Decides whether loading and the cover refresh use loadCartData or loadRoomData, and whether
     * submitCartOrder adds is_give and room_id.
     */
    String orderMode = "1";//1购物车模式2赠送模式
    /**
     * Sent as pay_type by payOrder: "1" after tapping Alipay, "2" after tapping WeChat. The
     * balance icon leaves it unchanged because the balance branch of payOrder never posts these
     * params.
     */
    private String payType = "1";

    //用于判断是调起支付还是生成订单
    boolean isPay = false;
    //支付时是否使用已有订单编号
    boolean payByOrderNo = false;

    @SuppressLint("HandlerLeak")
    final Handler mHandler = new CartPayHandler(CartConfirmOrderActivity.this);

    /**
     * Receives the delayed 546 or 273 message from the WChatMessage subscriber.
     */
    final Handler paymentHandler = new CartResultHandler(this);

    // The data the server sends with a wrong pay password.
    String extraNote;

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_order;
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.b(topView);
        statusBarConfig.c(false);
        statusBarConfig.g();
    }

    /**
     * Give mode from the session overrides the default cart mode and shows the recipient row with
     * the anchor's name. A tag extra of "1" locks the address row and hides its arrow; with an
     * "add" extra present it loads the order detail instead of the default address.
     */
    @Override
    public void initView() {
        giveMode = UserSession.isGiveMode();
        if (giveMode) {
            llGive.setVisibility(View.VISIBLE);
            ivLead.setSelected(true);
            roomId = UserSession.getRoomId();
            tvAnchor.setText(UserSession.getAnchorName());
            orderMode = "2";
        }
        if (orderMode.equals("1")) {
            loadCartData();
        } else {
            loadRoomData();
        }
        initProgressDialog();
        ivAli.setSelected(true);
        tag = getIntent().getStringExtra("tag");
        if ("1".equals(tag)) {
            rlAddress.setClickable(false);
            ivIn.setVisibility(View.GONE);
            String add = getIntent().getStringExtra("add");
            if (add != null)
                loadOrderDetail();
            else
                loadCartData();
        } else {
            loadCartData();
        }
        // Registering delivers any posted sticky ShopEntity at once, so totalMoney is set before
        // the total is computed below. The isRegistered guard is needed because EventBus throws
        // when a subscriber registers twice, and onStart registers too.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(CartConfirmOrderActivity.this);
        }
        wxApi = WXAPIFactory.createWXAPI(getApplicationContext(), AppConstants.wxAppId);
        ybiAmount = getIntent().getStringExtra("Ybi");
        // Double.valueOf throws NumberFormatException if totalMoney isn't numeric; for example
        // "12.50" gives 12.5, which is displayed below as "12.5" without the currency prefix that
        // onShopEvent uses.
        if (totalMoney != null) {
            totalPrice = Double.valueOf(totalMoney);
        }
        if (TextUtils.equals(payChannel, "dig_pay")) {
            tvAllPrice.setText(MoneyUtil.multiply(totalMoney, discount));
        } else {
            tvAllPrice.setText(totalPrice + "");
        }
    }


    /**
     * Exactly one of the three payment icons stays selected, and payOrder reads
     * ivYue.isSelected(), so the selection itself decides between balance and online payment.
     */
    @OnClick({R.id.rl_address, R.id.iv_ali, R.id.iv_wechat, R.id.iv_yue, R.id.tv_buy, R.id.title_back,
            R.id.iv_lead, R.id.iv_mine, R.id.tv_me, R.id.rl_cover, R.id.tv_to_lead})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_ali:
                payChannel = "ali_pay";
                payType = "1";
                ivAli.setSelected(true);
                ivWechat.setSelected(false);
                ivYue.setSelected(false);
                tvAllPrice.setText(totalPrice + "");
                break;
            case R.id.iv_wechat:
                payChannel = "wechat_pay";
                payType = "2";
                ivAli.setSelected(false);
                ivWechat.setSelected(true);
                ivYue.setSelected(false);
                tvAllPrice.setText(totalPrice + "");
                break;
            case R.id.iv_yue:
                // Balance: payOrder asks for the pay password; the discount applies here.
                payChannel = "dig_pay";
                ivAli.setSelected(false);
                ivWechat.setSelected(false);
                ivYue.setSelected(true);
                tvAllPrice.setText(MoneyUtil.multiply(totalMoney, discount));
                break;
            // Request code 101 is the only one onActivityResult accepts.
            case R.id.rl_address:
                Intent i = new Intent(this, AddressActivity.class);
                i.putExtra("tag", "1");
                startActivityForResult(i, 101);
                break;
            case R.id.title_back:
                finish();
                break;
            // Reloads the address source of the current mode.
            case R.id.rl_cover:
                if (orderMode.equals("1")) {
                    loadCartData();
                } else {
                    loadRoomData();
                }
                break;
            case R.id.tv_buy:
                // isPay comes from the last ShopEntity: true means an order already exists and
                // goes straight to payment, false creates one first.
                if (isPay) {
                    payOrder(batchOrderNo);
                } else {
                    submitCartOrder();
                }
                break;
            case R.id.tv_to_lead:
            // Switching to gift mode loads the gift-room address and hides the address arrow;
            // loadRoomData uses roomId, which initView assigns only when the session is in give
            // mode.
            case R.id.iv_lead:
                ivLead.setSelected(true);
                ivMine.setSelected(false);
                orderMode = "2";
                loadRoomData();
                ivIn.setVisibility(View.GONE);
                break;
            case R.id.tv_me:
            // Back in cart mode the arrow returns and the default address is requested again.
            case R.id.iv_mine:
                ivLead.setSelected(false);
                ivMine.setSelected(true);
                orderMode = "1";
                ivIn.setVisibility(View.VISIBLE);
                loadCartData();
                break;
        }
    }


    @Override
    public void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CheckTokenMessage event) {
        isToken = true;
        loadCartData();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onShopEvent(ShopEntity event) {
        adapter = new ConfimOrderAdapter(this);
        shopEntity = event;
        isPay = event.isPay();
        payByOrderNo = event.isPay();
        if (isPay) {
            orderNo = event.getOrder_no();
        }
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        rv.setNestedScrollingEnabled(false);
        int n = 0;
        for (int i = 0; i < event.getData().size(); i++) {
            n = n + Integer.parseInt(event.getData().get(i).getNum());
        }
        tvNumber.setText(getString(R.string.total) + " " + n + " " + getString(R.string.num_goods));
        totalMoney = event.getTotalMoney();
        adapter.setData(event.getData());
        tvAllPrice.setText(getString(R.string.rmb) + event.getTotalMoney());
        ShopEntity stickyEvent = EventBus.getDefault().getStickyEvent(ShopEntity.class);
        // Better check that an event was actually posted before
        if (stickyEvent != null) {
            // "Consume" the sticky event
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
        // orderNo is assigned above only for a pay event; otherwise the request carries the
        // previous orderNo, which is null on first delivery.
        loadOrderDetail();
    }

    /**
     * Filled by handleSomethingElse just before payByBalance reads it.
     */
    private String payPassword;
    // 在支付页面记得调用 反注册代码
    @Override
    protected void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WChatMessage event) {
        // In this handler, code 200 means payment failed and 100 means it succeeded. The matching
        // message reaches CartResultHandler 500 ms later.
        if (event.getCode() == 200) {
            ToastUtil.showToastAlways(this, getString(R.string.payment_failed));
            paymentHandler.sendEmptyMessageDelayed(546, 500);
        } else if (event.getCode() == 100) {
            ToastUtil.showToastAlways(this, getString(R.string.payment_success));
            paymentHandler.sendEmptyMessageDelayed(273, 500);
        }
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken eventToken) {
    }


    /**
     * Writes the shared params field rather than a local map. For balance payment it only opens a
     * dialog; the payment itself starts later, when a SuccessMessage with code 200 arrives. Alipay
     * and WeChat post straight away.
     */
    final void payOrder(String batchNo) {
        params = new HashMap<>();
        params.put("token", UserSession.getToken());
        if (payByOrderNo) {
            params.put("order_no", orderNo);
        } else {
            params.put("batch_order_no", batchNo);
        }
        params.put("pay_type", payType);
        if (ivYue.isSelected()) {
            // Without a pay password, the set-password dialog is created instead and nothing is
            // paid.
            if (!UserSession.isPayPasswordSet()) {
                new SetPayPasswordDialog(CartConfirmOrderActivity.this);
            } else {
                ZhifuDialog dialog = new ZhifuDialog(this);
                // The dialog is given totalMoney, not the discounted amount shown on screen.
                dialog.setData(getString(R.string.goods_cost), totalMoney, ybiAmount);
                dialog.show();
                WindowManager.LayoutParams params1 = dialog.getWindow().getAttributes();
                params1.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                params1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                dialog.getWindow().setAttributes(params1);
            }
        } else {
            postPayment(params);
        }
    }

    /**
     * toggleSoftInput flips the keyboard state, and it runs only when the input method manager
     * reports itself active.
     */
    public void hideKeyboard2() {
        InputMethodManager imgr = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imgr.isActive()) {
            imgr.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void payByBalance() {
        HashMap<String, String> param = new HashMap<>();
        param.put("token", UserSession.getToken());
        // The full totalMoney is charged here, together with the password stored by
        // handleSomethingElse.
        param.put("money", String.valueOf(totalMoney));
        param.put("pay_password", payPassword);
        HttpClient.get(CartConfirmOrderActivity.this, "CartConfirmOrderActivity", ApiUrls.isMoneyPayUrl, param, new CartConfirmStringCallback(CartConfirmOrderActivity.this));
    }

    /**
     * With no thread mode given, this runs on the posting thread. Only code 200 proceeds, and the
     * password must be stored before payByBalance reads it.
     */
    @Subscribe
    public void handleSomethingElse(SuccessMessage message) {
        if (message.getCode() == 200) {
            payPassword = message.getInputPwd();
            payByBalance();
            hideKeyboard2();
        }
    }

    /**
     * Passed to payOrder by the buy button; it is sent only when payByOrderNo is false.
     */
    String batchOrderNo;
    AlipayData alipayData;
    WxPaySign wxPaySign;

    public void postPayment(HashMap<String, String> request) {
        // The progress message shows before the request, and CartPaymentCallback receives the
        // response.
        progressDialog.showMessage(getString(R.string.payments));
        HttpClient.get(CartConfirmOrderActivity.this, "CartConfirmOrderActivity", ApiUrls.orderPayUrl, request, new CartPaymentCallback(CartConfirmOrderActivity.this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the 101 address request is used. A stored selectedAddress
        // satisfies the address check in submitCartOrder, and the three fields set here feed its
        // username, mobile and address params.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            AddressBean.DataBean address = (AddressBean.DataBean) data.getSerializableExtra("address");
            if (address != null) {
                selectedAddress = address;
                username = address.getUsername();
                mobile = address.getMobile();
                this.address = address.getAddress();
                tvName.setText(getString(R.string.receiver) + this.username + " " + mobile);
                tvAddress.setText(this.address);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN the keyboard is hidden when the tap lands outside the focused EditText,
        // then normal dispatch follows. Other actions take the same window-then-onTouchEvent route
        // that Activity uses.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, ev)) {
                //获得输入法
                InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (manager != null) {
                    //软键盘收起
                    manager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        //完成事件交给Window处理
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * 返回触摸点是否落在当前输入框之外
     */
    public boolean isTouchOutsideEditText(View v, MotionEvent e) {
        if (v != null && (v instanceof EditText)) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (e.getX() > left && e.getX() < right
                    && e.getY() > top && e.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }


    /**
     * AlipayRunnable runs on a new background thread instead of the main thread.
     */
    public void payWithAlipay(String orderInfo) {
        Log.e("TAG", "payV2: " + orderInfo);
        Runnable payRunnable = new AlipayRunnable(CartConfirmOrderActivity.this, orderInfo);
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * Written by payOrder; submitCartOrder, loadCartData and loadOrderDetail each use a local map
     * of the same name instead.
     */
    HashMap<String, String> params;

    /**
     * Needs shopEntity from onShopEvent. Each cart line becomes its own batch_cart[i] param
     * holding a JSON string, so item id 7 with num 2 at index 0 gives batch_cart[0] =
     * {"cart_id":"7","num":"2"}. The address check runs after these are built and returns with a
     * toast when no default, selected or gift-room address is present.
     */
    public void submitCartOrder() {

        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserSession.getToken());

        for (int seat = 0; seat < shopEntity.getData().size(); seat++) {
            //拼接参数: batch_cart[i]={"cart_id":"..","num":".."}
            params.put("batch_cart[" + seat + "]", "{\"cart_id\":\"" + shopEntity.getData().get(seat).getId() + "\",\"num\":\"" + shopEntity.getData().get(seat).getNum() + "\"}");
        }

        if (defaultAddress == null && selectedAddress == null && giftRoom == null) {
            ToastUtil.showShortToast(this, R.string.plz_shipping_address);
            return;
        }

        params.put("username", username);
        params.put("mobile", mobile);
        params.put("address", address);

        params.put("content", "");

        // Gift mode marks the order as a gift for roomId.
        if (orderMode.equals("2")) {
            params.put("is_give", "1");
            params.put("room_id", roomId);
        }

        for (Map.Entry entry : params.entrySet()) {
            // token 不写入日志
            Object value = "token".equals(entry.getKey()) ? "***" : entry.getValue();
            LogUtil.logError(entry.getKey() + " = " + value + " \n");
        }
        HttpClient.get(this, "CartConfirmOrderActivity", ApiUrls.cartOrderAddUrl, params, new CartConfirmCallback(this));

    }

    /**
     * Any of defaultAddress, selectedAddress or giftRoom being non-null lets submitCartOrder
     * continue; only selectedAddress is assigned in this class.
     */
    DefaultAddressBean.DataBean defaultAddress;
    private AddressBean.DataBean selectedAddress;

    /**
     * Requests the user's default address with the token; CartAddressCallback handles the reply.
     */
    public void loadCartData() {
        String url;
        HashMap<String, String> params = new HashMap<>();
        url = ApiUrls.defaultAddressUrl;
        params.put("token", UserSession.getToken());
        HttpClient.get(this, "CartConfirmOrderActivity", url, params, new CartAddressCallback(this));
    }

    GetGiftRoomBean.DataBean giftRoom;

    /**
     * The OkGo request is tagged with this activity so it can be cancelled by that tag;
     * CartGiftAddressCallback handles the reply.
     */
    public void loadRoomData() {
        OkGo.post(ApiUrls.getGiftRoomUrl)
                .tag(this)
                .params("room_id", roomId)
                .execute(new CartGiftAddressCallback(this));
    }

    OrderDetailBean.DataBean orderDetail;

    /**
     * Requests the detail of orderNo; OrderDetailAddressCallback handles the reply.
     */
    public void loadOrderDetail() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserSession.getToken());
        params.put("order_no", orderNo);
        HttpClient.get(this, "CartConfirmOrderActivity", ApiUrls.goodsOrderDetailUrl, params, new OrderDetailAddressCallback(this));
    }

}
