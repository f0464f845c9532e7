/*
 * Shows the detail page for one box order. initView reads an OpenBox from the intent, shows a
 * loading state and requests the order detail for that box's id with the session token, handing
 * the asynchronous reply to a BoxOrderDetailCallback that is given this activity. The bound views
 * are not filled in within this class. showLoading and dismissLoading do nothing while
 * progressDialog is null.
 */
package com.cydanor.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.BoxOrderDetailRequestBody;
import com.cydanor.entity.OpenBox;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.http.ApiClient;

/**
 * 盲盒详情
 */

public class OpenBoxInfoActivity extends BaseActivity {
    @BindView(R.id.top_view)
    View mTopView;
    @BindView(R.id.title_title)
    TextView mTvTitle;
    @BindView(R.id.title_back)
    ImageView mBackView;

    @BindView(R.id.tv_gift)
    RoundedImageView mGiftImageView;
    @BindView(R.id.tv_box_name)
    TextView mBoxNameView;
    @BindView(R.id.tv_pay_type)
    TextView mPayTypeView;
    @BindView(R.id.tv_gift_name)
    TextView mGiftNameView;
    @BindView(R.id.tv_box_price)
    TextView mBoxPriceView;
    @BindView(R.id.tv_shop_name)
    TextView mShopNameView;
    @BindView(R.id.tv_shop_address)
    TextView mShopAddressView;
    @BindView(R.id.iv_call_phone)
    ImageView mCallPhoneView;
    @BindView(R.id.tv_order_number)
    TextView mOrderNumberView;
    @BindView(R.id.tv_order_time)
    TextView mOrderTimeView;

    /**
     * Set from the launching intent in initView, and non-null once that method gets past its null
     * check.
     */
    private OpenBox openBox;

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar immersionBar = statusBarConfig;
        immersionBar.b(mTopView);
        immersionBar.c(true);
        immersionBar.a(true);
        immersionBar.g();
    }

    @Override
    public void initView() {
        mTvTitle.setText("盲盒详情");
        mBackView.setOnClickListener(new OpenBoxInfoBackListener(this));
        openBox = getIntent().getParcelableExtra("OpenBox");
        // Without an OpenBox there is no id to request, so the page closes before any loading is
        // shown or request sent; finish() does not end the method, hence the return.
        if (openBox == null) {
            finish();
            return;
        }
        showLoading();
        BoxOrderDetailRequestBody requestBody = new BoxOrderDetailRequestBody(UserSession.getToken(), openBox.getId());
        ApiClient.getDefaultApi().getBoxOrderDetail(requestBody)
                .enqueue(new BoxOrderDetailCallback(this));
    }

    @Override
    public void initData() {
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken token) {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_open_box_info;
    }

    public void showLoading() {
        if (null != progressDialog) {
            progressDialog.c();
        }
    }

    /**
     * Not called within this class; public so that code holding the activity can end the loading
     * state.
     */
    public void dismissLoading() {
        if (null != progressDialog) {
            progressDialog.a();
        }
    }
}
