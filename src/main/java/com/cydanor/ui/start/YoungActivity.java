/*
 * Teen-mode screen with a fixed title: initData sets the title text, the top view is given to the
 * status-bar setup, and the back button finishes the activity.
 */
package com.cydanor.ui.start;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;

public class YoungActivity extends BaseActivity {

    @BindView(R.id.title_title)
    TextView titleTitle;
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
        return R.layout.activity_check_young;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        titleTitle.setText("青少年模式");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields stay null until this call binds them, so anything that reads titleTitle or
        // topView earlier sees null.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.title_back)
    public void onBackClicked() {
        finish();
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken result) {

    }
}
