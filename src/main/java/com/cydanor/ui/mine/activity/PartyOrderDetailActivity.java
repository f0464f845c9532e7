/*
 * Shows the details of one party order. initView reads the "order_no" and "isParty" extras,
 * creates a PartyOrderPresenter and asks it for the order with the session token and location. The
 * presenter answers through the PartyOrderView callbacks implemented here: showLoading/hideLoading
 * toggle the progress dialog, showError shows a refresh overlay, and showPartyOrder fills the
 * screen. A successful load also stores the phone number and the sharing fields. The call and
 * share buttons read these stored fields, so their behavior depends on whether a load has
 * succeeded. Party orders, where isParty is "1", also get a QR code and a visible more button.
 */
package com.cydanor.ui.mine.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.gyf.barlibrary.ImmersionBar;
import com.cydanor.AppFlags;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.PartyOrderInfoBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.ai_effect.zego.StreamIdHelper;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.mine.presenter.PartyOrderPresenter;
import com.cydanor.ui.mine.view.PartyOrderView;
import com.cydanor.utils.CallUtils;
import com.cydanor.utils.DateUtils;
import com.cydanor.utils.ImageLoader;
import com.cydanor.utils.QrCodeUtil;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.cache.MaskUtils;
import com.cydanor.view.ShareWindow;

public class PartyOrderDetailActivity extends BaseActivity implements PartyOrderView {
    @BindView(R.id.title_back)
    TextView titleBack;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.title_more)
    ImageView titleMore;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.iv_order)
    ImageView ivOrder;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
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
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.rl_code)
    RelativeLayout rlCode;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    /**
     * Created in initView; the error overlay's retry reuses it.
     */
    PartyOrderPresenter presenter;
    /**
     * Order number from the "order_no" extra, reused for every reload.
     */
    String orderNo;
    /**
     * Null until showPartyOrder succeeds; the call button passes whatever is here.
     */
    String telephone;
    /**
     * "1" marks a party order. The equals checks are written so that a null extra counts as not a
     * party order.
     */
    String isParty;
    /**
     * Placeholder options built once in initView and applied when the order cover loads.
     */
    private RequestOptions requestOptions;

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        // status bar is laid out around the top view
        ImmersionBar bar = immersionBar;
        bar.b(topView);
        bar.c(false);
        bar.g();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the bound fields are null before this point.
        ButterKnife.bind(this);

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_party_order_detail;
    }

    @Override
    public void initView() {
        // Built before the request is sent, because showPartyOrder reads requestOptions when the
        // result arrives.
        requestOptions = ImageLoader.placeholderOptions(R.mipmap.pic_3);
        orderNo = getIntent().getStringExtra("order_no");
        isParty = getIntent().getStringExtra("isParty");
        // The more (share) button is shown only for party orders.
        if ("1".equals(isParty)) {
            titleMore.setVisibility(View.VISIBLE);
        } else {
            titleMore.setVisibility(View.GONE);
        }
        presenter = new PartyOrderPresenter(this);
        // The first load uses the same arguments as the retry in onClick.
        presenter.loadPartyOrderInfo(TAG, UserSession.getToken(), orderNo, UserSession.getLatitude(), UserSession.getLongitude());
    }

    @Override
    public void initData() {

    }

    @Override
    public void showLoading() {
        // progressDialog comes from BaseActivity; the presenter triggers show and dismiss around
        // each request.
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        progressDialog.dismiss();
    }


    /**
     * One handler covers back, call, the error overlay and the share button.
     */
    @OnClick({R.id.title_back, R.id.iv_call, R.id.rl_cover,R.id.title_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.iv_call:
                CallUtils.callPhone(telephone, this);
                break;
            case R.id.rl_cover:
                // rl_cover is the overlay shown by showError. Tapping it resends the same request,
                // and showPartyOrder hides the overlay again.
                presenter.loadPartyOrderInfo(TAG, UserSession.getToken(), orderNo, UserSession.getLatitude(), UserSession.getLongitude());
                break;
            case R.id.title_more:
                // Sharing needs a room id, which is set only by a successful load.
                // TextUtils.isEmpty treats the initial null as empty, so taps before that do
                // nothing.
                if (!TextUtils.isEmpty(roomId)) {
                    // Passes "2" as the first string, then three stream ids derived from userId,
                    // then the fields stored by showPartyOrder.
                    new ShareWindow(view, this, "2",
                            StreamIdHelper.prefixedStreamId(userId),
                            StreamIdHelper.streamIdFrom(userId),
                            StreamIdHelper.hashedStreamId(userId),
                            userId,
                            cover,
                            roomId,
                            roomNo, shareTitle, categoryName);
                }
                break;
        }
    }

    /**
     * Shows the overlay with a tap-to-refresh prompt and network image, and toasts the resource
     * message.
     */
    @Override
    public void showError(int messageRes) {
        rlCover.setVisibility(View.VISIBLE);
        tvTag.setText(getString(R.string.click_refresh));
        ivTag.setImageResource(R.mipmap.nonetwork);
        ToastUtil.showToastAlways(this, getString(messageRes));
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken token) {

    }

    /**
     * Sharing fields, overwritten on each successful load and read by the title_more click.
     */
    String roomNo;
    String roomId;
    private String userId;
    private String shareTitle, categoryName;
    private String cover;
    @Override
    public void showPartyOrder(String message, boolean success, @Nullable PartyOrderInfoBean.DataBean bean) {
        // The overlay is hidden for both outcomes. A failed retry therefore reports only through
        // the toast below.
        rlCover.setVisibility(View.GONE);
        if (success) {
            ImageLoader.loadUrlWithOptions(ivOrder, this, bean.getGoods_cover(), requestOptions);
            telephone = bean.getTelephone();
            tvName.setText(bean.getGoods_title());
            // The amount is prefixed with a yuan sign as received, with no formatting.
            tvMoney.setText("¥" + bean.getAmount());
            tvShopName.setText(bean.getShop_name());
            // Distance followed by "km" and the address, e.g. "1.2km  " and then the address.
            tvDistance.setText(bean.getDistance() + "km  " + bean.getAddress());
            tvOrderNumber.setText(String.format(getString(R.string.order_number), bean.getOrder_no()));
            // The mobile number is masked by MaskUtils before it is shown.
            tvMobile.setText(String.format(getString(R.string.order_phone), MaskUtils.maskMobile(bean.getMobile())));
            // A take_time of "0" shows the not-yet-consumed text instead of a formatted date.
            if ("0".equals(bean.getTake_time())) {
                tvXiaofeiTime.setText(String.format(getString(R.string.order_xiaofei_time), getString(R.string.no_xiaofei)));
            } else {
                tvXiaofeiTime.setText(String.format(getString(R.string.order_xiaofei_time), DateUtils.formatTimestampMinuteDash(bean.getTake_time())));
            }
            // Same rule for pay_time: "0" shows the not-paid text.
            if ("0".equals(bean.getPay_time())) {
                tvFukuanTime.setText(String.format(getString(R.string.order_fukuan_time), getString(R.string.no_pay)));
            } else {
                tvFukuanTime.setText(String.format(getString(R.string.order_fukuan_time), DateUtils.formatTimestampMinuteDash(bean.getPay_time())));
            }
            tvXiadanTime.setText(String.format(getString(R.string.order_xiadan_time), DateUtils.formatTimestampMinuteDash(bean.getCreate_time())));
            tvZongjia.setText(String.format(getString(R.string.order_zong), bean.getAmount()));
            tvShifu.setText(String.format(getString(R.string.order_shi), bean.getReal_amount()));
            roomNo = bean.getRoom_no();
            roomId = bean.getRoom_id();
            userId = bean.getUser_id();
            // For party orders, the QR content combines the room number with type=2, on a host
            // chosen by AppFlags.DEBUG_MODE. It is drawn as a 500 by 500 bitmap.
            if ("1".equals(isParty)) {
                String content = AppFlags.DEBUG_MODE ? "https://test.service.example/code/" + "?content=" + bean.getRoom_no() + "&type=2" : "https://service.example/code/" + "?content=" + bean.getRoom_no() + "&type=2";
                Bitmap bmp = QrCodeUtil.createQrCode(content, 500, 500);
                ivCode.setImageBitmap(bmp);
            } else {
                // Non-party orders hide both the code area and the bottom bar.
                rlCode.setVisibility(View.GONE);
                rlBottom.setVisibility(View.GONE);
            }
            shareTitle = bean.getTitle();
            categoryName = bean.getCategory_name();
            cover = bean.getCover();
        } else {
            // On failure only the server message is toasted, and the previous contents stay on
            // screen.
            ToastUtil.showToastAlways(this, message);
        }
    }

}
