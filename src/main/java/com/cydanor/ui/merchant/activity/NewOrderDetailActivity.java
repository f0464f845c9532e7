/*
 * Shows the details of one order, identified by the order number passed in the launching intent.
 * initView reads that number, initData shows the loading state and requests the order through
 * ShopApi, and showOrderDetail stores the returned data and fills the screen. The stored
 * orderDetail is shared state: the call, chat, helper-chat and complaint actions all return
 * without doing anything until it is set. Tapping the cover layout repeats the same request, and
 * the copy action puts the order number on the clipboard.
 */
package com.cydanor.ui.merchant.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.barlibrary.ImmersionBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.base.BaseApplication;
import com.cydanor.entity.NewOrderDetailBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.network.ShopApi;
import com.cydanor.ui.merchant.adapter.OrderDetailGoodsAdapter;
import com.cydanor.ui.mine.ReportDetailActivity;
import com.cydanor.ui.mine.activity.ChatActivity;

public class NewOrderDetailActivity extends BaseActivity {
    @BindView(R.id.top_view)
    View mTopView;
    @BindView(R.id.title_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvBarRight;
    @BindView(R.id.iv)
    RoundedImageView mIv;
    @BindView(R.id.tv_goods_name)
    TextView mTvGoodsName;
    @BindView(R.id.tv_buyer)
    TextView mTvBuyer;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.tv_all_price)
    TextView mTvAllPrice;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;

    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_order_no)
    TextView mTvOrderNo;
    @BindView(R.id.tv_order_date)
    TextView mTvOrderDate;
    @BindView(R.id.tv_ship_date)
    TextView mTvShipDate;
    @BindView(R.id.tv_pay_type)
    TextView mTvPayType;
    @BindView(R.id.ll_chat)
    LinearLayout mChatAllView;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.iv_tag)
    ImageView ivTag;

    /**
     * Set only in showOrderDetail; it stays null until a load succeeds, and the early returns in
     * the click handlers test exactly that.
     */
    private NewOrderDetailBean.DataDTO orderDetail;
    private OrderDetailGoodsAdapter goodsAdapter;

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar immersionBar = statusBarConfig;
        immersionBar.c(mTopView);
        immersionBar.c(true);
        immersionBar.a(true);
        immersionBar.g();
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_order_detail;
    }

    /**
     * Order number from the intent extra "order_no"; both the first load and the cover retry send
     * it, and it is null if the activity was opened without that extra.
     */
    private String orderNo;

    @Override
    public void initView() {
        mTvTitle.setText(R.string.order_detail);
        mIvBarRight.setImageResource(R.drawable.icon_white_helper);
        orderNo = getIntent().getStringExtra("order_no");

    }

    /**
     * NewOrderDetailCallback hides the loading state first, then renders the order or shows the
     * server's message.
     */
    public void loadOrderDetail(String tag, String orderNo) {
        // The tag is handed to ShopApi together with the order number; the callers in this class
        // always pass TAG.
        ShopApi.collectGoods(tag, orderNo, new NewOrderDetailCallback(this));
    }

    @Override
    public void initData() {
        setLoadingVisible(true);
        loadOrderDetail(TAG, orderNo);
    }

    @OnClick({R.id.title_back, R.id.iv_right, R.id.rl_cover, R.id.tv_buy, R.id.tv_evaluation, R.id.tv_copy, R.id.cl_complaint})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.tv_buy:
                break;
            case R.id.tv_evaluation:
                break;
            case R.id.tv_copy:
                // The copied text is orderNo from the intent, not the number in the loaded data,
                // so copying works even before any load has succeeded.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("\u7545\u805a", orderNo);
// 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                ToastUtils.showShort("复制成功");

                break;

            case R.id.cl_complaint:
                // A complaint needs help_id from the loaded order, so nothing happens until
                // orderDetail is set.
                if (orderDetail == null)
                    return;
                ReportDetailActivity.start(NewOrderDetailActivity.this, orderDetail.getHelp_id(), "", 1004);
                break;
            case R.id.rl_cover:
                // Retry path: these are the same two steps as initData, so a failed load can be
                // repeated by tapping the cover.
                setLoadingVisible(true);
                loadOrderDetail(TAG, orderNo);
                break;
            case R.id.iv_right:
                // The right bar icon opens a chat with the order's help contact (help_id,
                // help_name, help_avatar), while ll_chat opens one with the seller.
                if (orderDetail == null)
                    return;
                Intent intent = new Intent(this, ChatActivity.class);
                intent.putExtra("aid", orderDetail.getHelp_id());
                intent.putExtra("aname", orderDetail.getHelp_name());
                intent.putExtra("avater", orderDetail.getHelp_avatar());
                startActivity(intent);
                break;
        }
    }

    /**
     * Launch helper; the "order_no" key must match the one initView reads.
     */
    public static void start(Context context, String orderNo) {
        Intent intent = new Intent(context, NewOrderDetailActivity.class)
                .putExtra("order_no", orderNo);
        context.startActivity(intent);
    }

    /**
     * Caches data for the click handlers, hides the cover overlay, then fills every field from
     * data.
     */
    void showOrderDetail(NewOrderDetailBean.DataDTO data) {
        orderDetail = data;
        rlCover.setVisibility(View.GONE);
        // Glide is given the application instance, so the image request is not tied to this
        // activity's lifecycle; logo2 is shown until the image arrives.
        RequestBuilder<Drawable> requestBuilder = Glide.with(BaseApplication.peekInstance()).load(data.getImg());
        requestBuilder.apply(new RequestOptions()
                .placeholder(R.drawable.logo2));
        requestBuilder.into(mIv);
        mTvGoodsName.setText(data.getTitle());
        mTvBuyer.setText("购买者：" + data.getBuy_name());
        mTvPrice.setText("¥" + data.getPrice());
        mTvNum.setText("x" + data.getNum());

        mTvAllPrice.setText("¥" + data.getTotal());

        mTvUserName.setText(data.getSale_name());
        mTvPhone.setText(data.getPhone());
        mTvAddress.setText("配送位置：" + data.getAddress());
        mTvOrderNo.setText(data.getOrder_no());
        mTvOrderDate.setText(data.getCreate_time());
        mTvShipDate.setText(data.getConfirm_time());
        // Only pay_type "2" gets the WeChat label; any other value, including null, gets the
        // Alipay label, e.g. "1" shows Alipay.
        mTvPayType.setText("2".equals(data.getPay_type()) ? "微信" : "支付宝");
        // The goods list is set up only for type "2", built from data.getPath(); for any other
        // type the list's visibility is left as the layout set it.
        if ("2".equals(data.getType())) {
            mRecyclerView.setVisibility(View.VISIBLE);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            goodsAdapter = new OrderDetailGoodsAdapter(R.layout.item_order_goods, data.getPath());
            mRecyclerView.setAdapter(goodsAdapter);
        }
    }

    private void showNetworkError(String msg) {
        rlCover.setVisibility(View.VISIBLE);
        tvTag.setText(getString(R.string.click_refresh));
        ivTag.setImageResource(R.mipmap.nonetwork);
        showToastOnUiThread(msg);
    }

    @OnClick(R.id.ll_phone)
    public void onCallClicked() {
        if (orderDetail == null)
            return;
        // ACTION_CALL places the call directly rather than opening the dialer, which requires the
        // CALL_PHONE permission to be granted.
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + orderDetail.getPhone());
        intent.setData(data);
        startActivity(intent);
    }

    @OnClick(R.id.ll_chat)
    public void onChatClicked() {
        // Chat with the seller: auser_id together with sale_name and sale_avatar identifies the
        // other party.
        if (orderDetail == null)
            return;
        Intent intent = new Intent(this, ChatActivity.class);
        intent.putExtra("aid", orderDetail.getAuser_id());
        intent.putExtra("aname", orderDetail.getSale_name());
        intent.putExtra("aavatar", orderDetail.getSale_avatar());
        startActivity(intent);
    }
}
