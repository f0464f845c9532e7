/*
 * Shows one merchant order's details. start puts the order type and number into the intent,
 * initView reads them back, and initData creates the presenter and asks it to load that order. The
 * presenter answers through showOrderDetail, which fills the views, or showError, which reveals a
 * cover with a refresh prompt; tapping the cover repeats the same load. Both answers dismiss the
 * progress dialog first. The order type decides which of two status tables labels the order.
 */
package com.cydanor.ui.merchant.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.MerchantOrderDetailBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.party.presenter.OrderDetailPresenter;
import com.cydanor.ui.party.view.OrderDetailView;
import com.cydanor.utils.DateUtils;
import com.cydanor.utils.ImageLoader;

public class OrderDetailActivity extends BaseActivity implements OrderDetailView {


    @BindView(R.id.top_view)
    View mTopView;
    @BindView(R.id.title_title)
    TextView mTvTitle;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    /**
     * Copied from the intent in initView and reused unchanged for every load, including retries
     * from the cover.
     */
    private String orderType;
    private String orderNo;
    private OrderDetailPresenter presenter;
    @BindView(R.id.tv_goods_title)
    TextView mTvGoodsTitle;
    @BindView(R.id.iv_goods)
    ImageView mIvGoods;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_spec)
    TextView mTvSpec;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_orderno)
    TextView mTvOrderNo;
    @BindView(R.id.tv_user)
    TextView mTvUser;
    @BindView(R.id.tv_pay_amount)
    TextView mTvPayAmount;
    @BindView(R.id.tv_addressee)
    TextView mTvAddressee;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_remarks)
    TextView mTvRemarks;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_order_date)
    TextView mTvOrderDate;
    @BindView(R.id.tv_pay_date)
    TextView mTvPayDate;
    @BindView(R.id.tv_pay_mode)
    TextView mTvPayMode;


    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.c(mTopView);
        statusBarConfig.a(true);
        statusBarConfig.g();
    }

    /**
     * The extra keys here must match the ones read in initView, or the activity loads with null
     * values.
     */
    public static void start(Context context, String orderType, String orderNo) {
        Intent intent = new Intent(context, OrderDetailActivity.class)
                .putExtra("order_type", orderType)
                .putExtra("order_no", orderNo);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        mTvTitle.setText(R.string.order_detail);
        // getStringExtra returns null for a missing extra, and a null orderType later falls
        // through to the second status table.
        orderType = getIntent().getStringExtra("order_type");
        orderNo = getIntent().getStringExtra("order_no");
    }

    @Override
    public void initData() {
        // The presenter exists only from here on, so a cover tap relies on initData having run.
        presenter = new OrderDetailPresenter(this);
        presenter.loadOrderDetail(TAG, orderType, orderNo);
    }


    @OnClick({R.id.title_back, R.id.rl_cover})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            // Retry path from the error cover shown by showError. It reloads the same order with
            // the same type and number.
            case R.id.rl_cover:
                presenter.loadOrderDetail(TAG, orderType, orderNo);
                break;
        }
    }

    @Override
    public void showOrderDetail(MerchantOrderDetailBean bean) {
        // Hides any cover left visible by an earlier showError, so a successful retry reveals the
        // details.
        hideLoading();
        rlCover.setVisibility(View.GONE);
        MerchantOrderDetailBean.DataBean data = bean.getData();
        mTvName.setText(data.getGoods_title());
        ImageLoader.loadUrl(mIvGoods, this, data.getGoods_cover());
        mTvSpec.setText(String.format("规格：%s", data.getAttr_title()));
        mTvNum.setText(String.format("数量：%s", data.getNum()));
        mTvPrice.setText(data.getPrice());

        mTvOrderNo.setText(data.getOrder_no());
        mTvUser.setText(data.getBuyers());
        mTvPayAmount.setText(data.getAmount());

        mTvPhone.setText(data.getMobile());
        mTvAddress.setText(data.getAddress());
        mTvAddressee.setText(data.getUsername());
        // Empty or null remarks show "无" instead of a blank line.
        if (TextUtils.isEmpty(data.getContent())) {
            mTvRemarks.setText("无");
        } else {
            mTvRemarks.setText(data.getContent());
        }
        // Both timestamps go through DateUtils with the same pattern, so paid and created times
        // read alike.
        mTvPayDate.setText(DateUtils.formatTimestampWith(data.getPay_time(), "yyyy-MM-dd HH:mm:ss"));
        mTvOrderDate.setText(DateUtils.formatTimestampWith(data.getCreate_time(), "yyyy-MM-dd HH:mm:ss"));
        // Only pay type 1 shows 支付宝. Any other value, 0 included, shows 微信.
        mTvPayMode.setText(data.getPay_type() == 1 ? "支付宝" : "微信");

        // Only the string "1" picks the first table; any other type, null included, uses the
        // second. Both tables end in a default, so an unlisted status still gets a label. Status 6
        // shows "超时系统自动关闭订单" under type "1" and "已取消" otherwise, while -2 shows "卖家取消订单" and
        // "卖家拒绝" respectively.
        if ("1".equals(orderType)) {
            switch (data.getStatus()) {
                case 0://未支付
                    mTvStatus.setText("未付款");
                    break;
                case 1://已支付
                    mTvStatus.setText("已付款");
                    break;
                case 2://已发货
                    mTvStatus.setText("已发货");
                    break;
                case 3://已收货
                    mTvStatus.setText("已收货");
                    break;
                case 4://已评论
                    mTvStatus.setText("已评价");
                    break;
                case -1://取消
                    mTvStatus.setText("买家取消订单");
                    break;
                case -2://取消
                    mTvStatus.setText("卖家取消订单");
                    break;
                default:
                    mTvStatus.setText("超时系统自动关闭订单");
                    break;
            }
        } else {
            switch (data.getStatus()) {
                case -2:
                    mTvStatus.setText("卖家拒绝");
                    break;
                case 0:
                    mTvStatus.setText("未付款");
                    break;
                case 1:
                    mTvStatus.setText("已付款");
                    break;
                case 2:
                    mTvStatus.setText("待使用");
                    break;
                case 3:
                    mTvStatus.setText("使用中");
                    break;
                case 4:
                    mTvStatus.setText("已完成");
                    break;
                case 5:
                    mTvStatus.setText("已评价");
                    break;
                default:
                    mTvStatus.setText("已取消");
                    break;
            }
        }
    }

    /**
     * Reveals the cover with the refresh text and no-network icon, then toasts the message through
     * the UI-thread helper, so the user can retry by tapping the cover.
     */
    @Override
    public void showError(String msg) {
        hideLoading();
        rlCover.setVisibility(View.VISIBLE);
        tvTag.setText(getString(R.string.click_refresh));
        ivTag.setImageResource(R.mipmap.nonetwork);
        showToastOnUiThread(msg);
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

    /**
     * Dismisses the progressDialog held by BaseActivity. Both presenter answers call this before
     * touching other views.
     */
    public void hideLoading() {
        progressDialog.dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_order_detail;
    }
}
