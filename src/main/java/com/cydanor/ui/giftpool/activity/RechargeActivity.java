/*
 * Lets the user top up a balance by Alipay or WeChat Pay, with payType holding the chosen method.
 * initView creates the WeChat API and the presenter and wires the amount field and pay button to
 * their own watcher and listener. initData asks the presenter for a WeChat quota. showAlipay
 * passes the sign string to startAlipayPay, which pays on a background thread and hands the result
 * to mHandler. showWxPay sends a PayReq to WeChat, whose outcome arrives later as a WChatMessage
 * event that schedules a delayed message on resultHandler.
 */
package com.cydanor.ui.giftpool.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.constants.AppConstants;
import com.cydanor.entity.AlipayData;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.WChatMessage;
import com.cydanor.entity.WxPaySign;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.mine.presenter.RechargePresenter;
import com.cydanor.ui.mine.view.PaymentView;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.http.HttpClient;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 充值界面
 */
public class RechargeActivity extends BaseActivity implements PaymentView {

    @BindView(R.id.title_back)
    TextView titleBack;
    @BindView(R.id.iv_ali)
    ImageView ivAli;
    @BindView(R.id.iv_wechat)
    ImageView ivWechat;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.tv_input_tip)
    TextView mTvInputTip;
    @BindView(R.id.btn_pay)
    Button mBtnPay;
    RechargePresenter presenter;
    /**
     * "1" means Alipay and "2" WeChat, as set in onClick; it starts as "1" to match the Alipay
     * icon selected in initView.
     */
    String payType = "1";
    /**
     * Receives message code 1 carrying the Alipay result map from the thread started in
     * startAlipayPay.
     */
    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new RechargePayHandler(this);
    /**
     * Created in initView, so isWeChatInstalled and showWxPay rely on initView having run first.
     */
    private IWXAPI wxApi;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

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
        wxApi = WXAPIFactory.createWXAPI(getApplicationContext(), AppConstants.wxAppId);
        titleTitle.setText(getString(R.string.charge));
        presenter = new RechargePresenter(this);
        ivAli.setSelected(true);/*默认支付宝支付*/
        etMoney.addTextChangedListener(new RechargeMoneyWatcher(this));
        mBtnPay.setOnClickListener(new RechargeInputListener(this));
    }

    @Override
    public void initData() {
        // The tag string equals the class's simple name, which onDestroy uses to cancel requests.
        presenter.loadWeChatQuota("RechargeActivity");
    }

    @OnClick({R.id.title_back, R.id.iv_ali, R.id.iv_wechat})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.iv_ali:
                payType = "1";
                ivAli.setSelected(true);
                ivWechat.setSelected(false);
                break;
            case R.id.iv_wechat:
                // A failed check returns before payType or the icons change, so the previous
                // method stays selected.
                if (!isWeChatInstalled(RechargeActivity.this)) {
                    ToastUtil.showToastAlways(RechargeActivity.this,
                            "您未安装最新版本微信，不支持微信支付，请安装或升级微信版本");
                    return;
                }
                payType = "2";
                ivAli.setSelected(false);
                ivWechat.setSelected(true);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending HTTP requests tagged "RechargeActivity" so their callbacks stop once the
        // screen is gone.
        HttpClient.cancelTag(RechargeActivity.class.getSimpleName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WChatMessage event) {
        // Per the existing comments 200 is failure and 100 is success; any other code does
        // nothing. Messages 546 and 273 reach resultHandler after 500 ms.
        if (event.getCode() == 200) {/*微信支付失败*/
            ToastUtil.showShortToast(RechargeActivity.this, R.string.payment_failed);
            resultHandler.sendEmptyMessageDelayed(546, 500);
        } else if (event.getCode() == 100) {/*微信支付成功*/
            ToastUtil.showShortToast(RechargeActivity.this, R.string.payment_success);
            resultHandler.sendEmptyMessageDelayed(273, 500);
        }
    }

    @Override
    public void showLoading() {
        progressDialog.a();
    }

    @Override
    public void showPayFailure(String message) {
        ToastUtil.showToastAlways(RechargeActivity.this, message);
    }

    @Override
    public void showPayCancel(String message) {
        // Stores the received string through UserSession.setWeChatLessMoney and logs it; nothing
        // is shown to the user.
        UserSession.setWeChatLessMoney(message);
        Log.e("RechargeActivity", "weChatLessMoney: " + message);
    }

    @Override
    public void showPayProcessing(String message) {
        // Clears the amount field before showing the message.
        etMoney.setText("");
        ToastUtil.showToastAlways(RechargeActivity.this, message);
    }

    @Override
    public void showAlipay(String tag, boolean success, @Nullable AlipayData data) {
        // A failed request and a missing body both end here with the generic failure toast.
        if (!success || data == null) {
            ToastUtil.showShortToast(RechargeActivity.this, R.string.payment_failed);
            return;
        }
        // Only the nested sign string is passed on, so data.getData() must be non-null at this
        // point.
        startAlipayPay(data.getData().getSign());
    }

    @Override
    public void hideLoading() {
        progressDialog.c();
    }

    @Override
    public void showError(int res) {
        ToastUtil.showToastAlways(RechargeActivity.this, getString(res));
    }

    @Override
    public void showWxPay(String tag, boolean success, @Nullable WxPaySign data) {
        if (!success || data == null) {
            ToastUtil.showShortToast(RechargeActivity.this, R.string.payment_failed);
            return;
        }
        final PayReq request = new PayReq();

        request.appId = data.getData().getAppid();
        request.partnerId = data.getData().getPartnerid();
        request.prepayId = data.getData().getPrepayid();
        request.nonceStr = data.getData().getNoncestr();
        // The numeric timestamp becomes a string by appending "", since PayReq holds its fields as
        // strings.
        request.timeStamp = data.getData().getTimestamp() + "";
        request.packageValue = data.getData().getPackageX();
        request.sign = data.getData().getSign();

        // No result comes back from this call; onMessageEvent handles the outcome when a
        // WChatMessage event arrives.
        wxApi.sendReq(request);
    }

    /**
     * 跳转支付宝支付界面
     */
    public void startAlipayPay(String orderInfo) {
        Log.e("TAG", "payV2: " + orderInfo);
        // payV2 blocks until the Alipay flow finishes, so it runs on its own thread, and the
        // result map is posted to mHandler as message code 1.
        Runnable payRunnable = () -> {
            com.alipay.sdk.app.PayTask _payTask = new com.alipay.sdk.app.PayTask(RechargeActivity.this);
            Map<String, String> result = _payTask.payV2(orderInfo, true);
            Log.i("msp", result.toString());

            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        // Each call starts a new thread.
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 检测微信是否安装
     */
    public boolean isWeChatInstalled(Context context) {
        // The fixed number is the minimum supported API level; if either check fails, the method
        // scans installed packages for "com.tencent.mm", so finding the package by name alone also
        // returns true.
        boolean isWXAppInstalled = wxApi.isWXAppInstalled() && wxApi.getWXAppSupportAPI() >= 570425345;
        if (!isWXAppInstalled) {
            final PackageManager packageManager = context.getPackageManager();
            final List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
            // A null package list yields false.
            if (pinfo != null) {
                for (int i = 0; i < pinfo.size(); i++) {
                    if (pinfo.get(i).packageName.equals("com.tencent.mm")) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Declared after the methods but still built when the activity is constructed; it receives the
     * 546 and 273 messages from onMessageEvent.
     */
    final Handler resultHandler = new RechargeResultHandler(this);

}
