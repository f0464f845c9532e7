/*
 * Payment dialog for an order in which the user picks Alipay or WeChat; the submit button's click
 * goes to ShareGoodBuyCountdownTask, which is set in initData4. requestPayment sends payType and
 * orderId through ShopApi.payOrder, with ShareGoodBuyPayCallback receiving the answer.
 * payWithAlipay or payWithWechat then hands the signed data to the matching payment SDK. Alipay
 * results come back on payResultHandler, while WeChat results arrive as a WChatMessage event on
 * the main thread and turn into delayed messages on delayHandler. orderId is whatever setOrderId
 * last stored, and initData4 must run before any WeChat call because it creates wxApi.
 */
package com.cydanor.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.cydanor.R;
import com.cydanor.base.BaseApplication;
import com.cydanor.base.BaseDialogFragment;
import com.cydanor.constants.AppConstants;
import com.cydanor.entity.AlipayData;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.WChatMessage;
import com.cydanor.entity.WxPaySign;
import com.cydanor.ui.network.ShopApi;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShareGoodBuyDialog extends BaseDialogFragment {

    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.iv_ali)
    ImageView ivAli;
    @BindView(R.id.iv_wechat)
    ImageView ivWechat;
    @BindView(R.id.btn_submit)
    TextView mTvPay;

    /**
     * "1" means Alipay and "2" means WeChat; the value stays null until a method is picked, and
     * requestPayment refuses to send while it is null.
     */
    String payType;


    private IWXAPI wxApi;

    private String orderId;

    PayStatusListener payListener;

    @OnClick({R.id.iv_ali, R.id.iv_cancle, R.id.iv_wechat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_ali:
                payType = "1";
                ivAli.setSelected(true);
                ivWechat.setSelected(false);
                break;
            case R.id.iv_cancle:
                dismiss();
                break;
            case R.id.iv_wechat:
                // When the check fails, payType and the selected icons keep their previous state.
                if (!isWeChatInstalled(getContext())) {
                    ToastUtil.showToastAlways(getContext(), "您未安装最新版本微信，不支持微信支付，请安装或升级微信版本");
                    return;
                }
                payType = "2";
                ivAli.setSelected(false);
                ivWechat.setSelected(true);
                break;
        }
    }


    @SuppressLint("HandlerLeak")
    private final Handler payResultHandler = new ShareGoodBuyPayHandler(this);

    /**
     * 发起请求支付
     */
    final void requestPayment() {
        // Uses whatever payType and orderId are set at the moment of the call. Only payType is
        // checked here.
        if (payType == null) {
            dismissLoading();
            ToastUtil.showToastAlways(getContext(), "请选择支付方式");
            return;
        }
        ShopApi.payOrder("ShareGoodBuyDialog", payType, orderId
                , new ShareGoodBuyPayCallback(this));
    }

    /**
     * Receives the delayed messages 546 and 273 that onMessageEvent sends.
     */
    final Handler delayHandler = new ShareGoodBuyMessageHandler(this);

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WChatMessage event) {
        // Any other code shows no toast and schedules nothing; the handler gets its message 500 ms
        // after the toast.
        if (event.getCode() == 200) {
            //支付失败
            ToastUtil.showShortToast(BaseApplication.getInstance(), R.string.payment_failed);
            delayHandler.sendEmptyMessageDelayed(546, 500);
        } else if (event.getCode() == 100) {
            //成功
            ToastUtil.showShortToast(BaseApplication.getInstance(), R.string.payment_success);
            delayHandler.sendEmptyMessageDelayed(273, 500);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.select_buytype_dialog;
    }

    //自定义dialog大小
    @Override
    public void onStart() {
        super.onStart();
        // getDialog is set by the time onStart runs; the width is fixed at 275 dp converted to
        // pixels, and the height follows the content.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = DensityUtils.dp2px(activity, 275.0F);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Override
    public void handleRefreshToken(RefreshToken refreshToken) {

    }

    @Override
    public void initData4() {
        // isWeChatInstalled and payWithWechat both dereference wxApi, so they fail if called
        // before this runs.
        wxApi = WXAPIFactory.createWXAPI(BaseApplication.getInstance(), AppConstants.wxAppId);
        mTvPay.setOnClickListener(new ShareGoodBuyCountdownTask(this));
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void showPayingTip() {
        progressDialog.show(getString(R.string.payments));
    }

    /**
     * 支付宝支付
     */
    void payWithAlipay(AlipayData data) {
        // The sign field of the response is passed whole to payV2 as the order info.
        final String orderInfo = data.getData().getSign();
        // payV2 blocks until the Alipay flow finishes, so it runs on a new thread and reports back
        // through payResultHandler; the argument true asks the SDK to show its loading view.
        Runnable payRunnable = () -> {

            PayTask alipay = new PayTask(getActivity());
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Log.i("msp", result.toString());

            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            payResultHandler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 微信支付
     */
    void payWithWechat(WxPaySign data) {
        PayReq req = new PayReq();
        req.appId = data.getData().getAppid();
        req.partnerId = data.getData().getPartnerid();
        req.prepayId = data.getData().getPrepayid();
        req.nonceStr = data.getData().getNoncestr();
        // Concatenation converts the timestamp to the String that PayReq.timeStamp holds.
        req.timeStamp = data.getData().getTimestamp() + "";
        req.packageValue = data.getData().getPackageX();
        req.sign = data.getData().getSign();
        wxApi.sendReq(req);
    }



    /**
     * 判断微信是否安装
     */
    public boolean isWeChatInstalled(Context context) {
        boolean bIsWeChatInstalled;
        // WeChat counts as installed only if the API reports the app and a support level of at
        // least 0x22000001; otherwise the package list is scanned, and finding com.tencent.mm
        // alone is then enough.
        bIsWeChatInstalled = wxApi.isWXAppInstalled()&& wxApi.getWXAppSupportAPI() >= 0x22000001;

        if (!bIsWeChatInstalled) {
            final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
            final List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
            if (pinfo != null) {
                for (int i = 0; i < pinfo.size(); i++) {
                    final String pn = pinfo.get(i).packageName;
                    if (pn.equals("com.tencent.mm")) {
                        bIsWeChatInstalled = true;
                        break;
                    }
                }

            }
        }
        return bIsWeChatInstalled;
    }

    public void dismissLoading() {
        progressDialog.dismiss();
    }

    public void setDismissListener(PayStatusListener dismissListener) {
        this.payListener = dismissListener;
    }

    public interface PayStatusListener {
        void onPaySuccess();
        void onPayError();
    }
}
