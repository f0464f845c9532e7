/*
 * Shows the detail page for one goods item or one package, chosen by the "type" intent extra. A
 * plain goods item is rendered straight from the bean in the intent, while a package is fetched
 * through ShopApi and rendered by showMealInfo. Both paths share one flash-sale step: it compares
 * the sale's start and end times with the clock, sets the header and buy-button colour, and may
 * start one countdown timer, which onDestroy cancels. onViewClick reads the quantity, stock and
 * sale header text from that state. A buy click then opens SelectBuyTypeDialog.
 */
package com.cydanor.ui.merchant.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.dialog.SelectBuyTypeDialog;
import com.cydanor.entity.GoodsInfoBean;
import com.cydanor.entity.GoodsMealBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.entertainment.dialog.TitleDialog;
import com.cydanor.ui.merchant.adapter.MerchantGoodsAdapter;
import com.cydanor.ui.mine.activity.GoodsOrderActivity;
import com.cydanor.ui.network.ShopApi;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.ResUtils;
import com.cydanor.utils.WxShareUtils;

import java.util.Collection;

public class GoodsDetailActivity extends BaseActivity {
    @BindView(R.id.top_view)
    View mTopView;
    @BindView(R.id.title_title)
    TextView mTvTitle;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;
    @BindView(R.id.img_goods)
    ImageView mImgGoods;
    @BindView(R.id.tv_title)
    TextView mTvGoodsName;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_origin_price)
    TextView mTvOriginPrice;
    @BindView(R.id.tv_describe)
    TextView mTvDescribe;
    @BindView(R.id.tv_stock)
    TextView mTvStock;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.rv_goods)
    RecyclerView mRvGoods;
    @BindView(R.id.ll_goods_list)
    LinearLayout mLlGoodsList;
    @BindView(R.id.tv_buy)
    TextView mTvBuy;
    @BindView(R.id.ll_seckill_all_view)
    LinearLayout mSeckillAllView;
    @BindView(R.id.tv_seckill_title)
    TextView mSeckillTitleView;
    @BindView(R.id.ll_seckill_remind_time)
    TextView mSeckillRemindTimeView;

    @BindView(R.id.tv_remark)
    TextView mRemarkTextView;
    @BindView(R.id.iv_right)
    ImageView mRightView;

    /**
     * Read from the "type" extra; it selects the title, the data source and the package list, and
     * it turns off the stock limits in onViewClick.
     */
    private boolean mIsPackage;
    /**
     * Starts at 1; tv_sub never lowers it below 1, and tv_add caps it at mStock only for
     * non-package items.
     */
    private int mQuantity = 1;

    /**
     * Replaced in initView by the "goods" extra, which both display paths and the share button
     * read.
     */
    private GoodsInfoBean.DataBean mGoods = new GoodsInfoBean.DataBean();
    private MerchantGoodsAdapter mAdapter;
    /**
     * Holds the single running timer so that onDestroy can cancel it.
     */
    private CountDownTimer countDownTimer;

    /**
     * Set only by showGoodsInfo from getNum; for packages it stays 0, so the stock checks skip
     * packages.
     */
    private int mStock;

    @Override
    protected void initStatusBar() {
        // Runs the base setup first, then passes mTopView into the statusBarConfig chain.
        super.initStatusBar();
        statusBarConfig
                .b(mTopView)
                .c(true)
                .a(true)
                .g();
    }

    @Override
    public void initView() {
        // Must be read before either display path below, because both use mGoods.
        mGoods = (GoodsInfoBean.DataBean) getIntent().getSerializableExtra("goods");

        mIsPackage = getIntent().getBooleanExtra("type", false);
        Log.d(TAG, "mIsPackage=" + mIsPackage);

        if (mIsPackage) {
            mTvTitle.setText("套餐详情");
            // Shows the loading state while the package detail request is made.
            setLoadingVisible(true);
            loadMealData();
        } else {
            mTvTitle.setText("商品详情");
            showGoodsInfo();
        }
        mRightView.setImageDrawable(ResUtils.getDrawable(R.drawable.ic_wechat_share));
        mRightView.setVisibility(View.VISIBLE);

        // showMealInfo adds items to mAdapter, so it must run after this point.
        mRvGoods.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MerchantGoodsAdapter(R.layout.item_merchant_goods, null);
        mRvGoods.setAdapter(mAdapter);

        mLlGoodsList.setVisibility(mIsPackage ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.title_back, R.id.tv_sub, R.id.tv_add, R.id.tv_buy})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.tv_sub:
                // Lower bound: a quantity of 1 stays at 1.
                if (mQuantity <= 1) return;
                mQuantity -= 1;
                updateQuantity();
                break;
            case R.id.tv_add:
                // For goods, the quantity cannot exceed the stock. For example, with mStock 3 and
                // quantity 3 the click is ignored. Packages have no cap.
                if (!mIsPackage && mQuantity >= mStock) {
                    return;
                }
                mQuantity += 1;
                updateQuantity();
                break;
            case R.id.tv_buy:
                // Packages skip this check because mStock is always 0 for them.
                if (!mIsPackage && mStock <= 0) {
                    ToastUtils.showShort("商品库存不足!");
                    return;
                }
                // The sale state is read back from the header text that the display methods set;
                // an ended or time-less sale carries "抢购已结束".
                String txt = mSeckillTitleView.getText().toString();
                if (!TextUtils.isEmpty(txt) && txt.contains("抢购已结束")) {
                    ToastUtils.showShort("抢购已结束!");
                    return;
                }
                // start_time is in seconds, so it is multiplied by 1000 before comparing with the
                // millisecond clock. For example, "100" becomes 100000 ms. A value that is not a
                // number makes parseLong throw.
                if ("1".equals(mGoods.getSeckill()) && !TextUtils.isEmpty(mGoods.getStart_time())
                        && System.currentTimeMillis() <= Long.parseLong(mGoods.getStart_time()) * 1000) {
                    ToastUtils.showShort("抢购未开始!");
                    return;
                }
                SelectBuyTypeDialog dialog = new SelectBuyTypeDialog();
                dialog.setGoodsData(mGoods);
                dialog.setQuantity(mQuantity);
                dialog.setVipOrder(mIsPackage);
                if (dialog.isAdded()) {
                    dialog.dismiss();
                }
                // The dismiss listener receives both this activity and the dialog.
                dialog.setDismissListener(new GoodsDetailPayCallback(this, dialog));
                dialog.show(this.getSupportFragmentManager(), "SelectBuyTypeDialog");
                break;
        }
    }


    /**
     * Holds the last package response passed to showMealInfo.
     */
    private GoodsMealBean mealData;

    // 查询套餐详情
    private void loadMealData() {
        // TAG goes to ShopApi with the request; the response goes to GoodsMealResultHandler, which
        // holds this activity.
        ShopApi.getShopDetail(TAG, mGoods.getId(), new GoodsMealResultHandler(this));
    }

    /**
     * The extra keys "goods" and "type" must match the ones read in initView.
     */
    public static void start(Context context, GoodsInfoBean.DataBean bean, boolean isPackage) {
        context.startActivity(new Intent(context, GoodsDetailActivity.class)
                .putExtra("goods", bean)
                .putExtra("type", isPackage));
    }

    /**
     * Fills the page from the package response, but the flash-sale fields still come from mGoods,
     * the intent bean.
     */
    void showMealInfo(GoodsMealBean bean) {
        mealData = bean;
        // The raw Collection cast lets the path list be passed to the adapter without a generic
        // type check.
        mAdapter.addData((Collection) bean.getData().getPath());

        RequestBuilder<Bitmap> mRequest = Glide.with(this).asBitmap();
        mRequest.load(bean.getData().getImg());
        mRequest.into(new GoodsDetailBitmapTarget(this));

        mTvGoodsName.setText(bean.getData().getTitle());
        mTvPrice.setText("¥ " + bean.getData().getPrice());
        mTvDescribe.setText(bean.getData().getDescription());

        //设置使用有效期
        String remark = bean.getData().getRemark();
        if (TextUtils.isEmpty(remark)) {
            mRemarkTextView.setText("");
        } else {
            mRemarkTextView.setText("使用有效期：" + remark);
        }

        updateQuantity();
        // Packages show no stock line.
        mTvStock.setVisibility(View.GONE);

        //秒杀
        String seckil = mGoods.getSeckill();
        // The sale has three states, judged by start and end times in seconds: ended when now >
        // end*1000, running when now > start*1000, otherwise upcoming. For example, with start 100
        // and end 200 and now at 150000 ms, the sale is running and a timer starts for
        // 200000-150000 = 50000 ms with 1 s ticks.
        if ("1".equals(seckil)) {
            //秒杀
            long currentTime = System.currentTimeMillis();
            String startTime = mGoods.getStart_time();
            String endTime = mGoods.getEnd_time();
            mSeckillAllView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                long startTimeInt = Long.parseLong(startTime);
                long endTimeInt = Long.parseLong(endTime);
                // Despite its name, this holds a millisecond gap once it is assigned.
                long seconds = 0;
                //结束时间小于当前时间  结束
                if (currentTime > (endTimeInt * 1000)) {
                    mSeckillTitleView.setText("抢购已结束  ");
                    mSeckillRemindTimeView.setText("");
                    // The button keeps its enabled state and is only greyed; onViewClick refuses
                    // the buy because of the header text set above.
                    mTvBuy.setBackgroundColor(ResUtils.getColor(R.color.black50));
                } else {
                    //开始时间小于当前时间  进行时间倒计时
                    if (currentTime > (startTimeInt * 1000)) {
                        //计算endTime-当前时间  差值
                        mSeckillTitleView.setText("限时抢购  ");
                        mSeckillRemindTimeView.setText("");
                        mTvBuy.setEnabled(true);
                        mTvBuy.setBackgroundColor(ResUtils.getColor(R.color.wallet_btn_color));
                        // Counts down the time left until the sale ends, ticking once per second.
                        countDownTimer = new SeckillCountDownTimer(this, (endTimeInt * 1000 - currentTime), 1000);
                        countDownTimer.start();
                    } else {
                        //计算startTime-当前时间  差值
                        seconds = startTimeInt * 1000 - currentTime;
                        mSeckillTitleView.setText("抢购倒计时  ");
                        mTvBuy.setBackgroundColor(ResUtils.getColor(R.color.black50));
                        // Before the sale opens, the timer runs until the start time. Buy is
                        // greyed here, and onViewClick refuses it until the start time.
                        countDownTimer = new SeckillTickTimer(this, seconds, 1000);
                        countDownTimer.start();
                    }
                }
            } else {
                // Missing start or end times are shown as an ended sale, so a buy click is then
                // refused.
                mSeckillTitleView.setText("抢购已结束  ");
                mSeckillRemindTimeView.setText("");
                mTvBuy.setBackgroundColor(ResUtils.getColor(R.color.black50));
            }
        } else {
            // Items that are not on sale hide the countdown section and get an enabled, coloured
            // buy button.
            mSeckillAllView.setVisibility(View.GONE);
            mTvBuy.setEnabled(true);
            mTvBuy.setBackgroundColor(ResUtils.getColor(R.color.wallet_btn_color));
        }

    }

    /**
     * Renders a plain goods item from the intent bean alone, with no network request.
     */
    private void showGoodsInfo() {
        RequestBuilder<Bitmap> requestBuilder = Glide.with(this).asBitmap();
        requestBuilder.load(mGoods.getImg());
        requestBuilder.into(new GoodsImageTarget(this));

        mTvGoodsName.setText(mGoods.getTitle());
        mTvPrice.setText("¥ " + mGoods.getPrice());
        mTvDescribe.setText(mGoods.getDescription());

        //设置使用有效期
        if (TextUtils.isEmpty(mGoods.getRemark())) {
            mRemarkTextView.setText("");
        } else {
            mRemarkTextView.setText("使用有效期：" + mGoods.getRemark());
        }

        updateQuantity();
        // An empty num hides the stock line and leaves mStock at 0, so tv_add is ignored (1 >= 0)
        // and a buy shows the out-of-stock toast.
        if (TextUtils.isEmpty(mGoods.getNum())) {
            mTvStock.setVisibility(View.GONE);
        } else {
            // parseInt throws if num is not an integer.
            mStock = Integer.parseInt(mGoods.getNum());
            // A negative stock makes the button unclickable and grey, and hides the stock line.
            if (mStock < 0) {
                mTvBuy.setClickable(false);
                mTvBuy.setBackgroundColor(Color.parseColor("#B4B4B4"));
                mTvStock.setVisibility(View.GONE);
            } else {
                mTvStock.setVisibility(View.VISIBLE);
                mTvStock.setText("库存" + mGoods.getNum() + "件");
            }
        }

        //秒杀
        String seckil = mGoods.getSeckill();
        // The same three-state flash-sale logic as in showMealInfo, but it uses different timer
        // classes.
        if ("1".equals(seckil)) {
            //秒杀
            long currentTime = System.currentTimeMillis();
            String startTime = mGoods.getStart_time();
            String endTime = mGoods.getEnd_time();
            mSeckillAllView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                long startTimeInt = Long.parseLong(startTime);
                long endTimeInt = Long.parseLong(endTime);
                long seconds = 0;
                //结束时间小于当前时间  结束
                if (currentTime > (endTimeInt * 1000)) {
                    mSeckillTitleView.setText("抢购已结束  ");
                    mSeckillRemindTimeView.setText("");
                    mTvBuy.setBackgroundColor(ResUtils.getColor(R.color.black50));
                } else {
                    //开始时间小于当前时间  进行时间倒计时
                    if (currentTime > (startTimeInt * 1000)) {
                        //计算endTime-当前时间  差值
                        mSeckillTitleView.setText("限时抢购  ");
                        mSeckillRemindTimeView.setText("");
                        mTvBuy.setEnabled(true);
                        mTvBuy.setBackgroundColor(ResUtils.getColor(R.color.wallet_btn_color));
                        countDownTimer = new SeckillCountDownTimer2(this, (endTimeInt * 1000 - currentTime), 1000);
                        countDownTimer.start();
                    } else {
                        //计算startTime-当前时间  差值
                        seconds = startTimeInt * 1000 - currentTime;
                        mSeckillTitleView.setText("抢购倒计时  ");
                        mTvBuy.setBackgroundColor(ResUtils.getColor(R.color.black50));
                        countDownTimer = new GoodsDetailCountDownTimer(this, seconds, 1000);
                        countDownTimer.start();
                    }
                }
            } else {
                mSeckillTitleView.setText("抢购已结束  ");
                mSeckillRemindTimeView.setText("");
                mTvBuy.setBackgroundColor(ResUtils.getColor(R.color.black50));
            }
        } else {
            mSeckillAllView.setVisibility(View.GONE);
            mTvBuy.setEnabled(true);
            mTvBuy.setBackgroundColor(ResUtils.getColor(R.color.wallet_btn_color));
        }

    }


    /**
     * Treats the value as whole seconds and splits it into h:m:s with no zero padding; for
     * example, 3725 gives "1:2:5". intValue truncates values beyond the int range.
     */
    public String formatTime(Long ms) {
        int second = ms.intValue();
        int minute = 0;
        int hour = 0;

        if (second >= 60) {
            minute = second / 60;
            second = second % 60;
        }

        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }

        return hour + ":" + minute + ":" + second;

    }


    /**
     * Mirrors mQuantity into the counter view; call it after each change.
     */
    private void updateQuantity() {
        mTvNum.setText(String.valueOf(mQuantity));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from reaching this activity's views after it is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_goods_detail;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onRefreshTokenReceived(RefreshToken tokenBean) {

    }

    /**
     * Builds a 275 dp wide success dialog that stays open on outside taps. Confirming opens
     * GoodsOrderActivity and then dismisses; cancelling only dismisses.
     */
    final void showPaySuccessDialog() {
        TitleDialog dialog = new TitleDialog(this);
        dialog.setCanceledOnTouchOutside(false);
        // Because a root is given, inflate attaches the layout to the new FrameLayout and returns
        // that FrameLayout; the findViewById calls below search inside it.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_pay_success, new FrameLayout(this));
        TextView cancel = view.findViewById(R.id.tv_cancel);
        TextView sure = view.findViewById(R.id.tv_sure);
        cancel.setOnClickListener(v -> dialog.dismiss());
        sure.setOnClickListener(v -> {
            GoodsOrderActivity.start(this);
            dialog.dismiss();
        });
        dialog.setOnDismissListener(dialog1 -> {
        });
        dialog.setContentView(view);
        // getWindow can be null, so the width is set only when a window exists.
        if (dialog.getWindow() != null) {
            WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
            attributes.width = DensityUtils.dp2px(this, 275);
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(attributes);
        }
        dialog.show();
    }

    /**
     * Passed as the image for the mini-program share; this class only reads it.
     */
    Bitmap shareBitmap;


    @OnClick(R.id.iv_right)
    public void onShareWeChatClicked() {
        // The share is skipped when no goods bean is present.
        if (mGoods == null) return;
        WxShareUtils.shareCommodityDetailMiniProgram(mGoods.getId(), mGoods.getTitle(), mGoods.getDescription(), shareBitmap);
    }

}
