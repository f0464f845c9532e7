/*
 * Runs the payment page for one order. It shows the amount from the intent and lets the user pick
 * Alipay, WeChat or wallet. On confirm it asks PayPresenter to pay with the chosen payType, using
 * payOrderWithStatus when isLala is "1". The PaymentCallback methods start the Alipay SDK on a
 * worker thread or send a WeChat PayReq. A 900-second countdown closes the page at zero, and
 * WChatMessage events show a toast and post delayed messages to resultHandler.
 */
package com.cydanor.ui.home.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.gyf.barlibrary.ImmersionBar;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.constants.AppConstants;
import com.cydanor.entity.AlipayData;
import com.cydanor.entity.RefreshMessage;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.WChatMessage;
import com.cydanor.entity.WxPaySign;
import com.cydanor.ui.home.activity.presenter.PayPresenter;
import com.cydanor.ui.home.activity.view.PaymentCallback;
import com.cydanor.ui.home.dialog.ZhifuSuccessDialog;
import com.cydanor.utils.DateUtils;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlaceOrderActivity extends BaseActivity implements PaymentCallback {

    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.iv_wechat)
    ImageView ivWechat;
    @BindView(R.id.iv_ali)
    ImageView ivAli;
    String orderNo;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.rl_qianbao)
    RelativeLayout walletLayout;
    @BindView(R.id.iv_qianbao)
    ImageView ivQianbao;
    /**
     * Defaults to "1", matching the Alipay row that initView marks as selected; clicks on rl_ali,
     * rl_wechat and rl_qianbao set it to "1", "2" and "3".
     */
    String payType = "1";
    String amount, isParty,isLala;

    private CountdownHandler countdownHandler;

    /**
     * Remaining seconds; 900 gives a 15-minute window, shown through
     * DateUtils.formatMinutesSeconds.
     */
    private int countdownSeconds = 900;
    /**
     * Checked before each handler-driven tick; onDestroy clears it along with the queued messages
     * so the countdown stops.
     */
    private boolean counting = false;

    private IWXAPI wxApi;

    /**
     * Posts a code-200 RefreshMessage on the default EventBus; called after the cancel dialog is
     * shown and on a success event.
     */
    final void postRefreshMessage() {
        RefreshMessage refreshMessage = new RefreshMessage();
        refreshMessage.setCode(200);
        EventBus.getDefault()
                .post(refreshMessage);
    }

    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new PayResultHandler(this);

    /**
     * Decrements first, then shows the new value and schedules the next what=1 message a second
     * later, so each call both advances and re-arms the countdown.
     */
    private void tickCountdown() {
        countdownSeconds--;
        tvTime.setText(String.format(getString(R.string.pay_time), DateUtils.formatMinutesSeconds(countdownSeconds)));
        countdownHandler.sendEmptyMessageDelayed(1, 1000);
    }

    /**
     * Counts the payment time down once a second and closes the page when it runs out.
     */
    public class CountdownHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Example: at 1, a tick shows 0 and re-arms; the next message sees 0 and finishes the
            // page, so zero stays on screen for about a second. While counting is false, messages
            // neither tick nor finish.
            if (msg.what == 1) {
                if (countdownSeconds > 0) {
                    if (counting) {
                        tickCountdown();
                    }
                } else {
                    finish();
                }
            }
        }
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar immersionBar = statusBarConfig;
        immersionBar.c(topView);
        immersionBar.c(false);
        immersionBar.g();
    }


    @Override
    public void initView() {
        titleTitle.setText(getString(R.string.place_order));
        ivAli.setSelected(true);
        orderNo = getIntent().getStringExtra("order");
        amount = getIntent().getStringExtra("amount");
        isParty = getIntent().getStringExtra("isParty");
        this.isLala = getIntent().getStringExtra("isLala");

        if (isLala != null && isLala.equals("1")) {
            walletLayout.setVisibility(View.GONE);
        } else {
            walletLayout.setVisibility(View.GONE);
        }

        tvAmount.setText("¥" + amount);
        tvPrice.setText("¥" + amount);
        presenter = new PayPresenter(this);

        countdownHandler = new CountdownHandler();
        // This first text is replaced at once by tickCountdown, which shows 899 and schedules the
        // next tick, so the display starts one second in.
        tvTime.setText(String.format(getString(R.string.pay_time), DateUtils.formatMinutesSeconds(countdownSeconds)));
        counting = true;
        tickCountdown();

        // Created with the app id from AppConstants; onWxPayResult sends its PayReq through this
        // instance.
        wxApi = WXAPIFactory.createWXAPI(getApplicationContext(),AppConstants.wxAppId);
    }

    public void startAlipay(String sign) {
        Log.e("TAG", "payV2: " + sign);
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(PlaceOrderActivity.this);
            // payV2 returns a map of result fields, which becomes the obj of a what=1 message.
            Map<String, String> result = alipay.payV2(sign, true);
            Log.i("msp", result.toString());
            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        // the payment call runs off the main thread; its result is posted to mHandler
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onRefreshTokenReceived(RefreshToken token) {

    }

    PayPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_place_order;
    }

    @Override
    public void showMessage2(String message) {

    }

    @Override
    public void onPayError(String errorMessage) {
        ToastUtil.showToast(this,errorMessage);
    }

    @Override
    public void onCancel() {
        // The dialog gets the order number and both intent flags; confirming it finishes this
        // page.
        ZhifuSuccessDialog dialog = new ZhifuSuccessDialog(this, orderNo, isParty,isLala);
        dialog.setConfirmListener(PlaceOrderActivity.this::finish);
        dialog.show();
        WindowManager.LayoutParams attributes = dialog.getWindow()
                .getAttributes();
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The width is fixed at 300 dp converted to pixels for this screen's density and the
        // height wraps the content; the window's attributes are fetched, edited and set back.
        attributes.width = DensityUtils.dp2px(this, 300.0F);
        dialog.getWindow()
                .setAttributes(attributes);
        postRefreshMessage();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        counting = false;
        // Removing every queued message drops the pending countdown tick, so the handler will not
        // call finish or touch views after destruction.
        countdownHandler.removeCallbacksAndMessages(null);
    }

    final Handler resultHandler = new PlaceOrderHandler(this);

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WChatMessage event) {
        // Code 200 shows the payment_failed text and schedules 546 on resultHandler. Code 100
        // shows payment_success, schedules 273 and posts a refresh. Any other code is ignored, and
        // both messages are delayed by 500 ms.
        if (event.getCode() == 200) {
            ToastUtil.showToastRes(PlaceOrderActivity.this,R.string.payment_failed);
            resultHandler.sendEmptyMessageDelayed(546, 500);
        } else if (100 == event.getCode()) {
            ToastUtil.showToastRes(PlaceOrderActivity.this,R.string.payment_success);
            resultHandler.sendEmptyMessageDelayed(273, 500);
            postRefreshMessage();
        }
    }


    @OnClick({R.id.title_back, R.id.rl_confirm, R.id.rl_ali, R.id.rl_wechat, R.id.rl_qianbao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.rl_confirm:
                // isLala decides only which presenter call pays; both receive TAG, the order
                // number from the intent and the current payType.
                if (isLala != null && isLala.equals("1")) {
                    presenter.payOrderWithStatus(TAG, orderNo, payType);
                } else {
                    presenter.payOrder(TAG, orderNo, payType);
                }
                break;
            case R.id.rl_ali:
                ivAli.setSelected(true);
                ivWechat.setSelected(false);
                ivQianbao.setSelected(false);
                payType = "1";
                tvAmount.setText("¥" + amount);
                tvPrice.setText("¥" + amount);
                break;
            case R.id.rl_wechat:
                ivAli.setSelected(false);
                ivWechat.setSelected(true);
                ivQianbao.setSelected(false);
                payType = "2";
                tvAmount.setText("¥" + amount);
                tvPrice.setText("¥" + amount);
                break;
            case R.id.rl_qianbao:
                ivAli.setSelected(false);
                ivWechat.setSelected(false);
                ivQianbao.setSelected(true);
                payType = "3";
                // The wallet row shows the same amount with the coin suffix instead of the ¥
                // prefix; switching back to Alipay or WeChat restores the prefix.
                tvAmount.setText(amount + getString(R.string.coin));
                tvPrice.setText(amount + getString(R.string.coin));
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {
        progressDialog.a();
    }

    @Override
    public void hideLoading() {
        progressDialog.a(getString(R.string.payments));
    }

    @Override
    public void onPageChanged(int messageResId) {
        ToastUtil.showToast(this,getString( messageResId));
    }

    @Override
    public void onWxPayResult(String message, boolean isSuccess, @Nullable WxPaySign wxPaySign) {
        // A failed request or missing sign data goes to onPayError as a toast. Otherwise the
        // signed fields are copied into a PayReq unchanged, with the timestamp turned into a
        // string, and sent through wxApi.
        if (!isSuccess || wxPaySign == null) {
            onPayError(message);
            return;
        }
        PayReq payReq = new PayReq();
        payReq.appId = wxPaySign.getData().getAppid();
        payReq.partnerId = wxPaySign.getData().getPartnerid();
        payReq.prepayId = wxPaySign.getData().getPrepayid();
        payReq.nonceStr = wxPaySign.getData().getNoncestr();
        payReq.timeStamp = wxPaySign.getData().getTimestamp() + "";
        payReq.packageValue = wxPaySign.getData().getPackageX();
        payReq.sign = wxPaySign.getData().getSign();
        wxApi.sendReq(payReq);
    }

    @Override
    public void onAlipayResult(String message, boolean isSuccess, @Nullable AlipayData alipayData) {
        // Same check as the WeChat path; a usable response's sign string is handed to startAlipay.
        if (!isSuccess || alipayData == null) {
            onPayError(message);
            return;
        }
        startAlipay(alipayData.getData().getSign());
    }
}
