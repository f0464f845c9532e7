/*
 * Shows one of the user's party orders and lets the user confirm it. initView reads the uid and fd
 * intent extras and asks the presenter to load orders. The presenter answers through the
 * ChoiceOrderView callbacks: showOrders either fills the detail views from the list or shows the
 * empty panel with a message, and onFinish shows a tap-to-refresh cover. The fields orders,
 * selectedIndex, orderNo and telephone are shared between showOrder and the click handler, so
 * confirm and dial act on whichever order was last shown. Tapping the select row opens a picker
 * over the same list, and tapping the cover loads again.
 */
package com.cydanor.ui.entertainment.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.d.a_2;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.barlibrary.ImmersionBar;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.ChoiceOrderInfoBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.entertainment.activity.contract.ChoiceOrderView;
import com.cydanor.ui.entertainment.activity.presenter.ConfirmPartyOrderPresenter;
import com.cydanor.utils.CallUtils;
import com.cydanor.utils.DateTimePickers;
import com.cydanor.utils.DateUtils;
import com.cydanor.utils.ImageLoader;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.cache.MaskUtils;

import java.util.List;

public class ConfirmPartyOrderActivity extends BaseActivity implements ChoiceOrderView {


    @BindView(R.id.title_back)
    TextView titleBack;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.iv_call)
    ImageView ivCall;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_xiaofei_time)
    TextView tvXiaofeiTime;
    @BindView(R.id.tv_fukuan_time)
    TextView tvFukuanTime;
    @BindView(R.id.tv_xiadan_time)
    TextView tvXiadanTime;
    @BindView(R.id.tv_zongjia)
    TextView tvZongjia;
    @BindView(R.id.tv_shifu)
    TextView tvShifu;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.rl_select)
    RelativeLayout rlSelect;
    @BindView(R.id.tv_order)
    TextView tvOrder;

    /**
     * telephone is set by showOrder and dialled by the call button; uid comes from the intent and
     * is sent with every load and confirm.
     */
    String telephone,uid;
    /**
     * fd is an intent extra passed unchanged to confirmOrder.
     */
    String fd;
    private RequestOptions placeholder;
    ConfirmPartyOrderPresenter presenter;
    /**
     * Stays null until an order is shown, and the confirm button refuses to act while it is empty.
     */
    String orderNo;
    /**
     * Stays null until the first successful load with at least one order; an empty result does not
     * replace an earlier list.
     */
    List<ChoiceOrderInfoBean.DataBean> orders;
    /**
     * Index handed to showOrder after each non-empty load; it starts at 0, so the first order is
     * shown by default.
     */
    int selectedIndex = 0;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;
    @BindView(R.id.tv_msg)
    TextView tvMsg;

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_party_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar immersionBar = statusBarConfig;
        immersionBar.b(topView);
        immersionBar.c(false);
        immersionBar.g();
    }

    @Override
    public void initView() {
        placeholder = ImageLoader.placeholderOptions(R.mipmap.pic_3);
        uid = getIntent().getStringExtra("uid");
        fd = getIntent().getStringExtra("fd");
        presenter = new ConfirmPartyOrderPresenter(this);
        // The result comes back through showOrders, or through onFinish, which offers the refresh
        // cover.
        presenter.loadOrders(TAG, uid);
    }

    @Override
    public void initData() {

    }


    @OnClick({R.id.iv_call, R.id.title_back, R.id.rl_select, R.id.tv_cancel, R.id.tv_confirm, R.id.rl_cover})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_call:
//                拨打电话
                CallUtils.dial(telephone, this);
                break;
            case R.id.title_back:
                finish();
                break;
            case R.id.rl_select:
                // The picker is built only once a non-empty list has loaded; otherwise the
                // yu_yue_tip toast is shown instead.
                if (orders != null && orders.size() > 0) {
                    ConfirmOrderPosListener listener = new ConfirmOrderPosListener(this);
                    a_2 dataBeanOptionsPickerView = DateTimePickers.createChoiceOrderPicker(orders, this, listener);
                    dataBeanOptionsPickerView.a(orders);
                    dataBeanOptionsPickerView.k();
                } else {
                    ToastUtil.showToastAlways(this, getString(R.string.yu_yue_tip));
                }

                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_confirm:
                // TextUtils.isEmpty covers both null and "", so confirming before any order is
                // shown stops here with a toast and never reaches the presenter.
                if (TextUtils.isEmpty(orderNo)) {
                    ToastUtil.showToastAlways(this, getString(R.string.no_party_order));
                    return;
                }
                presenter.confirmOrder(TAG, uid, orderNo, fd);
                break;
            case R.id.rl_cover:
                presenter.loadOrders(TAG, uid);
                break;
        }
    }

    /**
     * Requires orders to be loaded and index to lie inside it, or List.get throws. telephone and
     * orderNo are updated first, so later dial and confirm clicks follow the order now on screen.
     */
    final void showOrder(int index) {
        ChoiceOrderInfoBean.DataBean data = orders.get(index);
        telephone = data.getTelephone();
        orderNo = data.getOrder_no();
        tvOrder.setText(data.getOrder_no());
        tvShopName.setText(data.getShop_name());
        tvDistance.setText(data.getAddress());
        tvOrderNumber.setText(String.format(getString(R.string.order_number), data.getOrder_no()));
        // The phone number goes through MaskUtils.maskMobile before it is shown, so the full
        // number is not displayed.
        tvMobile.setText(String.format(getString(R.string.order_phone), MaskUtils.maskMobile(data.getMobile())));
        // A send_time of "0" shows the no_xiaofei text in place of a date, and any other value is
        // formatted as a timestamp; equals is called on the value, so it must not be null.
        if (data.getSend_time().equals("0")) {
            tvXiaofeiTime.setText(String.format(getString(R.string.order_xiaofei_time), getString(R.string.no_xiaofei)));
        } else {
            tvXiaofeiTime.setText(String.format(getString(R.string.order_xiaofei_time), DateUtils.formatTimestampMinuteDash(data.getSend_time())));
        }

        // pay_time follows the same rule: "0" shows the no_pay text, and anything else is
        // formatted.
        if (data.getPay_time().equals("0")) {
            tvFukuanTime.setText(String.format(getString(R.string.order_fukuan_time), getString(R.string.no_pay)));
        } else {
            tvFukuanTime.setText(String.format(getString(R.string.order_fukuan_time), DateUtils.formatTimestampMinuteDash(data.getPay_time())));
        }

        // create_time is always formatted, with no "0" check.
        tvXiadanTime.setText(String.format(getString(R.string.order_xiadan_time), DateUtils.formatTimestampMinuteDash(data.getCreate_time())));
        // amount and real_amount are inserted into their format strings exactly as the bean
        // returns them.
        tvZongjia.setText(String.format(getString(R.string.order_zong), data.getAmount()));

        tvShifu.setText(String.format(getString(R.string.order_shi), data.getReal_amount()));
    }

    @Override
    public void onCode(int code) {
        ToastUtil.showToastAlways(this, getString(code));
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken data) {

    }

    @Override
    public void onLoadStart() {
        progressDialog.dismiss();
    }

    @Override
    public void onLoadEnd() {
        progressDialog.show(getString(R.string.opening));
    }

    @Override
    public void onFinish() {
        rlCover.setVisibility(View.VISIBLE);
        tvTag.setText(getString(R.string.click_refresh));
        ivTag.setImageResource(R.mipmap.nonetwork);
    }

    @Override
    public void showOrders(String msg, boolean success, @Nullable List<ChoiceOrderInfoBean.DataBean> orders) {
        rlCover.setVisibility(View.GONE);
        if (success) {
            if (orders.size() == 0) {
                ll.setVisibility(View.GONE);
                llContent.setVisibility(View.GONE);
                rlEmpty.setVisibility(View.VISIBLE);
                tvMsg.setText(getString(R.string.no_party_order));
            } else {
                ll.setVisibility(View.VISIBLE);
                llContent.setVisibility(View.VISIBLE);
                rlEmpty.setVisibility(View.GONE);
                this.orders = orders;
                showOrder(selectedIndex);
            }
        } else {
            ToastUtil.showToastAlways(this, msg);
            ll.setVisibility(View.GONE);
            llContent.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
            tvMsg.setText(msg);
        }
    }


}
