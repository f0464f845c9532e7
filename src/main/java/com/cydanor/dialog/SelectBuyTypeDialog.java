/*
 * Lets the user choose between two payment channels for a goods order, sends the order to the
 * server and then launches the chosen payment SDK. Before the dialog is shown, the caller sets the
 * goods data, the quantity and the VIP flag. initData4 creates the WeChat API handle and attaches
 * the submit listener. The icon taps store payType, and submitOrder sends it with the order.
 * startAlipay and startWechatPay turn a signed server reply into an SDK call. The Alipay result
 * returns through payResultHandler, and WChatMessage events schedule delayed messages on
 * delayHandler.
 */
package com.cydanor.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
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
import com.cydanor.entity.GoodsInfoBean;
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

public class SelectBuyTypeDialog extends BaseDialogFragment {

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
     * Stays null until a channel icon is tapped: iv_ali sets "1" and iv_wechat sets "2".
     * submitOrder sends whatever value is current.
     */
    String payType;
    private String source, remark, orderTitle, couponId;
    /**
     * Defaults to 1 unless setQuantity changes it. It multiplies the unit price in submitOrder and
     * is also sent as text.
     */
    private int quantity = 1;
    BuyTypeListener listener;
    private IWXAPI wxApi;

    private GoodsInfoBean.DataBean goodsData;
    private boolean vipOrder;

    /**
     * Receives the map returned by PayTask as a message with what = 1, posted from the worker
     * thread that startAlipay starts.
     */
    @SuppressLint("HandlerLeak")
    private final Handler payResultHandler = new PayResultHandler(this);
    /**
     * Receives the messages that onMessageEvent schedules 500 ms after a result code arrives.
     */
    final Handler delayHandler = new PayStatusHandler(this);

    @Override
    protected int getLayoutId() {
        return R.layout.select_buytype_dialog;
    }

    /**
     * Requires setGoodsData first; otherwise goodsData is null and this throws. The total is the
     * unit price parsed as a double times quantity, turned into text by concatenation: price
     * "12.5" with quantity 2 gives "25.0". A price that is not a number makes parseDouble throw
     * NumberFormatException before any request goes out. The order type argument is "2" for a VIP
     * order and "1" otherwise.
     */
    final void submitOrder() {
        double price = Double.parseDouble(goodsData.getPrice());
        double quantityDouble = quantity;
        String total_price = (price * quantityDouble) + "";
        String id = goodsData.getId();
        ShopApi.submitOrder(SelectBuyTypeDialog.class.getSimpleName(), payType, total_price, id, quantity + "",//这里对quantity进行了转型
                goodsData.getUser_id(), vipOrder ? "2" : "1", source, remark, orderTitle, couponId, false, "0", new SelectBuyTypePayCallback(this));
    }


    public void setVipOrder(boolean vipOrder) {
        this.vipOrder = vipOrder;
    }

    /**
     * Runs on the main thread for each WChatMessage posted while this dialog is subscribed. Code
     * 200 shows the payment_failed toast and code 100 shows payment_success. Each then queues its
     * own message number on delayHandler after 500 ms, and any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WChatMessage messageEvent) {
        if (messageEvent.getCode() == 200) {
            ToastUtil.showShortToast(BaseApplication.getInstance(), R.string.payment_failed);
            delayHandler.sendEmptyMessageDelayed(546, 500);
        } else if (messageEvent.getCode() == 100) {
            ToastUtil.showShortToast(BaseApplication.getInstance(), R.string.payment_success);
            delayHandler.sendEmptyMessageDelayed(273, 500);
        }
    }

    @Override
    public void handleRefreshToken(RefreshToken refreshToken) {

    }


    /**
     * The size is applied in onStart, once the dialog window exists. The width is 275 dp converted
     * to pixels for this screen, and the height wraps the content.
     */
    @Override
    public void onStart() {
        super.onStart();
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.width = DensityUtils.dp2px(activity, 275.0F);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(lp);


    }


    /**
     * Choosing a channel marks only its own icon as selected, so the two stay exclusive. If
     * isWechatInstalled returns false, WeChat is refused with a toast and payType and the
     * selection stay unchanged. The cancel icon only dismisses the dialog.
     */
    @OnClick({R.id.iv_ali, R.id.iv_wechat, R.id.iv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_ali:
                payType = "1";
                ivAli.setSelected(true);
                ivWechat.setSelected(false);
                break;
            case R.id.iv_wechat:
                boolean wechatInstalled = isWechatInstalled(getContext());
                if (!wechatInstalled) {
                    ToastUtil.showToastAlways(getContext(), "您未安装最新版本微信，不支持微信支付，请安装或升级微信版本");
                    return;
                }
                payType = "2";
                ivAli.setSelected(false);
                ivWechat.setSelected(true);
                break;
            case R.id.iv_cancle:
                dismiss();
                break;
        }
    }

    @Override
    public void initData4() {
        wxApi = WXAPIFactory.createWXAPI(BaseApplication.getInstance(), AppConstants.wxAppId);
        mTvPay.setOnClickListener(new SelectBuyTypeDialogTimerListener(this));
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }


    public void showPaymentsTip() {
        progressDialog.show(getString(R.string.payments));
    }

    public void setGoodsData(GoodsInfoBean.DataBean goodsData) {
        this.goodsData = goodsData;
    }


    /**
     * The sign field of the reply is passed whole to PayTask.payV2, which blocks until the payment
     * flow ends, so the call runs on a new thread. The result is not handled here; it is posted to
     * payResultHandler.
     */
    void startAlipay(AlipayData data) {
        final String orderInfo = data.getData().getSign();   // 订单信息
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
     * Copies each signed field of the reply into a PayReq unchanged, except the timestamp, which
     * is turned into text. sendReq only hands the request to the WeChat app, so no payment outcome
     * is returned here.
     */
    void startWechatPay(WxPaySign data) {
        PayReq request = new PayReq();
        request.appId = data.getData().getAppid();
        request.partnerId = data.getData().getPartnerid();
        request.prepayId = data.getData().getPrepayid();
        request.nonceStr = data.getData().getNoncestr();
        request.timeStamp = data.getData().getTimestamp() + "";
        request.packageValue = data.getData().getPackageX();
        request.sign = data.getData().getSign();
        wxApi.sendReq(request);
    }

    /**
     * First asks the SDK whether the app is installed and reports a supported API level of at
     * least 0x22000001. If that fails, it scans the installed packages for com.tencent.mm and
     * returns true on a match, so an installed app can pass even when the SDK check fails.
     * Reaching the last line means both checks failed, so it returns false.
     */
    public boolean isWechatInstalled(Context context) {
        boolean isWXAppInstalledAndSupported = wxApi.isWXAppInstalled() && wxApi.getWXAppSupportAPI() >= 0x22000001;
        if (isWXAppInstalledAndSupported) {
            return true;
        }
        List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0);
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String pn = packageInfos.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return isWXAppInstalledAndSupported;
    }


    public void hideLoading() {
        progressDialog.dismiss();
    }

    public interface BuyTypeListener {
        void onDismiss();

        void onPay();
    }

    public void setDismissListener(BuyTypeListener listener) {
        this.listener = listener;
    }

}
