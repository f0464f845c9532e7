/*
 * Runs the order payment screen. It reads the order number and amount from the launching intent
 * and shows a 15-minute countdown that finishes the activity when it reaches zero. The user picks
 * one of two pay types, and confirming posts token, order number and pay type to the reserve-pay
 * endpoint. Payment results arrive as WChatMessage events on the main thread; each shows a toast
 * and then posts a delayed message to resultHandler. The countdown loop is shared state between
 * updateCountdown and CountdownHandler, and onDestroy stops it.
 */
package com.cydanor.ui.lala.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.constants.ApiUrls;
import com.cydanor.constants.AppConstants;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.AlipayData;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.WChatMessage;
import com.cydanor.entity.WxPaySign;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.DateUtils;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.http.HttpClient;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LalaAppointmentOrderPayActivity extends BaseActivity {

    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.iv_ali)
    ImageView ivAli;
    @BindView(R.id.iv_wechat)
    ImageView ivWechat;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.top_view)
    View topView;

    String payType = "1";//1支付宝支付 2微信支付
    String amount;
    String orderNo;
    private CountdownHandler countdownHandler;

    private int remainingSeconds = 60 * 15; // 倒计时时间15分钟
    /**
     * Gates rescheduling in CountdownHandler: while it is false, a tick with time left does
     * nothing, and the loop ends.
     */
    private boolean counting = false;

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.c(topView)
                .c(false)
                .g();
    }

    @Override
    public void initView() {
        titleTitle.setText(getString(R.string.place_order));
        // Alipay starts selected to match the default payType of "1".
        ivAli.setSelected(true);
        orderNo = getIntent().getStringExtra("order");
        amount = getIntent().getStringExtra("amount");
        tvAmount.setText("¥" + amount);
        tvPrice.setText(amount);

        // Must exist before updateCountdown runs, because that method posts to it; with the
        // no-argument constructor it uses the Looper of the thread running initView.
        countdownHandler = new CountdownHandler();
        // Shows the full 900 seconds first; updateCountdown then drops it to 899 at once, so the
        // display changes before any delay has passed.
        tvTime.setText(String.format(getString(R.string.pay_time), DateUtils.formatMinutesSeconds(remainingSeconds)));
        counting = true;
        updateCountdown();

        wxApi = WXAPIFactory.createWXAPI(getApplicationContext(), AppConstants.wxAppId);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {

    }

    /**
     * Decrements, redraws and schedules the next what=1 message in 1000 ms, and CountdownHandler
     * calls back here to form the loop. Trace from 900: initView leaves 899, each tick removes one
     * more, and the tick that finds 0 finishes the activity, about 900 seconds after start.
     */
    private void updateCountdown() {
        //更新剩余时间
        remainingSeconds--;

        final String countdownText = String.format(getString(R.string.pay_time), DateUtils.formatMinutesSeconds(remainingSeconds));
        tvTime.setText(countdownText);

        //1秒钟执行一次倒计时
        countdownHandler.sendEmptyMessageDelayed(1, 1000);

    }

    /**
     * Inner, non-static class, so it reads remainingSeconds and counting directly from the
     * activity. The activity finishes only when the count is 0, not when counting is false.
     */
    public class CountdownHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (remainingSeconds > 0) {
                    if (counting) {
                        updateCountdown();
                    }
                } else {
                    finish();
                }

            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        counting = false;
        countdownHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

    IWXAPI wxApi;
    AlipayData alipayData;
    WxPaySign wxPaySign;

    @SuppressLint("HandlerLeak")
    final Handler mHandler = new LalaPayResultHandler(this);


    /**
     * EventBus delivers this on the main thread. Code 200 shows payment_failed and code 100 shows
     * payment_success, and each then sends a different message to resultHandler after 500 ms; any
     * other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WChatMessage wChatMessage) {
        if (wChatMessage.getCode() == 200) {
            //支付失败
            ToastUtil.showShortToast(this, R.string.payment_failed);
            resultHandler.sendEmptyMessageDelayed(546, 500);
        } else if (wChatMessage.getCode() == 100) {
            //支付成功
            ToastUtil.showShortToast(this, R.string.payment_success);
            resultHandler.sendEmptyMessageDelayed(273, 500);
        }
    }

    /**
     * Shows the loading dialog before posting; the request carries this class name as its tag, and
     * LalaPayHttpCallback receives the activity.
     */
    public void submitOrder(HashMap<String, String> maps) {
        loadingHelper.show(getString(R.string.payments));
        HttpClient.post(this, "LalaAppointmentOrderPayActivity", ApiUrls.reservePayUrl, maps, new LalaPayHttpCallback(this));
    }

    /**
     * Logs the URL, then runs LalaAlipayRunnable on a new thread, so this method returns
     * immediately.
     */
    public void payWithAlipay(final String url) {
        Log.e("TAG", "payV2: " + url);
        Runnable authRunnable = new LalaAlipayRunnable(this, url);

        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    /**
     * Field initializers run during construction, so this handler exists before any payment event
     * can arrive.
     */
    final Handler resultHandler = new LalaPayNavigationHandler(this);

    @OnClick({R.id.title_back, R.id.rl_ali, R.id.rl_wechat, R.id.rl_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;

            case R.id.rl_ali:
                // Icon selection and payType change together, so the highlighted option is always
                // the one confirm sends.
                ivAli.setSelected(true);
                ivWechat.setSelected(false);
                payType = "1";
                break;
            case R.id.rl_wechat:
                ivAli.setSelected(false);
                ivWechat.setSelected(true);
                payType = "2";
                break;
            case R.id.rl_confirm:
                // For example, with WeChat selected the map holds the session token, the intent's
                // order number and pay_type "2".
                HashMap<String, String> maps=new HashMap<>();
                maps.put("token", UserSession.getToken());
                maps.put("order_no",orderNo);
                maps.put("pay_type", payType);
                submitOrder(maps);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lalaappointorderpay;
    }
}
