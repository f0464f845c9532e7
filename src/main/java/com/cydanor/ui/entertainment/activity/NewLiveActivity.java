/*
 * Activity that only supplies the activity_new_live layout to BaseActivity. Its view setup, data
 * loading and token-refresh hooks are empty, so it shows the layout with no behaviour.
 */
package com.cydanor.ui.entertainment.activity;

import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;

public class NewLiveActivity extends BaseActivity {


    @Override
    public int getLayoutId() {
        return R.layout.activity_new_live;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }
}
