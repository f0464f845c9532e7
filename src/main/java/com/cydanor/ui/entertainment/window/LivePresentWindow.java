/*
 * Shows a centred popup over an activity where a live-room viewer picks a goods item and either
 * buys it or, when isGive is set, gives it to another room user, then pays with Alipay or WeChat.
 * The constructor inflates and binds the layout, dims the activity, starts the goods query through
 * GoodsPresenter and registers on EventBus. The presenter calls back into showGoods,
 * showGoodsList, showMeal and showMessage. Clicks move the user between panels: goods list, buy or
 * give detail, user grid, then pay panel. The fields count, selectedIndex, payType, isPackGoods,
 * mSelectedUser, address and wish build up across clicks and are read together by submitOrder.
 */
package com.cydanor.ui.entertainment.window;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.R;
import com.cydanor.base.BaseApplication;
import com.cydanor.constants.AppConstants;
import com.cydanor.entity.AlipayData;
import com.cydanor.entity.GoodsMealBean;
import com.cydanor.entity.LiveGoodsBean;
import com.cydanor.entity.RoomUserBean;
import com.cydanor.entity.WChatMessage;
import com.cydanor.entity.WxPaySign;
import com.cydanor.ui.entertainment.activity.OnLineWorkerActivity;
import com.cydanor.ui.entertainment.activity.contract.LiveGoodsView;
import com.cydanor.ui.entertainment.activity.presenter.GoodsPresenter;
import com.cydanor.ui.entertainment.adapter.GiveChooseAdapter;
import com.cydanor.ui.entertainment.adapter.LiveGoodsAdapter;
import com.cydanor.ui.merchant.adapter.MerchantGoodsAdapter;
import com.cydanor.ui.network.ShopApi;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements LiveGoodsView so that the GoodsPresenter created in initViews with this instance can
 * push goods lists, package contents and messages back into the window.
 */
public class LivePresentWindow implements LiveGoodsView {
    /**
     * Built lazily by the first showLoading call and reused after that, so it stays null until a
     * payment is first attempted.
     */
    protected com.maning.mndialoglibrary.a_2 mLoadingDialog;

    private final View mContentView;
    @BindView(R.id.rv_goods)
    RecyclerView mRvGoods;
    @BindView(R.id.rv_user)
    RecyclerView mRvUser;
    @BindView(R.id.cv_show)
    CardView mCvShow;
    @BindView(R.id.cv_present)
    CardView mCvPresent;
    @BindView(R.id.cl_user_container)
    ConstraintLayout mClUserContainer;
    @BindView(R.id.tv_checked_text)
    TextView mTvCheckedText;
    @BindView(R.id.rv_menu_info)
    RecyclerView mRvMenuInfo;
    @BindView(R.id.tv_present_dis)
    TextView mTvPresentDis;
    @BindView(R.id.tv_service_worker)
    TextView mTvServiceWorker;
    @BindView(R.id.img_goods_icon)
    ImageView mImgGoodsIcon;
    @BindView(R.id.tv_goods_title)
    TextView mTvGoodsTitle;
    @BindView(R.id.tv_goods_num)
    TextView mTvGoodsNum;
    @BindView(R.id.tv_goods_price)
    TextView mTvGoodsPrice;
    @BindView(R.id.tv_give_remark)
    TextView mGiveRemarkView;
    @BindView(R.id.cl_pay_container)
    ConstraintLayout mClPayContainer;
    @BindView(R.id.tv_des)
    TextView mTvDes;
    @BindView(R.id.tv_original_price)
    TextView mTvOriginalPrice;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_buy_remark)
    TextView mBuyRemarkView;
    @BindView(R.id.tv_goods_name)
    TextView mTvGoodsName;

    @BindView(R.id.iv_ali_pay)
    ImageView mIvAliPay;
    @BindView(R.id.iv_wechat_pay)
    ImageView mIvWechatPay;
    @BindView(R.id.iv_buy)
    ImageView mIvBuy;
    @BindView(R.id.tv_number)
    TextView mTvNumber;

    @BindView(R.id.ll_goods_detail)
    LinearLayout mLlGoodsContainer;
    @BindView(R.id.rv_goods_detail)
    RecyclerView mRvGoodsDetail;
    @BindView(R.id.ll_goods)
    LinearLayout mLlGoods;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.tv_give_name)
    TextView mTvGiveName;
    @BindView(R.id.et_give_wish)
    EditText mGiveWish;
    @BindView(R.id.et_give_address)
    EditText mGiveAddress;

    private final Activity mActivity;

    PopupWindow mPopupWindow;
    private GoodsPresenter mPresenter;
    private LiveGoodsAdapter mGoodsAdapter;
    /**
     * Quantity shared by the buy and give panels. It starts at 1 and is not reset when another
     * item is picked. The decrement case returns early at 1, so it never drops below 1.
     */
    private int count = 1;
    /**
     * Stays -1 until an item child is clicked. It is assigned before the flash-sale time check, so
     * the index is recorded even when that check then ignores the click.
     */
    private int selectedIndex = -1;
    Unbinder mUnbinder;
    /**
     * Fixed at construction. It picks the presenter query in initViews and whether an item click
     * opens the give panel or the buy panel.
     */
    final boolean isGive;
    private final List<RoomUserBean.DataBean> users;
    private final String roomId;
    private final String liveId;
    private final String userToken;
    private final boolean isAnonymous;
    private MerchantGoodsAdapter mMenuAdapter;
    private GiveChooseAdapter mUserAdapter;
    /**
     * Set to "1" for Alipay and "2" for WeChat. It stays null until a pay icon is tapped, and
     * tv_pay refuses to submit while it is empty.
     */
    String payType;
    private final IWXAPI mWxApi;
    /**
     * True when the picked item's num is empty or negative. submitOrder sends it as "2", and as
     * "1" otherwise.
     */
    private boolean isPackGoods;
    /**
     * Read from the edit fields only in the tv_sure branch, so in buy mode this and wish are still
     * null when the order is sent.
     */
    private String address;
    private String wish;
    /**
     * Set through setPresentListener and null until then.
     */
    PresentListener mListener;
    /**
     * Chosen from the user grid. tv_sure will not continue without it, and submitOrder sends its
     * user id or an empty string.
     */
    private RoomUserBean.DataBean mSelectedUser;
    private final String merchantId;

    /**
     * Built with this window. It receives the Alipay result map as message what 1, posted from the
     * payment thread in launchAlipay.
     */
    @SuppressLint("HandlerLeak")
    private final Handler mPayHandler = new LivePresentPayResultHandler(this);
    /**
     * Receives the delayed messages queued by onMessageEvent.
     */
    final Handler mMessageHandler = new LivePresentDelayHandler(this);

    public LivePresentWindow(Activity activity, String merchantId, boolean isGive, String liveId, List<RoomUserBean.DataBean> users, String roomId, boolean isAnonymous, String userToken) {
        final Activity activity1 = activity;
        mActivity = activity1;
        this.merchantId = merchantId;
        this.isGive = isGive;
        this.users = users;
        this.roomId = roomId;
        this.isAnonymous = isAnonymous;
        this.userToken = userToken;
        this.liveId = liveId;
        //加载布局
        mContentView = ((LayoutInflater) activity1.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.window_live_goods, null);
        //实例化弹出窗口
        mPopupWindow = new PopupWindow(activity1);
        //设置参数
        mPopupWindow.setContentView(mContentView);
        // Size is given in dp and converted to pixels for the device, here 550 by 310 dp.
        mPopupWindow.setWidth(DensityUtils.dp2px(activity1, 550));
        mPopupWindow.setHeight(DensityUtils.dp2px(activity1, 310));
        // Focus lets the wish and address EditTexts take keyboard input, and ADJUST_RESIZE shrinks
        // the popup instead of letting the keyboard cover it.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //背景
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        //背景半透明
        setWindowAlpha(activity1, 0.4f);
        // Dismissal by any route runs this listener, which puts the activity back to full alpha
        // and clears the dim flag.
        mPopupWindow.setOnDismissListener(() -> {
            if (activity1 != null) {
                //背景不透明
                setWindowAlpha(activity1, 1f);
            }
        });
        // Views must be bound before initViews, because initViews sets adapters on the bound
        // RecyclerViews.
        mUnbinder = ButterKnife.bind(this, mContentView);
        initViews();
        // The window is registered for events at construction. dismissWindow unregisters it, and
        // the close button goes through dismissWindow.
        EventBus.getDefault().register(this);
        // Created with the application context. isWechatInstalled and launchWechatPay both depend
        // on it.
        mWxApi = WXAPIFactory.createWXAPI(BaseApplication.getInstance(), AppConstants.wxAppId);
    }

    /**
     * Gift mode is set before the data is swapped in, so the new rows are bound in the right mode.
     */
    @Override
    public void showGoods(List<LiveGoodsBean.DataBean> list) {
        mGoodsAdapter.setGiftMode(isGive);
        mGoodsAdapter.setNewData(list);
    }

    /**
     * Same handling as showGoods: both presenter callbacks replace the whole list.
     */
    @Override
    public void showGoodsList(List<LiveGoodsBean.DataBean> list) {
        mGoodsAdapter.setGiftMode(isGive);
        mGoodsAdapter.setNewData(list);
    }

    /**
     * Runs on the main thread. Code 200 queues message 546 and code 100 queues message 273 on
     * mMessageHandler, each after 500 ms. Any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WChatMessage event) {
        Log.d("LivePresentDialog", "onMessageEvent: " + event.getCode());
        if (event.getCode() == 200) {
            mMessageHandler.sendEmptyMessageDelayed(546, 500);
        } else if (event.getCode() == 100) {
            mMessageHandler.sendEmptyMessageDelayed(273, 500);
        }
    }

    @OnClick({R.id.tv_service_worker, R.id.img_cancel, R.id.tv_add_num, R.id.tv_cancel, R.id.tv_sure,
            R.id.tv_sub_num, R.id.ll_give, R.id.tv_buy_goods, R.id.iv_wechat_pay, R.id.iv_ali_pay,
            R.id.tv_pay, R.id.tv_up, R.id.tv_down})
    public void onViewClick(View view) {
        // The click handler moves the window between panels by toggling visibility, and it updates
        // the state that submitOrder reads.
        switch (view.getId()) {
            case R.id.img_cancel:
                dismissWindow();
                break;
            // Goes back from the give panel to the goods list.
            case R.id.tv_cancel:
                mCvShow.setVisibility(View.VISIBLE);
                mCvPresent.setVisibility(View.GONE);
                break;
            case R.id.tv_add_num:
            case R.id.tv_up:
                // The three TextViews show the same count in the buy panel, the give panel and the
                // pay panel, so all of them are refreshed together.
                count++;
                mTvNumber.setText(count + "");
                mTvGoodsNum.setText("×" + count);
                mTvNum.setText(count + "");
                break;
            case R.id.tv_sub_num:
            case R.id.tv_down:
                // A count of 1 is the floor, so the press does nothing.
                if (count == 1) return;
                count--;
                mTvNumber.setText(count + "");
                mTvGoodsNum.setText("×" + count);
                mTvNum.setText(count + "");
                break;
            case R.id.tv_service_worker:
                // Opens the merchant's customer-service screen, passing is_online_worker as false.
                mActivity.startActivity(new Intent(mActivity, OnLineWorkerActivity.class)
                        .putExtra("merchant_id", merchantId)
                        .putExtra("is_online_worker", false));
                break;
            case R.id.tv_buy_goods:
                // Goes from the buy detail straight to the pay panel, without the recipient step.
                mLlGoodsContainer.setVisibility(View.GONE);
                mClPayContainer.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_sure:
                // Address and wish are captured before validation, so they are stored even when
                // the recipient check fails.
                address = mGiveAddress.getText().toString();
                wish = mGiveWish.getText().toString();
                if (mSelectedUser == null) {
                    ToastUtil.showToastAlways(mActivity, "请选择赠送人");
                    return;
                }
                // An empty wish falls back to the field's hint text, so a wish value is always
                // sent in give mode.
                if (TextUtils.isEmpty(wish)) {
                    wish = mGiveWish.getHint().toString();
                }
                // Hides every panel except the pay panel.
                mCvShow.setVisibility(View.GONE);
                mCvPresent.setVisibility(View.GONE);
                mRvMenuInfo.setVisibility(View.GONE);
                mClPayContainer.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_give:
                // Opens the user grid. A grid click hides it again and shows the present card.
                mCvPresent.setVisibility(View.GONE);
                mClUserContainer.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_ali_pay: {
                payType = "1";
                mIvAliPay.setSelected(true);
                mIvWechatPay.setSelected(false);
            }
            break;
            case R.id.iv_wechat_pay: {
                // WeChat can only be chosen when isWechatInstalled passes. Otherwise payType keeps
                // its earlier value.
                if (!isWechatInstalled(mActivity)) {
                    ToastUtils.showShort("您未安装最新版本微信，不支持微信支付，请安装或升级微信版本");
                    return;
                } else {
                    payType = "2";
                    mIvAliPay.setSelected(false);
                    mIvWechatPay.setSelected(true);
                }
            }
            break;
            case R.id.tv_pay:
                if (TextUtils.isEmpty(payType)) {
                    ToastUtils.showShort("请选择支付方式");
                    return;
                }
                // The loading dialog is shown here and is not dismissed in this method.
                showLoading("支付中");
                submitOrder();
                break;
            default:
                break;
        }
    }

    private void submitOrder() {
        // Requires selectedIndex to point into the adapter data. The -1 start value would make get
        // throw.
        LiveGoodsBean.DataBean dataBean = mGoodsAdapter.getData().get(selectedIndex);
        // The total is the unit price times count, carried as an exact decimal and turned into a string.
        // For example, "12" × 3 gives "36.0", with a decimal point even for whole amounts.
        BigDecimal totalPrice = new BigDecimal(dataBean.getPrice().trim())
                .multiply(BigDecimal.valueOf(count)).stripTrailingZeros();
        // A value that already has decimals keeps them: "2.50" times 1 strips to 2.5, whose scale
        // is 1, so the result is "2.5".
        if (totalPrice.scale() < 1) {
            totalPrice = totalPrice.setScale(1);
        }
        String total = totalPrice.toPlainString();
        String goods_id = dataBean.getId();
        String payType = this.payType;
        // Arguments in order: request tag, pay type, total, goods id, count as text, the item's
        // user id, package flag, address, wish, recipient id, live id, anonymous flag, user token,
        // and a callback holding this window.
        ShopApi.submitOrder("LivePresentDialog", payType, total, goods_id, count + "", dataBean.getUser_id(),
                isPackGoods ? "2" : "1", address, wish, mSelectedUser == null ? "" : mSelectedUser.getUserId(),
                this.liveId, isAnonymous, userToken,
                new LivePresentPayCallback(this));
    }

    public void initViews() {
        // The presenter is created first because both branches below query it straight away.
        mPresenter = new GoodsPresenter(this);
        mRvGoods.setLayoutManager(new LinearLayoutManager(mActivity));
        mGoodsAdapter = new LiveGoodsAdapter(null);
        mRvGoods.setAdapter(mGoodsAdapter);
        mRvMenuInfo.setLayoutManager(new LinearLayoutManager(mActivity));
        mMenuAdapter = new MerchantGoodsAdapter(R.layout.item_present_goods, null);
        mRvMenuInfo.setAdapter(mMenuAdapter);
        // Only give mode builds the recipient grid, six columns wide over the users list. buyGoods
        // loads the give catalogue and queryGoods the purchase catalogue.
        if (isGive) {
            mRvUser.setLayoutManager(new GridLayoutManager(mActivity, 6));
            mUserAdapter = new GiveChooseAdapter(users);
            mRvUser.setAdapter(mUserAdapter);
            mUserAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
                mCvPresent.setVisibility(View.VISIBLE);
                mClUserContainer.setVisibility(View.GONE);
                // The user is read back from the adapter at the clicked position, then shown by
                // name on the present card.
                mSelectedUser = mUserAdapter.getData().get(position);
                mTvGiveName.setText(mSelectedUser.getUsername());
            });
            mPresenter.buyGoods("LivePresentDialog", merchantId, roomId);
        } else {
            mPresenter.queryGoods("LivePresentDialog", merchantId, roomId);
        }
        mGoodsAdapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) (adapter, view, position) -> {
            selectedIndex = position;
            LiveGoodsBean.DataBean dataBean = mGoodsAdapter.getItem(position);
            if (dataBean == null) {
                return;
            }
            // A flash-sale item ("1") only opens within its start and end window. start_time and
            // end_time are seconds, so "100" becomes 100000 ms. Clicks are silently ignored
            // outside the window or when either time is empty.
            String seckill = dataBean.getSeckill();
            if ("1".equals(seckill)) {
                long curTime = System.currentTimeMillis();
                String start_time = dataBean.getStart_time();
                String end_time = dataBean.getEnd_time();
                if (TextUtils.isEmpty(start_time) || TextUtils.isEmpty(end_time)) {
                    return;
                }
                // A non-numeric time string makes parseLong throw here.
                long start = Long.parseLong(start_time) * 1000;
                long end = Long.parseLong(end_time) * 1000;
                if (curTime > end || start > curTime) {
                    return;
                }
            }
            if (isGive) {
                showGiveGoods(mGoodsAdapter.getData().get(position));
            } else {
                showBuyGoods(mGoodsAdapter.getData().get(position));
            }
        });
    }

    /**
     * Changes the whole activity window, not the popup. An alpha of exactly 1 clears
     * FLAG_DIM_BEHIND, and any other value adds it.
     */
    public static void setWindowAlpha(Activity activity, float f) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        //0.0-1.0
        lp.alpha = f;
        if (f == 1f) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(lp);
    }

    private void showBuyGoods(LiveGoodsBean.DataBean dataBean) {
        mCvShow.setVisibility(View.GONE);
        mCvPresent.setVisibility(View.GONE);
        mLlGoodsContainer.setVisibility(View.VISIBLE);
        // Glide is tied to the application context, so the load is not bound to the activity
        // lifecycle. logo2 shows until the image arrives.
        RequestBuilder<Drawable> requestBuilder = Glide.with(BaseApplication.getInstance())
                .load(dataBean.getImg());
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.logo2);
        requestBuilder.apply(options);
        requestBuilder.into(mIvBuy);
        mTvGoodsName.setText(dataBean.getTitle());
        mTvPrice.setText("¥" + dataBean.getPrice());
        String remark = dataBean.getRemark();
        if (TextUtils.isEmpty(remark)) {
            mBuyRemarkView.setText("");
        } else {
            mBuyRemarkView.setText("使用有效期：" + remark);
        }
        // The original-price view is only written when a value exists, so an earlier item's text
        // stays otherwise.
        if (!TextUtils.isEmpty(dataBean.getOriginal_price())) {
            mTvOriginalPrice.setText("¥" + dataBean.getOriginal_price());
        }
        mTvDes.setText(dataBean.getDescription());
        //判断是否是套餐
        if (!TextUtils.isEmpty(dataBean.getNum()) && Integer.parseInt(dataBean.getNum()) >= 0) {
            isPackGoods = false;
        } else {
            isPackGoods = true;
            mTvCheckedText.setVisibility(View.VISIBLE);
            mRvGoodsDetail.setVisibility(View.VISIBLE);
            mRvGoodsDetail.setLayoutManager(new LinearLayoutManager(mActivity));
            // Replaces the field that showMeal fills, so package contents now go into
            // rv_goods_detail instead of rv_menu_info.
            mMenuAdapter = new MerchantGoodsAdapter(R.layout.item_live_goods_pack, null);
            mRvGoodsDetail.setAdapter(mMenuAdapter);
            mPresenter.loadMeals("LivePresentDialog", dataBean.getId());
        }
    }

    private void showGiveGoods(LiveGoodsBean.DataBean dataBean) {
        mCvShow.setVisibility(View.GONE);
        mCvPresent.setVisibility(View.VISIBLE);
        RequestBuilder<Drawable> requestBuilder = Glide.with(BaseApplication.getInstance())
                .load(dataBean.getImg());
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.logo2);
        requestBuilder.apply(options);
        requestBuilder.into(mImgGoodsIcon);
        mTvGoodsTitle.setText(dataBean.getTitle());
        mTvGoodsNum.setText("×" + count);
        mTvGoodsPrice.setText("¥" + dataBean.getPrice());
        String remark = dataBean.getRemark();
        if (TextUtils.isEmpty(remark)) {
            mGiveRemarkView.setText("");
        } else {
            mGiveRemarkView.setText("使用有效期：" + remark);
        }
        // Uses the same single-or-package rule as showBuyGoods. A package loads its contents into
        // whichever adapter mMenuAdapter currently holds.
        if (!TextUtils.isEmpty(dataBean.getNum()) && Integer.parseInt(dataBean.getNum()) >= 0) {
            isPackGoods = false;
            mRvMenuInfo.setVisibility(View.GONE);
            mLlGoods.setVisibility(View.VISIBLE);
            mTvPresentDis.setText(dataBean.getDescription());
        } else {
            isPackGoods = true;
            mRvMenuInfo.setVisibility(View.VISIBLE);
            mPresenter.loadMeals("LivePresentDialog", dataBean.getId());
        }
    }

    public void showLoading(String msg) {
        // The dialog is configured once. Later calls only show it with the new message.
        if (mLoadingDialog == null) {
            com.maning.mndialoglibrary.a_2.a_3 builder =
                    new com.maning.mndialoglibrary.a_2.a_3(mActivity);
            builder.a(true);
            builder.b(ContextCompat.getColor(BaseApplication.peekInstance(), R.color.lucency));
            builder.a(ContextCompat.getColor(BaseApplication.peekInstance(), R.color.colorDialogProgressRimColor));
            builder.a(20f);
            builder.f(ContextCompat.getColor(BaseApplication.peekInstance(), R.color.colorDialogProgressRimColor));
            builder.c(0f);
            builder.c(ContextCompat.getColor(BaseApplication.peekInstance(), R.color.theme_color));
            builder.b(3f);
            builder.d(Color.WHITE);
            builder.e(4);
            builder.g(ContextCompat.getColor(BaseApplication.peekInstance(), R.color.theme_color));

            mLoadingDialog = builder.a();
        }
        mLoadingDialog.a(msg);
    }

    public void dismissLoading() {
        // Does nothing if showLoading was never called.
        if (mLoadingDialog != null) {
            mLoadingDialog.a();
        }
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.showToastAlways(mActivity, msg);
    }

    public void showAt(View view) {
        // Skips showing when the popup is already visible or the activity is finishing. Otherwise
        // the popup is centred on the window that holds the given view.
        if (mPopupWindow == null || mPopupWindow.isShowing() || mActivity.isFinishing()) {
            return;
        }
        mPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    public void dismissWindow() {
        // Acts only while the popup is showing. It unregisters from EventBus before dismiss, and
        // dismiss then runs the listener that restores the activity alpha.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
            mPopupWindow.dismiss();
        }
    }

    @Override
    public void showMeal(GoodsMealBean.DataBean dataBean) {
        // Guards against a meal result arriving before initViews has created the adapter. The
        // package's path list replaces the rows.
        if (mMenuAdapter == null) {
            return;
        }
        mMenuAdapter.setNewData(dataBean.getPath());

    }

    void launchAlipay(final AlipayData alipay) {
        final String orderInfo = alipay.getData().getSign();
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result map
        // comes back to the main thread through mPayHandler as message what 1.
        Runnable payRunnable = () -> {
            PayTask alipay1 = new PayTask(mActivity);
            Map<String, String> result = alipay1.payV2(orderInfo, true);
            Log.i("msp", result.toString());
            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            mPayHandler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    //启动微信支付
    void launchWechatPay(WxPaySign wxbean) {
        // Every field comes from the server's signed response. The numeric timestamp is turned
        // into text by string concatenation, as PayReq needs a string.
        PayReq request = new PayReq();
        request.appId = wxbean.getData().getAppid();
        request.partnerId = wxbean.getData().getPartnerid();
        request.prepayId = wxbean.getData().getPrepayid();
        request.nonceStr = wxbean.getData().getNoncestr();
        request.timeStamp = "" + wxbean.getData().getTimestamp();
        request.packageValue = wxbean.getData().getPackageX();
        request.sign = wxbean.getData().getSign();
        //发送调起微信的请求
        mWxApi.sendReq(request);
    }

    public boolean isWechatInstalled(Context context) {
        // Passes straight away when the SDK reports WeChat installed with a supported API level at
        // or above the fixed minimum. Failing that, any installed package named com.tencent.mm
        // also counts as installed.
        if (mWxApi.isWXAppInstalled() && mWxApi.getWXAppSupportAPI() >= 0x22000001) {
            return true;
        } else {
            final PackageManager packageManager = context.getPackageManager();
            List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
            if (pinfo != null) {
                for (int i = 0; i < pinfo.size(); i++) {
                    if (pinfo.get(i).packageName.equals("com.tencent.mm")) { // 微信的包名
                        return true;
                    }
                }
            }
            return false; // 通过遍历，判断已安装应用中是否包含微信
        }
    }

    public void setPresentListener(PresentListener listener) {
        mListener = listener;
    }

    /**
     * onPaySuccess and onPayFail have empty defaults, so an implementer only has to supply
     * onStateChanged and onDismiss.
     */
    public interface PresentListener {
        void onStateChanged(boolean showing);

        void onDismiss();

        default void onPaySuccess(boolean isGive) {
        }

        default void onPayFail() {
        }
    }
}
