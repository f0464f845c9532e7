/*
 * Shows the payment result screen and decides where the user goes next. initView reads the code,
 * pay_money, is_choose and is_lala extras from the launching Intent. The back key and the continue
 * tap both branch on code, so code must be set before either runs. With code "100", back posts a
 * sticky SwithMessage and opens OrderActivity, while continue picks the live room, OrderActivity,
 * OrderLalaActivity or MainActivity, and on those paths this screen finishes.
 */
package com.cydanor.ui.giftpool.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.SwithMessage;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.MainActivity;
import com.cydanor.ui.mine.activity.OrderActivity;
import com.cydanor.ui.mine.activity.OrderLalaActivity;
import com.cydanor.utils.LiveNavigator;

public class ZhifuSuccessActivity extends BaseActivity {

    @BindView(R.id.top_view)
    View topView;
    private String code;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    private String payMoney;
    private boolean isChoose;
    private boolean isLala;

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        com.gyf.barlibrary.ImmersionBar immersionBar = this.immersionBar;
        immersionBar.b(topView);
        immersionBar.c(false);
        immersionBar.g();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhifusuccesss;
    }

    @Override
    public void initView() {
        // getStringExtra returns null when the extra is absent. A null code makes the equals calls
        // in onBackPressed and onClick throw NullPointerException.
        code = getIntent().getStringExtra("code");
        payMoney = getIntent().getStringExtra("pay_money");
        // Both flags default to false when the extra is missing.
        isChoose = getIntent().getBooleanExtra("is_choose",false);
        isLala = getIntent().getBooleanExtra("is_lala",false);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

    /**
     * super.onBackPressed is not called; back always finishes this screen. Only code "100"
     * builds the switch message and opens OrderActivity.
     */
    @Override
    public void onBackPressed() {
        if (code.equals("100")) {
            SwithMessage message = new SwithMessage();
            message.setCode(200);
            message.setOne(true);
            message.setTwo(true);
            // postSticky keeps this SwithMessage in EventBus, so a subscriber that registers after
            // this call still receives it.
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(message);
            startActivity(new Intent(this, OrderActivity.class));
        } else {
            code.equals("200");
        }
        finish();
    }

    @OnClick(R.id.tv_continue)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_continue:
                if (code.equals("100")) {
                    // Room type "1" and any other type take the same steps: broadcast the current
                    // room id with null and false, then finish.
                    if (UserSession.isInRoom()) {
                        if (UserSession.getRoomType().equals("1")) {
                            LiveNavigator.sendTvRoomBroadcast(this,UserSession.getRoomId(),null,false);
                            finish();
                        } else {
                            LiveNavigator.sendTvRoomBroadcast(this,UserSession.getRoomId(),null,false);
                            finish();
                        }
                    } else {
                        // isChoose is checked before isLala. With both true the user goes to
                        // OrderActivity, and with both false to MainActivity.
                        if (isChoose) {
                            SwithMessage message = new SwithMessage();
                            message.setCode(200);
                            message.setOne(true);
                            message.setTwo(true);
                            // This is the same sticky message as the back path: code 200 with one
                            // and two set.
                            org.greenrobot.eventbus.EventBus.getDefault().postSticky(message);
                            startActivity(new Intent(this, OrderActivity.class));
                            finish();
                        } else if (isLala) {
                            startActivity(new Intent(this, OrderLalaActivity.class));
                            finish();
                        } else {
                            startActivity(new Intent(this, MainActivity.class));
                            finish();
                        }
                    }
                } else {
                    code.equals("200");
                }
                break;
        }
    }
}
