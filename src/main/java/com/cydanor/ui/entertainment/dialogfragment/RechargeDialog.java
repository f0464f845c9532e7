/*
 * Dialog for topping up a balance. The user enters an amount and chooses Alipay ("1", the default)
 * or WeChat ("2"); btn_pay sends both to RechargePresenter.recharge. The presenter answers through
 * the PaymentView callbacks. showAlipay runs the Alipay SDK on a background thread, whose result
 * goes to payHandler; showWxPay builds a PayReq and sends it through the WeChat API created in
 * initData4. WeChat outcomes arrive as WChatMessage events and reach messageHandler after 500 ms.
 * onDestroy cancels requests tagged with className and posts LiveMsg(2).
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.gyf.barlibrary.ImmersionBar;
import com.cydanor.R;
import com.cydanor.base.BaseApplication;
import com.cydanor.base.BaseDialogFragment;
import com.cydanor.constants.AppConstants;
import com.cydanor.entity.AlipayData;
import com.cydanor.entity.LiveMsg;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.WChatMessage;
import com.cydanor.entity.WxPaySign;
import com.cydanor.ui.mine.presenter.RechargePresenter;
import com.cydanor.ui.mine.view.PaymentView;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.http.HttpClient;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RechargeDialog extends BaseDialogFragment implements PaymentView {
    @BindView(R.id.title_back)
    TextView titleBack;
    @BindView(R.id.iv_ali)
    ImageView ivAli;
    @BindView(R.id.iv_wechat)
    ImageView ivWechat;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title_title)
    TextView titleTitle;
    /**
     * Payment method code given to recharge: "1" while the Alipay icon is selected (also the
     * initial value), "2" for WeChat.
     */
    String payType = "1";
    @SuppressLint("HandlerLeak")
    private final Handler payHandler = new RechargePayHandler(this);
    /**
     * Created in initData4; showWxPay needs it set before a WeChat order arrives.
     */
    private IWXAPI wxApi;
    RechargePresenter rechargePresenter;

    @Override
    public void initView2() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    public void showLoading() {
        progressDialog.showDialog();
    }

    @Override
    public void hideLoading() {
        progressDialog.dismissDialog();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar immersionBar = this.immersionBar;
        immersionBar.c(toolbar);
        immersionBar.c(false);
        immersionBar.g();
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void showError(int stringId) {
        Activity activity = getActivity();
        // Returns early when the host activity is gone, finishing or destroyed, so no toast is
        // attempted against it.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        ToastUtil.showToastAlways(activity, getString(stringId));

    }

    @Override
    public void showPayFailure(String info) {
        ToastUtil.showToastAlways(getContext(), info);
    }

    @Override
    public void showPayCancel(String info) {

    }

    @Override
    public void showPayProcessing(String info) {
        ToastUtil.showToastAlways(getContext(), info);
    }

    @Override
    public void showAlipay(String message, boolean state, @Nullable AlipayData alipayData) {
        payByAlipay(alipayData.getData().getSign());
    }

    @OnClick({R.id.title_back, R.id.iv_wechat, R.id.iv_ali, R.id.btn_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                dismiss();
                break;
            case R.id.iv_ali:
                payType = "1";
                // Selecting one icon clears the other, so one icon always matches payType.
                ivAli.setSelected(true);
                ivWechat.setSelected(false);
                break;
            case R.id.iv_wechat:
                payType = "2";
                ivAli.setSelected(false);
                ivWechat.setSelected(true);
                break;
            case R.id.btn_pay:
                // The amount goes as the raw text of etMoney, unparsed, along with the current
                // payType and className, the same value that onDestroy passes to
                // HttpClient.cancelTag.
                rechargePresenter.recharge(className, etMoney.getText().toString(), payType);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending HTTP work is cancelled by className first; LiveMsg(2) is then posted on every
        // destroy.
        HttpClient.cancelTag((Object) className);
        EventBus.getDefault().post(new LiveMsg(2));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WChatMessage wChatMessage) {
        if (wChatMessage.getCode() == 200) {
            ToastUtil.showShortToast(getContext(), R.string.payment_failed);
            messageHandler.sendEmptyMessageDelayed(546, 500);
        } else if (wChatMessage.getCode() == 100) {
            ToastUtil.showShortToast(getContext(), R.string.payment_success);
            messageHandler.sendEmptyMessageDelayed(273, 500);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        window.setWindowAnimations(R.style.RightDialog);
    }

    @Override
    public void initData4() {
        titleTitle.setText(getString(R.string.charge));
        // The WeChat API is built on the application context, so it does not hold this dialog's
        // activity.
        wxApi = WXAPIFactory.createWXAPI(BaseApplication.getInstance(), AppConstants.wxAppId);
        rechargePresenter = new RechargePresenter(this);
        // Alipay is shown preselected to match payType's initial "1".
        ivAli.setSelected(true);
        etMoney.addTextChangedListener(new MoneyTextWatcher(this));
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow returns, so it runs on a new thread. Its result
     * map goes back to the main thread through payHandler as a message with what 1.
     */
    public void payByAlipay(String orderInfo) {
        Log.e("TAG", "payV2: " + orderInfo);

        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(getActivity());
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Log.i("msp", result.toString());

            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            payHandler.sendMessage(msg);
        };

        // The Alipay call runs off the main thread
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void showWxPay(String message, boolean state, @Nullable WxPaySign wxPaySign) {
        // Each field of the server-signed order is copied into a PayReq, and the numeric timestamp
        // becomes a string by concatenation. sendReq then hands the request to WeChat through
        // wxApi.
        PayReq request = new PayReq();
        request.appId = wxPaySign.getData().getAppid();
        request.partnerId = wxPaySign.getData().getPartnerid();
        request.prepayId = wxPaySign.getData().getPrepayid();
        request.nonceStr = wxPaySign.getData().getNoncestr();
        request.timeStamp = wxPaySign.getData().getTimestamp() + "";
        request.packageValue = wxPaySign.getData().getPackageX();
        request.sign = wxPaySign.getData().getSign();
        wxApi.sendReq(request);
    }

    @Override
    public void handleRefreshToken(RefreshToken bean) {

    }

    /**
     * Target of the delayed 546 and 273 messages from onMessageEvent. As a field initialised at
     * construction, it exists before any event can arrive.
     */
    final Handler messageHandler = new RechargeResultHandler(this);
}
