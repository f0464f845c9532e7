/*
 * Gives R.layout.activity_hotel_detail as the layout of a BaseActivity. Its view setup, data
 * loading and refresh-token hooks take no action.
 */
package com.cydanor.ui.home.activity;

import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;

public class HotelDetailActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_hotel_detail;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onRefreshTokenReceived(RefreshToken token) {

    }
}
