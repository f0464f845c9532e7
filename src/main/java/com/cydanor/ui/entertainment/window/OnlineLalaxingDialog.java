/*
 * Dialog fragment that shows online hosts in a paged four-column grid and then runs a booking and
 * payment flow. Tapping a host loads its detail and the category list and opens the appointment
 * panel (step 1). Submitting with a chosen subject asks the pay presenter to create an order;
 * showMessage2 stores the returned id and opens the pay-order panel (step 2) with a 15-minute
 * countdown. The pay button sends orderId and payType to the presenter. Alipay results come back
 * through PayRunnable and PayHandler, WeChat results through EventBus, and both post 273 or 546 to
 * onlineLalaxingHandler after 500 ms.
 */
package com.cydanor.ui.entertainment.window;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.R;
import com.cydanor.base.BaseApplication;
import com.cydanor.base.BaseDialogFragment;
import com.cydanor.constants.AppConstants;
import com.cydanor.entity.AlipayData;
import com.cydanor.entity.CategoryBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.WChatMessage;
import com.cydanor.entity.WxPaySign;
import com.cydanor.ui.entertainment.activity.contract.LalaView;
import com.cydanor.ui.entertainment.activity.presenter.LinkmicManager;
import com.cydanor.ui.entertainment.adapter.OnlineLalaxingAdapter;
import com.cydanor.ui.entertainment.adapter.PartyTypeTitleAdapter;
import com.cydanor.ui.home.activity.presenter.PayPresenter;
import com.cydanor.ui.home.activity.view.PaymentCallback;
import com.cydanor.ui.home.dialog.ZhifuSuccessDialog;
import com.cydanor.ui.lala.activity.LalaInfoActivity;
import com.cydanor.ui.lala.entity.LalaDetailBean;
import com.cydanor.ui.lala.entity.LalaOnlineBean;
import com.cydanor.ui.mine.activity.ChatActivity;
import com.cydanor.utils.DateUtils;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OnlineLalaxingDialog extends BaseDialogFragment implements PaymentCallback, LalaView {

    /**
     * Avatar on the appointment panel, copied from the civ image of the tapped grid cell.
     */
    @BindView(R.id.lalaxing_appointment_userIcon)
    ImageView muserIcon;
    @BindView(R.id.btn_chat)
    Button mBtnChat;

    /**
     * Set by showMessage2 from the order-creation reply; later passed to payOrderWithStatus and
     * ZhifuSuccessDialog.
     */
    String orderId;


    @BindView(R.id.fl_back)
    FrameLayout mFlBack;

    @BindView(R.id.iv_title)
    ImageView mIvTitle;

    @BindView(R.id.rl_wallet)
    RelativeLayout mRlWallet;

    @BindView(R.id.rl_alipay)
    RelativeLayout mRlAlipay;

    @BindView(R.id.rl_wechat)
    RelativeLayout mRlWechat;

    @BindView(R.id.tv_appointment)
    TextView mTvAppointment;

    @BindView(R.id.rl_party_subject)
    RelativeLayout mRlPartySubject;

    @BindView(R.id.rl_appear_time)
    RelativeLayout mRlAppearTime;

    @BindView(R.id.tv_pay_timer)
    TextView mTvPayTimer;

    @BindView(R.id.tv_pay_price)
    TextView mTvPayPrice;

    @BindView(R.id.tv_party_subject)
    TextView mTvPartySubject;

    @BindView(R.id.tv_appear_price)
    TextView mTvAppearPrice;

    @BindView(R.id.tv_actual_amount)
    TextView mTvActualAmount;

    @BindView(R.id.tv_appear_time)
    TextView mTvAppearTime;

    @BindView(R.id.rv_party_subject)
    RecyclerView mRvPartySubject;

    @BindView(R.id.rv_appear_time)
    RecyclerView mRvAppearTime;

    @BindView(R.id.ll_pay_order)
    LinearLayout mLlPayOrder;

    @BindView(R.id.iv_check_wallet)
    ImageView mIvCheckWallet;

    @BindView(R.id.iv_check_alipay)
    ImageView mIvCheckAlipay;

    @BindView(R.id.iv_check_wechat)
    ImageView mIvCheckWechat;

    @BindView(R.id.ll_pay)
    LinearLayout mLlPay;

    @BindView(R.id.ll_pay_success)
    LinearLayout mLLPaySuccess;

    @BindView(R.id.ll_order_info)
    RelativeLayout mllOrderInfo;

    @BindView(R.id.rl_appointment)
    RelativeLayout mRlAppointment;
    @BindView(R.id.rl_root)
    RelativeLayout mRlRoot;

    @BindView(R.id.iv_back)
    ImageView mIvBack;

    @BindView(R.id.rv_lalaxing)
    RecyclerView mRvLalaxing;

    private OnlineLalaxingAdapter adapter;
    /**
     * Detail money divided by ten with two decimals, shown with a ¥ prefix for Alipay and WeChat;
     * reset to "0.00" on close.
     */
    private String price;
    /**
     * Raw money string from the detail, shown with the coin suffix when wallet payment is chosen.
     */
    private String money;
    private LalaDetailBean.DataBean detailBean;
    private List<CategoryBean.DataBean> categories;
    /**
     * Id of the chosen category; while it is empty, the appointment button only shows a toast.
     */
    private String subjectId;
    private String tradeId;
    /**
     * selectedId and selectedBean are both set from the tapped grid item and read by the order,
     * chat and profile actions.
     */
    private String selectedId;
    private LalaOnlineBean.DataBean.ListBean selectedBean;

    int spanCount;
    int pageSize;
    int listPadding;
    /**
     * Current page of the host list; initView2 starts it at 1 and ScrollListener increments it
     * before each further request.
     */
    int page = 1;
    /**
     * Cleared by addLalaxings when an empty page arrives, which stops ScrollListener from
     * requesting more.
     */
    boolean hasMore = true;


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_online_lalaxing;
    }


    /**
     * Switches to the appointment panel and hides the grid and the pay panel; step records the
     * stage as 1.
     */
    private void showAppointment() {
        mRlAppointment.setVisibility(View.VISIBLE);
        mRvLalaxing.setVisibility(View.GONE);
        mLlPayOrder.setVisibility(View.GONE);
        mIvTitle.setImageResource(R.drawable.fast_appointment);
        step = 1;
    }

    /**
     * Reuses the appointment panel for the success state: the submit button and order info are
     * hidden and the success section is shown.
     */
    final void showPaySuccess() {
        mLlPayOrder.setVisibility(View.GONE);
        mRlAppointment.setVisibility(View.VISIBLE);
        mTvAppointment.setVisibility(View.GONE);
        mllOrderInfo.setVisibility(View.GONE);
        mLLPaySuccess.setVisibility(View.VISIBLE);
    }

    /**
     * Drives the pay countdown. Each what=1 message calls tickCountdown, which queues the next
     * message, so this forms a one-second loop. When a message finds countdown at 0, the dialog is
     * dismissed. If timing is false while time remains, the message is dropped and the loop ends.
     */
    private class TimerHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (countdown > 0) {
                    if (timing) {
                        tickCountdown();
                    }
                } else {
                    dismiss();
                }
            }
        }
    }

    /**
     * Opens the pay panel, resets the countdown to 900 seconds and starts the loop. The immediate
     * tick shows 899, and ticks at one-second intervals bring it to 0 after 899 more seconds, so
     * the dismiss message comes about 900 seconds after this call.
     */
    private void showPayOrder() {
        mLlPayOrder.setVisibility(View.VISIBLE);
        mRvLalaxing.setVisibility(View.GONE);
        mRlAppointment.setVisibility(View.GONE);
        mIvTitle.setImageResource(R.drawable.title_submit_order);
        step = 2;
        countdown = 900;
        mTvPayTimer.setText(String.format(getActivity().getString(R.string.pay_time), DateUtils.formatMinutesSeconds(countdown)));
        timing = true;
        tickCountdown();
        // Both price fields start in ¥ because payType defaults to Alipay.
        mTvPayPrice.setText("¥" + price);
        mTvActualAmount.setText("¥" + price);
    }

    /**
     * Decrements before it displays and always queues the next message; the stop and dismiss
     * checks are in TimerHandler.
     */
    private void tickCountdown() {
        countdown--;
        mTvPayTimer.setText(String.format(getActivity().getString(R.string.pay_time), DateUtils.formatMinutesSeconds(countdown)));
        timerHandler.sendEmptyMessageDelayed(1, 1000);
    }


    /**
     * Created in initData4 and set to null in onDestroy.
     */
    private OnlineLalaxingDialog.TimerHandler timerHandler;

    /**
     * Clearing timing and removing queued messages stops the countdown loop, so no tick touches
     * views after the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        timing = false;
        if (timerHandler != null) {
            timerHandler.removeCallbacksAndMessages(null);
            timerHandler = null;
        }
    }

    /**
     * Receives WeChat payment outcomes on the main thread. Code 200 shows the failure toast and
     * posts 546, code 100 shows the success toast and posts 273, and any other code is ignored.
     * The 500 ms delay matches PayHandler's Alipay path.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WChatMessage event) {
        if (event.getCode() == 200) {
            ToastUtil.showShortToast(BaseApplication.getInstance(), R.string.payment_failed);
            onlineLalaxingHandler.sendEmptyMessageDelayed(546, 500);
        } else if (event.getCode() == 100) {
            ToastUtil.showShortToast(BaseApplication.getInstance(), R.string.payment_success);
            onlineLalaxingHandler.sendEmptyMessageDelayed(273, 500);
        }
    }

    /**
     * Sizes the dialog to 80% of the display height and 75% of its width, or 68% of the width
     * above 420 dpi. For a 1080x2160 display that gives 1728 by 810, or 1728 by 734 at high
     * density.
     */
    @Override
    public void onStart() {
        super.onStart();
        //调整大小
        Window window = getDialog().getWindow();
        WindowManager windowManager = getActivity().getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics d = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(d);
        lp.height = (int) (display.getHeight() * 0.8); // 高度设置为屏幕的0.8
        lp.width = (int) (display.getWidth() * 0.75); // 宽度设置为屏幕的0.75
        if (d.densityDpi > 420) {
            lp.height = (int) (display.getHeight() * 0.8); // 高度设置为屏幕的0.8
            lp.width = (int) (display.getWidth() * 0.68); // 宽度设置为屏幕的0.68
        }
        window.setAttributes(lp);
    }

    /**
     * Builds both presenters with this fragment as the callback and requests page 1 of online
     * hosts; the results arrive in showOnline.
     */
    @Override
    protected void initView2() {
        presenter = new LinkmicManager(this);
        payPresenter = new PayPresenter(this);

        page = 1;
        presenter.requestLinkmic("OnlineLalaxingDialog", page);
    }


    @Override
    protected void initData4() {
        // The grid uses four columns; spanCount, pageSize and listPadding are set just after it.
        mRvLalaxing.setLayoutManager(new GridLayoutManager(getContext(), 4));
        spanCount = 4;
        pageSize = 30;
        listPadding = 20;
        // The fixed 15-minute text matches the "15" sent with the order and the 900-second expiry.
        mTvAppearTime.setText("约15分钟");
        mRvLalaxing.addItemDecoration(new GridSpacingDecoration(this));
        adapter = new OnlineLalaxingAdapter(R.layout.item_audience_avatar, null);
        // Records the tapped host, requests its detail (handled in showDetail) and the categories
        // (handled in showCategories), copies its avatar, and switches to step 1.
        adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (quickAdapter, view, position) -> {
            selectedId = ((LalaOnlineBean.DataBean.ListBean) adapter.getData().get(position)).getId();
            selectedBean = (LalaOnlineBean.DataBean.ListBean) adapter.getData().get(position);
            presenter.requestLinkmicWithId("OnlineLalaxingDialog", selectedId);
            presenter.loadCategories("OnlineLalaxingDialog");
            // Expects the item layout to contain an ImageView with id civ.
            muserIcon.setImageDrawable(((ImageView) view.findViewById(R.id.civ)).getDrawable());
            showAppointment();
        });
        mRvLalaxing.setAdapter(adapter);
        mRvLalaxing.addOnScrollListener(new ScrollListener(this));

        // Back and background taps do the same thing: clear the booking state, stop the countdown,
        // and dismiss. timerHandler is assigned later in this method, before any click can run.
        mIvBack.setOnClickListener(view -> {
            selectedId = "";
            tradeId = "";
            money = "0.00";
            price = "0.00";
            mTvPartySubject.setText("");
            subjectId = "";
            timing = false;
            timerHandler.removeCallbacksAndMessages(null);
            dismiss();
        });
        mRlRoot.setOnClickListener(view -> {
            selectedId = "";
            tradeId = "";
            money = "0.00";
            price = "0.00";
            mTvPartySubject.setText("");
            subjectId = "";
            timing = false;
            timerHandler.removeCallbacksAndMessages(null);
            dismiss();
        });
        // Without a subject only a toast appears. Otherwise the order expiry is now in seconds
        // plus 900, for example 1000 becomes 1900, which matches the countdown. The appear-price
        // text, which showDetail filled from the detail price, is sent as the amount.
        mTvAppointment.setOnClickListener(view -> {
            if (TextUtils.isEmpty(subjectId)) {
                ToastUtil.showToastAlways(BaseApplication.getInstance(), "请选择派对场景");
            } else {
                long curStamp = System.currentTimeMillis() / 1000;
                long expireStamp = curStamp + 900;
                payPresenter.loadStringData("OnlineLalaxingDialog", selectedId, String.valueOf(expireStamp), mTvAppearPrice.getText().toString(), "15", subjectId);
            }
        });

        // The three payment rows each show only their own check mark and set payType: 1 for
        // Alipay, 2 for WeChat, 3 for wallet.
        mRlAlipay.setOnClickListener(view -> {
            mIvCheckAlipay.setVisibility(View.VISIBLE);
            mIvCheckWechat.setVisibility(View.GONE);
            mIvCheckWallet.setVisibility(View.GONE);
            payType = "1";
            mTvPayPrice.setText("¥" + price);
            mTvActualAmount.setText("¥" + price);
        });

        mRlWechat.setOnClickListener(view -> {
            mIvCheckAlipay.setVisibility(View.GONE);
            mIvCheckWechat.setVisibility(View.VISIBLE);
            mIvCheckWallet.setVisibility(View.GONE);
            payType = "2";
            mTvPayPrice.setText("¥" + price);
            mTvActualAmount.setText("¥" + price);
        });

        // The wallet shows the raw money with the coin suffix instead of the ¥ price. For example,
        // money "150" shows as 150 plus the coin label, while Alipay shows ¥15.00.
        mRlWallet.setOnClickListener(view -> {
            mIvCheckAlipay.setVisibility(View.GONE);
            mIvCheckWechat.setVisibility(View.GONE);
            mIvCheckWallet.setVisibility(View.VISIBLE);
            payType = "3";
            mTvPayPrice.setText(money + getString(R.string.coin));
            mTvActualAmount.setText(money + getString(R.string.coin));
        });
        // Builds a new list adapter on every tap from the current categories, which stay null
        // until showCategories runs. Picking an entry stores its id and title and hides the list.
        mRlPartySubject.setOnClickListener(view -> {
            mRvPartySubject.setVisibility(View.VISIBLE);
            mRvAppearTime.setVisibility(View.GONE);
            mRvPartySubject.setLayoutManager(new LinearLayoutManager(getContext()));
            BaseQuickAdapter adapter = new PartyTypeTitleAdapter(R.layout.item_reserve, categories);
            mRvPartySubject.setAdapter(adapter);
            adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (quickAdapter, itemView, position) -> {
                if (categories == null)
                    return;
                if (categories.size() == 0)
                    return;
                subjectId = categories.get(position).getId();
                mTvPartySubject.setText(categories.get(position).getTitle());
                mRvPartySubject.setVisibility(View.GONE);
            });
        });
        // Sends whatever payment type is selected; the presenter's callbacks then start Alipay,
        // WeChat, or report the result.
        mLlPay.setOnClickListener(view -> {
            payPresenter.payOrderWithStatus("OnlineLalaxingDialog", orderId, payType);
        });
        // The timer handler and the WeChat API are created here, after the click listeners that
        // use them, but before any click can run.
        timerHandler = new OnlineLalaxingDialog.TimerHandler();
        wxApi = WXAPIFactory.createWXAPI(BaseApplication.getInstance(), AppConstants.wxAppId);
        // Opens chat with the selected host's id, name and avatar and the anchor flag; with no
        // selection it shows a retry toast instead.
        mBtnChat.setOnClickListener(v -> {
            Intent intent = new Intent(getContext().getApplicationContext(), ChatActivity.class);
            if (null != selectedBean) {
                intent.putExtra("aid", selectedBean.getId());
                intent.putExtra("aname", selectedBean.getUsername());
                intent.putExtra("avater", selectedBean.getAvatar());
                intent.putExtra("isFromLiveRoom", true);
                intent.putExtra("isAnchor", anchor);
                startActivity(intent);
            } else {
                ToastUtil.showToastAlways(getContext(), "当前操作异常，请重试");
            }
        });
        muserIcon.setOnClickListener(view -> {
            LalaInfoActivity.start(getContext(), selectedId, "", "");
        });
    }

    LinkmicManager presenter;
    private PayPresenter payPresenter;
    private int step;

    /**
     * Defaults to Alipay, matching the ¥ display set by showPayOrder.
     */
    private String payType = "1";  // 1是支付宝 2是微信 3是余额

    /**
     * 调起支付宝app
     */
    public void payAlipay(String data) {
        Log.e("TAG", "payV2: " + data);
        final String orderInfo = data;
        Runnable payRunnable = new PayRunnable(this, orderInfo);
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Countdown in seconds; showPayOrder resets it to 900.
     */
    private int countdown = 900;// 15分钟
    private boolean anchor = false;

    /**
     * Receives Alipay results from the worker thread on the thread that constructed this dialog.
     */
    @SuppressLint("HandlerLeak")
    final Handler payHandler = new PayHandler(this);
    private IWXAPI wxApi;
    private boolean timing = false;
    /**
     * Target of the delayed 273 and 546 messages from onMessageEvent and PayHandler.
     */
    final Handler onlineLalaxingHandler = new OnlineLalaxingHandler(this);

    private final ArrayList<String> items = new ArrayList<>();
    private final String zeroValue = "0";
    private final String oneValue = "1";

    /**
     * A null list is ignored. An empty list means no more pages: it shows a toast and clears
     * hasMore. Otherwise the items are appended to the adapter.
     */
    public void addLalaxings(List<LalaOnlineBean.DataBean.ListBean> mData) {
        if (null == mData) {
            return;
        }
        if (mData.size() == 0) {
            ToastUtil.showToastAlways(getContext(), "暂无更多数据");
            hasMore = false;
        } else {
            adapter.addData((Collection) mData);
        }
    }

    /**
     * Shows ZhifuSuccessDialog for the order at a width of 192 dp. The size is applied after
     * show(), once the window exists. The panel then switches to the success state.
     */
    @Override
    public void onCancel() {
        ZhifuSuccessDialog dialog = new ZhifuSuccessDialog(getContext(), orderId, "0", "1");
        dialog.setConfirmListener(() -> {
            dialog.dismiss();
        });
        dialog.show();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = DensityUtils.dp2px(BaseApplication.getInstance(), 192.0F);
        dialog.getWindow().setAttributes(params);
        showPaySuccess();
    }

    @Override
    public void onPayError(String error) {
        ToastUtil.showToastAlways(BaseApplication.getInstance(), error);
    }

    /**
     * Stored only; the subject picker reads it the next time the subject row is tapped.
     */
    @Override
    public void showCategories(List<CategoryBean.DataBean> categories) {
        this.categories = categories;
    }

    @Override
    public void showLoading() {
        progressDialog.a();
    }

    @Override
    public void hideLoading() {
        progressDialog.a(getString(R.string.payments));
    }

    /**
     * The int is used as a string resource id for the toast.
     */
    @Override
    public void onPageChanged(int page) {
        ToastUtil.showToastAlways(BaseApplication.getInstance(), getString(page));
    }

    @Override
    public void showOnline(LalaOnlineBean.DataBean onlineBean) {
        addLalaxings(onlineBean.getList());
    }

    /**
     * Returns early when the views are no longer bound or no data came back. money must parse as a
     * double: "155" gives price 15.50, the amount shown for Alipay and WeChat. The detail's own
     * price goes into the appear-price field used by the order request.
     */
    @Override
    public void showDetail(LalaDetailBean.DataBean data) {
        if (mTvAppearPrice == null) {
            return;
        }
        detailBean = data;
        if (data == null || detailBean == null) {
            return;
        }
        money = data.getMoney();
        DecimalFormat df = new DecimalFormat("0.00");
        price = df.format(Double.parseDouble(money) / 10);
        mTvAppearPrice.setText("" + detailBean.getPrice());
    }

    /**
     * Passes the signed order string from the reply to payAlipay.
     */
    @Override
    public void onAlipayResult(String type, boolean success, @Nullable AlipayData sign) {
        payAlipay(sign.getData().getSign());
    }

    /**
     * Copies the signed fields into a WeChat PayReq, with the timestamp turned into a string, and
     * sends it to the WeChat app; this method does not wait for the outcome.
     */
    @Override
    public void onWxPayResult(String type, boolean success, @Nullable WxPaySign sign) {
        PayReq req = new PayReq();
        req.appId = sign.getData().getAppid();
        req.partnerId = sign.getData().getPartnerid();
        req.prepayId = sign.getData().getPrepayid();
        req.nonceStr = sign.getData().getNoncestr();
        req.timeStamp = sign.getData().getTimestamp() + "";
        req.packageValue = sign.getData().getPackageX();
        req.sign = sign.getData().getSign();
        wxApi.sendReq(req);
    }

    /**
     * The message is treated as the new order id, and the pay panel with its countdown opens.
     */
    @Override
    public void showMessage2(String message) {
        orderId = message;
        showPayOrder();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showToastAlways(BaseApplication.getInstance(), message);
    }

    @Override
    public void handleRefreshToken(RefreshToken token) {

    }


    /**
     * The flag is passed to ChatActivity as isAnchor, so it must be set before the chat button is
     * pressed.
     */
    public void setAnchor(boolean isAnchor) {
        this.anchor = isAnchor;
    }
}
