/*
 * Order hub screen with two entries. The goods row opens GoodsOrderActivity, and the booking row
 * opens OrderLalaActivity with mIndex set to 1. The view and data hooks from BaseActivity are left
 * empty, and start lets any Context open the screen.
 */
package com.cydanor.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;

public class AllOrderActivity extends BaseActivity {

    @BindView(R.id.top_view)
    View topView;

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.b(topView);
        statusBarConfig.c(false);
        statusBarConfig.g();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_order;
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.ll_good_order})
    public void onGoodOrderClicked() {
        Intent intent = new Intent(this, GoodsOrderActivity.class);
        startActivity(intent);
    }

    @OnClick({R.id.ll_book_order})
    public void onBookOrderClicked() {
        Intent intent = new Intent(this, OrderLalaActivity.class);
        intent.putExtra("mIndex", 1);
        startActivity(intent);
    }

    /**
     * Starts the screen from the given Context. Starting an activity from a non-Activity context
     * needs FLAG_ACTIVITY_NEW_TASK, and none is added here, so callers pass an Activity.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, AllOrderActivity.class));
    }
}
