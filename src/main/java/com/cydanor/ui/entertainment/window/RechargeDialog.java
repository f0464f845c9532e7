/*
 * Recharge dialog that takes an amount, lets the user choose Alipay or WeChat, and asks
 * RechargePresenter to create the order. Tapping a payment row sets payType and toggles the check
 * marks. The pay button checks the input, and checks that WeChat is installed, before it calls
 * recharge. Alipay replies are paid on a background thread through RechargePayRunnable, WeChat
 * replies are sent as a PayReq through wxApi, and WeChat results arrive as WChatMessage events
 * that are passed on to successHandler.
 */
package com.cydanor.ui.entertainment.window;

import android.annotation.SuppressLint;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cydanor.R;
import com.cydanor.base.BaseApplication;
import com.cydanor.base.BaseDialogFragment;
import com.cydanor.constants.AppConstants;
import com.cydanor.entity.AlipayData;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.WChatMessage;
import com.cydanor.entity.WxPaySign;
import com.cydanor.ui.mine.presenter.RechargePresenter;
import com.cydanor.ui.mine.view.PaymentView;
import com.cydanor.utils.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RechargeDialog extends BaseDialogFragment implements PaymentView {

    @BindView(R.id.fl_root)
    FrameLayout mFlRoot;
    @BindView(R.id.rl_content)
    RelativeLayout mRlContent;
    @BindView(R.id.et_amount)
    EditText mEtAmount;
    @BindView(R.id.iv_check_alipay)
    ImageView mIvCheckAlipay;
    @BindView(R.id.iv_check_wechat)
    ImageView mIvCheckWechat;
    @BindView(R.id.tv_pay)
    TextView mTvPay;
    @BindView(R.id.rl_alipay)
    RelativeLayout mRlAlipay;
    @BindView(R.id.rl_wechat)
    RelativeLayout mRlWechat;
    @BindView(R.id.iv_back)
    ImageView mIvBack;


    private RechargePresenter presenter;
    /**
     * "1" selects Alipay and "2" selects WeChat. It starts as Alipay and is changed only by the
     * two row click listeners.
     */
    private String payType = "1";
    /**
     * Created in initView2, and used only to send WeChat pay requests.
     */
    private IWXAPI wxApi;


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_sel_recharge;
    }

    @Override
    protected void initView2() {
        // 用微信 AppID 创建 IWXAPI
        wxApi = WXAPIFactory.createWXAPI(BaseApplication.getInstance(), AppConstants.wxAppId);
        // The dialog passes itself as the presenter's PaymentView, so the results come back
        // through the PaymentView methods of this class.
        presenter = new RechargePresenter(this);
    }

    /**
     * Returns true only if a package named com.tencent.mm is installed, compared without regard to
     * case. It returns false when there is no package manager, no package list, or no match.
     */
    public boolean getDefaultTag() {
        // 先检测是否装微信
        PackageManager pm = getActivity().getPackageManager();
        if (pm == null)
            return false;
        List<PackageInfo> pinfo = pm.getInstalledPackages(0);

        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                if (pinfo.get(i).packageName.equalsIgnoreCase("com.tencent.mm"))
                    return true;
            }
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WChatMessage msg) {
        if (msg.getCode() == 200) {
            ToastUtil.showShortToast(activity, R.string.payment_failed);
            // The message reaches successHandler 500 ms after the toast appears.
            successHandler.sendEmptyMessageDelayed(546, 500);
        } else if (msg.getCode() == 100) {
            ToastUtil.showShortToast(activity, R.string.payment_success);
            successHandler.sendEmptyMessageDelayed(273, 500);
        }
    }

    @Override
    protected void initData4() {
        mRlAlipay.setOnClickListener(v -> {
            mIvCheckAlipay.setVisibility(View.VISIBLE);
            mIvCheckWechat.setVisibility(View.GONE);
            payType = "1";
        });
        mRlWechat.setOnClickListener(v -> {
            mIvCheckAlipay.setVisibility(View.GONE);
            mIvCheckWechat.setVisibility(View.VISIBLE);
            payType = "2";
        });

        mIvBack.setOnClickListener(view -> dismiss());

        // This empty listener makes the content area consume taps, so only taps outside it reach
        // mFlRoot and dismiss the dialog.
        mRlContent.setOnClickListener(view -> {
        });
        mFlRoot.setOnClickListener(view -> dismiss());

        // AmountTextWatcher watches every edit to the amount field, with this dialog as its owner.
        mEtAmount.addTextChangedListener(new AmountTextWatcher(this));

        mTvPay.setOnClickListener(view -> {
            String amount = mEtAmount.getText().toString();
            // Only an empty field is rejected here. The text is passed on exactly as typed.
            if (TextUtils.isEmpty(amount)) {
                ToastUtil.showToastAlways(activity, "请输入充值金额");
                return;
            }
            // The install check applies only to WeChat, because Alipay never calls getDefaultTag.
            if ("2".equals(payType) && !getDefaultTag()) {
                ToastUtil.showToastAlways(activity, "请先安装微信客户端");
                return;
            }

            // The fixed tag "RechargeDialog" goes to the presenter together with the typed amount
            // and the current payType.
            presenter.recharge("RechargeDialog", amount, payType);
        });
    }

    /**
     * Each call starts a new thread, so the signed order string is processed away from the calling
     * thread.
     */
    public void payWithAlipay(String orderInfo) {
        Log.e("TAG", "payV2: " + orderInfo);
        Runnable payRunnable = new RechargePayRunnable(this, orderInfo);
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void showError(int resId) {
        ToastUtil.showToastAlways(activity, getString(resId));
    }

    @Override
    public void showLoading() {
        progressDialog.showLoading();
    }

    @Override
    public void handleRefreshToken(RefreshToken data) {

    }

    @Override
    public void showAlipay(String tag, boolean cached, @Nullable AlipayData response) {
        payWithAlipay(response.getData().getSign());
    }

    @Override
    public void showWxPay(String tag, boolean cached, @Nullable WxPaySign response) {
        // The request is filled from the server's prepay data. The timestamp is turned into a
        // string, because the PayReq field is a String.
        PayReq request = new PayReq();
        request.appId = response.getData().getAppid();
        request.partnerId = response.getData().getPartnerid();
        request.prepayId = response.getData().getPrepayid();
        request.nonceStr = response.getData().getNoncestr();
        request.timeStamp = response.getData().getTimestamp() + "";
        request.packageValue = response.getData().getPackageX();
        request.sign = response.getData().getSign();
        wxApi.sendReq(request);
    }

    @Override
    public void showPayFailure(String errorMsg) {
        ToastUtil.showToastAlways(activity, errorMsg);
    }

    @Override
    public void showPayProcessing(String result) {
        ToastUtil.showToastAlways(activity, result);
    }

    @Override
    public void showPayCancel(String result) {

    }

    @Override
    public void hideLoading() {
        progressDialog.hideLoading();
    }

    @SuppressLint("HandlerLeak")
    final Handler alipayHandler = new PayResultHandler(this);
    /**
     * alipayHandler and successHandler are created together with the dialog, and both are given
     * this instance.
     */
    final Handler successHandler = new RechargeHandler(this);
}
