/*
 * Shows the merchant's balance and hands it to the withdrawal screen. initData creates an
 * OrderPresenter and asks it to load records, and the presenter reports back through the OrderView
 * methods here. showResult stores and displays the balance, while showError shows a refresh cover
 * and a toast. Tapping withdraw opens NewWithdrawActivity with the stored balance and closes this
 * screen.
 */
package com.cydanor.ui.merchant.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.party.presenter.OrderPresenter;
import com.cydanor.ui.party.view.OrderView;
import com.cydanor.utils.ToastUtil;

/**
 * 商家提现
 */
public class MerchantWithdrawActivity extends BaseActivity implements OrderView {
    @BindView(R.id.top_view)
    View mTopView;
    @BindView(R.id.title_title)
    TextView mTvTitle;
    @BindView(R.id.tv_balance)
    TextView mTvBalance;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;

    private OrderPresenter presenter;
    /**
     * Null until showResult runs. The withdraw button passes whatever is stored, so a tap before
     * the load returns sends null.
     */
    private String balance;

    /**
     * Launches the screen from any Context with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MerchantWithdrawActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_withdraw;
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.c(mTopView);
        statusBarConfig.a(true);
        statusBarConfig.g();
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

    @Override
    public void initView() {
        mTvTitle.setText(R.string.withdraw);

    }

    @Override
    public void initData() {
        presenter = new OrderPresenter(this);
        presenter.loadRecords(TAG);

    }

    @OnClick({R.id.title_back, R.id.tv_withdraw})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back://返回
                finish();
                break;
            case R.id.tv_withdraw://提现
                // Sends the stored balance and the fixed "0" to NewWithdrawActivity. Finishing
                // right after means leaving that screen does not return here.
                NewWithdrawActivity.start(this, balance, "0");
                finish();
                break;
        }
    }

    @Override
    public void showLoading() {
        progressDialog.a();
    }

    @Override
    public void hideLoading() {
        progressDialog.c();
    }

    @Override
    public void showError(String message) {
        rlCover.setVisibility(View.VISIBLE);
        tvTag.setText(getString(R.string.click_refresh));
        ivTag.setImageResource(R.mipmap.nonetwork);
        ToastUtil.showToastAlways(this, message);
    }

    @Override
    public void showResult(String balance) {
        this.balance = balance;
        // Appends the coin suffix string; for example, a balance of "12.5" shows as 12.5 followed
        // by R.string.coin.
        mTvBalance.setText(balance + getString(R.string.coin));
    }
}
