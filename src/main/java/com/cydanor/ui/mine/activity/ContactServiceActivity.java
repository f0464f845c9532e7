/*
 * Screen for contacting customer service. It sets the title, applies the status bar settings to
 * the top view, and turns a tap on the phone number text into a dial request. Its views are
 * injected by Butter Knife through ContactServiceActivity_ViewBinding. initData and the token
 * refresh hook do nothing here.
 */
package com.cydanor.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;

/**
 * 联系客服
 */

public class ContactServiceActivity extends BaseActivity {


    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;

    /**
     * Needs only a Context, and no extras are passed, so the screen takes nothing from its caller.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, ContactServiceActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar immersionBar = statusBarConfig;
        immersionBar.b(topView);
        immersionBar.c(false);
        immersionBar.g();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_service;
    }

    @Override
    public void initView() {
        titleTitle.setText("联系客服");
    }

    @Override
    public void initData() {

    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

    /**
     * Both ids are bound to this one method, which tells the back button and the phone text apart
     * by view id.
     */
    @OnClick({R.id.title_back, R.id.tv_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.tv_phone:
                // ACTION_DIAL only fills the dialer and does not place the call. The number is
                // read from the tv_phone text at the moment of the tap, so text 123 becomes the
                // URI tel:123.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mTvPhone.getText().toString()));
                startActivity(intent);
                break;
        }
    }
}
