/*
 * Offers three buttons that each open an order list with "mIndex" set to 1, plus a back button
 * that closes the screen. topView is used only for the status bar setup, and initView and initData
 * do nothing.
 */
package com.cydanor.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;

public class OrderMineActivity extends BaseActivity {
    @BindView(R.id.title_back)
    TextView titleBack;
    @BindView(R.id.top_view)
    View topView;

    @Override
    public void onRefreshTokenReceived(RefreshToken bean) {

    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.b(topView);
        statusBarConfig.c(false);
        statusBarConfig.g();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_order;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    /**
     * The "mIndex" key matches the extra that OrderActivity and OrderLalaActivity read. Since 1 is
     * above 0, those activities move their pager to page 1, the page behind tvUnpaid, after
     * attaching their page listener.
     */
    @OnClick({R.id.title_back, R.id.btn_lala, R.id.btn_shop, R.id.btn_party})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.btn_lala:
                Intent intent = new Intent(this, OrderLalaActivity.class);
                intent.putExtra("mIndex", 1);
                startActivity(intent);
                break;
            case R.id.btn_shop:
                Intent intent2 = new Intent(this, OrderActivity.class);
                intent2.putExtra("mIndex", 1);
                startActivity(intent2);
                break;
            case R.id.btn_party:
                Intent intent3 = new Intent(this, OrderPartyActivity.class);
                intent3.putExtra("mIndex", 1);
                startActivity(intent3);
                break;
        }
    }
}
