/*
 * Order confirmation screen for store goods. The cart arrives as a sticky ShopEntity event, the
 * user picks a delivery target and a payment channel, and tapping buy creates the order and later
 * pays it. Address data comes from one of two POST requests chosen by orderType, or from
 * AddressActivity through onActivityResult, and fills username, mobile and address for
 * submitOrder. Alipay and WeChat payment go through requestPay; balance payment goes through a
 * password dialog whose SuccessMessage triggers requestBalancePay. EventBus registration spans
 * onStart to onDestroy, and payment outcomes from PayResultHandler and WChatMessage both end in
 * finishHandler.
 */
package com.cydanor.ui.giftpool.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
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
import com.cydanor.entity.DefaultAddressBean;
import com.cydanor.entity.GetGiftRoomBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.ShopEntity;
import com.cydanor.entity.SuccessMessage;
import com.cydanor.entity.WChatMessage;
import com.cydanor.entity.WxPaySign;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.giftpool.adapter.ConfimOrderAdapter;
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

//商城确认订单
public class StoreConfirmOrderActivity extends BaseActivity {
    private final Handler handler = new Handler();
    /**
     * Set by handleSomethingElse from the SuccessMessage and read by requestBalancePay, so it must
     * be assigned before that call.
     */
    private String payPassword;
    private ConfimOrderAdapter adapter;
    /**
     * Cart from the sticky ShopEntity event; submitOrder dereferences it without a check, so
     * onShopEvent must have run before an order is submitted.
     */
    private ShopEntity shopEntity;
    /**
     * totalMoney parsed as a double and shown as is for Alipay and WeChat, e.g. "12.5" shows 12.5
     * and "10" shows "10.0" through String.valueOf.
     */
    double totalPrice = 0;
    /**
     * Address picked in AddressActivity (request 101); its presence alone lets submitOrder pass
     * the address check.
     */
    AddressBean.DataBean selectedAddress;

    /**
     * defaultAddress and giftRoom are only read in this class, in submitOrder's address check;
     * neither is assigned here.
     */
    DefaultAddressBean.DataBean defaultAddress;
    GetGiftRoomBean.DataBean giftRoom;
    /**
     * Room of the anchor session, sent as room_id both to fetch the room address and with gift
     * orders (orderType "2").
     */
    String roomId;
    /**
     * Order total as text from ShopEntity; parsed into totalPrice, and formatted with rate for
     * balance display and payment.
     */
    String totalMoney;
    /**
     * Receiver fields sent by submitOrder; onActivityResult sets them from a picked address, and
     * they are sent as they stand, null if nothing filled them.
     */
    String username;
    String mobile;
    String address;
    /**
     * Starts false and no method of this class sets it; while false, tv_buy creates a new order
     * instead of paying batchOrderNo.
     */
    boolean isBatchOrder = false;
    String batchOrderNo;
    String orderNo;
    AlipayData alipayData;
    WxPaySign wxPaySign;

    /**
     * 支付宝支付结果处理
     */
    @SuppressLint("HandlerLeak")
    final Handler mHandler = new PayResultHandler(this);

    /**
     * Receives 273 after a successful payment and 546 after a failed one, from both
     * PayResultHandler and onMessageEvent, each 500 ms later.
     */
    final Handler finishHandler = new StoreConfirmOrderHandler(this);
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_allprice)
    TextView tvAllPrice;
    @BindView(R.id.iv_ali)
    ImageView ivAli;
    @BindView(R.id.iv_wechat)
    ImageView ivWechat;
    @BindView(R.id.iv_yue)
    ImageView ivYue;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_address)
    ImageView ivAddress;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.iv_lead)
    ImageView ivLead;
    @BindView(R.id.tv_anchor)
    TextView tvAnchor;
    @BindView(R.id.iv_mine)
    ImageView ivMine;
    @BindView(R.id.ll_give)
    LinearLayout llGive;
    Boolean isGive;
    @BindView(R.id.iv_in)
    ImageView ivIn;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.b(topView);
        statusBarConfig.c(false);
        statusBarConfig.g();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_order;
    }

    @Override
    public void initView() {
        isGive = UserSession.isAnchor();
        // Anchors start in gift mode: the lead option is preselected, ivIn is hidden, and
        // orderType switches to "2" before the address request below picks its endpoint.
        if (isGive) {
            llGive.setVisibility(View.VISIBLE);
            ivLead.setSelected(true);
            ivIn.setVisibility(View.GONE);
            roomId = UserSession.getRoomId();
            tvAnchor.setText(UserSession.getAnchorName());
            orderType = "2";
        }

        // orderType decides the address source: "1" asks for the user's default address by token,
        // any other value asks for the room's address by roomId.
        if (orderType.equals("1")) {
            loadDefaultAddress();
        } else {
            loadRoomAddress();
        }

        initProgressDialog();

        // Alipay is preselected to match the payType default "1", but payChannel stays null until
        // a channel is tapped.
        ivAli.setSelected(true);
        wxApi = WXAPIFactory.createWXAPI(getApplicationContext(), AppConstants.wxAppId);
        // Passed to ZhifuDialog for balance payment; null when the launching intent has no "Ybi"
        // extra.
        ybiAmount = getIntent().getStringExtra("Ybi");
    }

    /**
     * 加载默认地址
     *
     */
    public void loadDefaultAddress(){
        // tag(this) groups the request under this activity so OkGo can cancel it by tag;
        // StoreAddressCallback handles the reply.
        OkGo.post(ApiUrls.defaultAddressUrl)
                .tag(this)
                .params("token", UserSession.getToken(),
                        new boolean[0])

                .execute(new StoreAddressCallback(this));
    }

    /**
     * 请求房间信息
     *
     */
    public void loadRoomAddress(){

        // Uses roomId, which only initView sets, and only for anchors.
        OkGo.post(ApiUrls.getGiftRoomUrl)
                .tag(this)
                .params("room_id", roomId, new boolean[0])
                .execute(new GiftAddressCallback(this));
    }


    /**
     * 生成订单
     *
     */
     public void submitOrder() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserSession.getToken());

        // One batch_info[i] entry per cart item as a hand-built JSON string: id 5, attr 2, num 3
        // gives {"goods_id":"5","attr_id":"2","num":"3"}; values are inserted without escaping.
        for (int i = 0; i < shopEntity.getData().size(); i++) {
            ShopEntity.DataBean goods = shopEntity.getData().get(i);
            params.put("batch_info[" + i + "]", "{\"goods_id\":\"" + goods.getId() +
                    "\",\"attr_id\":\"" + goods.getAttr_id() + "\",\"num\":\""
                    + shopEntity.getData().get(i).getNum() + "\"}");
        }

        // Any one of the three address sources passes this check, whatever the current orderType.
        if (defaultAddress == null && selectedAddress == null && giftRoom == null) {
            ToastUtil.showShortToast(this, R.string.plz_shipping_address);
            return;
        }

        params.put("username", username);
        params.put("mobile", mobile);
        params.put("address", address);
        params.put("content", "");
        // Gift orders add is_give 1 and the anchor's room_id; own orders send neither.
        if (orderType.equals("2")) {
            params.put("is_give", "1");
            params.put("room_id", roomId);
        }

        for (Map.Entry<String, String> entry : params.entrySet()) {
            // 不记录登录凭证
            if ("token".equals(entry.getKey())) {
                continue;
            }
            LogUtil.logError(entry.getKey() + " = " + entry.getValue() + " \n") ;
        }

        // StoreConfirmNetCallback handles the created order; this method neither sets isBatchOrder
        // nor starts payment.
        OkGo.post(ApiUrls.orderAddUrl)
                .tag(this)
                .params(params)
                .execute(new StoreConfirmNetCallback(this));
    }
    /**
     * 隐藏键盘
     *
     */

    public void hideKeyboard3() {
        // isActive() is true only when some view is the input method's active target;
        // toggleSoftInput flips the keyboard, and HIDE_NOT_ALWAYS keeps it from hiding a keyboard
        // that was forced open.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 请求余额支付
     *
     */
  public void requestBalancePay() {
        // Balance payment builds its own map: money is totalMoney formatted with rate, the same
        // text the balance option shows, and pay_password is the value just received.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserSession.getToken());
        params.put("money", MoneyUtil.formatMoney(totalMoney,rate));
        params.put("pay_password", payPassword);
      // The request is tagged "StoreConfirmOrderActivity"; StoreConfirmPostCallback handles the
      // reply.
      HttpClient.get(this, "StoreConfirmOrderActivity", ApiUrls.isMoneyPayUrl, params, new StoreConfirmPostCallback(this));
    }
    /**
     * 收到输入的支付密码后发起支付
     */
    @Subscribe
    public void handleSomethingElse(SuccessMessage code) {
        // Only code 200 triggers payment, and other codes are dropped. No threadMode is given, so
        // this runs on whatever thread posted the message.
        if (code.getCode() == 200) {
            // The password is stored first because requestBalancePay reads the field, not an
            // argument.
            payPassword = code.getInputPwd();
            requestBalancePay();
            hideKeyboard3();
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 101 is the request code rl_address uses to open AddressActivity; a cancelled pick or any
        // other request leaves the address unchanged.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            AddressBean.DataBean address = (AddressBean.DataBean) data.getSerializableExtra("address");
            if (address != null) {
                selectedAddress = address;
                StoreConfirmOrderActivity.this.username = address.getUsername();
                mobile = address.getMobile();
                // Parts are joined with no separator, e.g. province "P", city "C", area "A" and
                // street "S" give "PCAS".
                StoreConfirmOrderActivity.this.address = address.getProvince() + address.getCity() + address.getArea() + address.getAddress();
                tvName.setText(getString(R.string.receiver) + username + " " + mobile);
                tvAddress.setText(StoreConfirmOrderActivity.this.address);
            }
        }
    }

    @OnClick({R.id.title_back, R.id.tv_buy, R.id.rl_address, R.id.iv_wechat, R.id.iv_ali,
            R.id.iv_yue, R.id.iv_mine, R.id.tv_me, R.id.iv_lead, R.id.tv_to_lead, R.id.rl_cover})
    public void onClick(View view) {
        switch (view.getId()) {
            // Switching to gift mode reloads the room address, so the shown address follows the
            // selected option.
            case R.id.iv_lead:
            case R.id.tv_to_lead:
                ivLead.setSelected(true);
                ivMine.setSelected(false);
                orderType = "2";
                loadRoomAddress();
                ivIn.setVisibility(View.GONE);
                break;
            case R.id.iv_mine:
            case R.id.tv_me:
                ivLead.setSelected(false);
                ivMine.setSelected(true);
                orderType = "1";
                loadDefaultAddress();
                ivIn.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_address:
                // Only own orders can pick an address; in gift mode the room address is fixed and
                // the tap does nothing.
                if (orderType.equals("1")) {
                    Intent it = new Intent(StoreConfirmOrderActivity.this, AddressActivity.class);
                    it.putExtra("tag", "1");
                    startActivityForResult(it, 101);
                }
                break;
            case R.id.rl_cover:
                // Reloads the address for whichever order type is active.
                if (orderType.equals("1")) {
                    loadDefaultAddress();
                } else {
                    loadRoomAddress();
                }
                break;
            case R.id.title_back:
                finish();
                break;
            case R.id.iv_wechat:
                // payType is sent as pay_type by submitBalancePay: "1" after choosing Alipay, "2"
                // after choosing WeChat.
                payType = "2";
                payChannel = "wechat_pay";
                ivAli.setSelected(false);
                ivWechat.setSelected(true);
                ivYue.setSelected(false);
                // Alipay and WeChat show the unconverted total; balance shows
                // formatMoney(totalMoney, rate) instead.
                tvAllPrice.setText(String.valueOf(totalPrice));
                break;
            case R.id.iv_yue:
                // Balance: submitBalancePay asks for the pay password; the rate applies here.
                payChannel = "dig_pay";
                // payType keeps its last value here; submitBalancePay picks the balance path from
                // ivYue's selection, not from payType.
                ivAli.setSelected(false);
                ivWechat.setSelected(false);
                ivYue.setSelected(true);
                tvAllPrice.setText(MoneyUtil.formatMoney(totalMoney, rate));
                break;
            case R.id.iv_ali:
                payType = "1";
                payChannel = "ali_pay";
                ivAli.setSelected(true);
                ivWechat.setSelected(false);
                ivYue.setSelected(false);
                tvAllPrice.setText(String.valueOf(totalPrice));
                break;
            case R.id.tv_buy:
                // The first tap always calls submitOrder, since isBatchOrder starts false; once it
                // is true, a tap pays the existing batchOrderNo instead of creating another order.
                if (isBatchOrder) {
                    submitBalancePay(batchOrderNo);
                } else {
                    submitOrder();
                }

                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration lasts from onStart until here, so events keep arriving while the activity
        // is stopped; the check skips unregistering when no registration happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
    /**
     * The default "1" matches the Alipay option that initView preselects.
     */
    private String payType = "1";
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WChatMessage chatMessage) {
        // Code 200 is treated as failure and 100 as success; any other code is ignored. Both cases
        // post the same finishHandler codes as PayResultHandler.
        if (chatMessage.getCode() == 200) {
            ToastUtil.showShortToast(StoreConfirmOrderActivity.this, R.string.payment_failed);
            finishHandler.sendEmptyMessageDelayed(546, 500);
        } else if (chatMessage.getCode() == 100) {
            ToastUtil.showToastAlways(StoreConfirmOrderActivity.this, getString(R.string.payment_success));
            finishHandler.sendEmptyMessageDelayed(273, 500);
        }
    }

    @Override
    public void initData() {
        // do nothing
    }

    /**
     * Second argument to formatMoney for balance display and payment; no method of this class
     * changes it from 1.
     */
    double rate=1;
    /**
     * Sticky and on the main thread, so a ShopEntity posted before this screen registers is
     * delivered as soon as onStart registers it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onShopEvent(ShopEntity shopEntity) {
        // A new adapter is created on every delivery and replaces the list's previous one.
        adapter = new ConfimOrderAdapter(this);
        this.shopEntity = shopEntity;
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        rv.setNestedScrollingEnabled(false);
        int num=0;
        // Item counts are summed as integers, e.g. nums "2" and "3" show 5; a non-numeric num
        // throws NumberFormatException.
        for (int i = 0; i < shopEntity.getData().size(); i++) {
            num += Integer.parseInt(shopEntity.getData().get(i).getNum());
        }
        tvNumber.setText(String.format(getString(R.string.goods_total_num), num));
        totalMoney = shopEntity.getTotalMoney();
        adapter.setData(shopEntity.getData());
        // Double.valueOf throws on a null or non-numeric total.
        double money = Double.valueOf(totalMoney);
        totalPrice = money;
        // payChannel is null until a channel is tapped, so the first delivery shows the plain
        // total.
        if (TextUtils.equals(payChannel,"dig_pay")){
            tvAllPrice.setText(MoneyUtil.formatMoney(totalMoney,rate));
        }else{
            tvAllPrice.setText(String.valueOf(totalPrice));
        }

        // Removing the sticky event keeps it from being delivered again to a later registration,
        // such as a new instance of this screen.
        ShopEntity stickyEvent = EventBus.getDefault().getStickyEvent(ShopEntity.class);
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
    }

    String ybiAmount;

    /**
     * Null, "ali_pay", "wechat_pay" or "dig_pay"; only "dig_pay" changes how the price is shown.
     */
    String payChannel = null;

    @Override
    protected void onStart() {
        super.onStart();
        // Guarded because onStart runs on every return to the foreground and EventBus throws if
        // the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    /**
     * 提交订单支付
     *
     * @param params
     */
    public  void requestPay(HashMap<String, String> params) {
        // Used for every channel except balance; StoreConfirmPayCallback handles the reply.
        HttpClient.get(this, "StoreConfirmOrderActivity", ApiUrls.orderPayUrl, params, new StoreConfirmPayCallback(this));

    }

    /**
     * 微信支付api
     */
    IWXAPI wxApi;


    @Override
    public void onRefreshTokenReceived(RefreshToken token) {
        // do nothing
    }

    /**
     * 支付宝支付
     *
     */

    public void aliPay(String aliInfo) {
        Log.e("TAG", "payV2: " + aliInfo);
                    // The payment call runs on its own thread so the main thread is not blocked;
                    // mHandler (PayResultHandler) is the main-thread side that reads an Alipay
                    // result map.
                    AlipayPayRunnable payRunnable = new AlipayPayRunnable(this, aliInfo);
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
    }

    /**
     * "1" orders for the user's own address, "2" gift orders to the anchor's room; submitOrder and
     * the address loaders branch on it.
     */
    String orderType = "1";

    /**
     * Built by submitBalancePay; only the non-balance path sends it.
     */
    HashMap<String, String> params;

    /**
     * Pays an existing batch order. Balance opens a password dialog whose SuccessMessage later
     * reaches handleSomethingElse; any other channel calls requestPay at once with token,
     * batch_order_no and pay_type.
     */
    final void submitBalancePay(final String batch_order_no) {
        params = new HashMap<>();
        params.put("token", UserSession.getToken());
        params.put("batch_order_no", batch_order_no);
        params.put("pay_type", payType);
        if (ivYue.isSelected()) {
            if (!UserSession.hasPayPassword()) {
                SetPayPasswordDialog setPayPasswordDialog = new SetPayPasswordDialog(StoreConfirmOrderActivity.this);
            } else {
                ZhifuDialog zhifuDialog = new ZhifuDialog(StoreConfirmOrderActivity.this);
                zhifuDialog.setData(getString(R.string.goods_cost), totalMoney, ybiAmount);
                zhifuDialog.show();
                // The size is set after show(), once the dialog's window exists, so the dialog
                // wraps its content.
                WindowManager.LayoutParams lp = zhifuDialog.getWindow().getAttributes();
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                zhifuDialog.getWindow().setAttributes(lp);
            }
        } else {
            requestPay(params);
        }
    }


}
