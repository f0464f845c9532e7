/*
 * Shows an appointment screen whose only behavior is closing itself from the title back button.
 * ButterKnife.bind in onCreate fills the three view fields and, through
 * AppointmentActivity_ViewBinding, routes back clicks to onViewClicked; initStatusBar passes
 * topView to the status bar configuration.
 */
package com.cydanor.ui.lala.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;

public class AppointmentActivity extends BaseActivity {
    @BindView(R.id.title_back)
    TextView titleBack;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.title_title)
    TextView titleTitle;


    @Override
    public int getLayoutId() {
        return R.layout.activity_appointment;
    }




    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.b(topView);
        statusBarConfig.g();
    }

    /**
     * 视图初始化
     */
    @Override
    public void initView() {

    }

    /**
     * 业务数据初始化
     */
    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks views up in the window's decor view and throws for any missing required
        // id, so the layout must already be set when it runs.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.title_back})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.title_back:
                finish();
                break;
        }
    }
}
