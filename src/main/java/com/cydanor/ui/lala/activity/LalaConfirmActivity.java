/*
 * Shows the payment step for an order. The amount, the Ybi value and the order number arrive as
 * intent extras, and a fifteen-minute countdown runs on screen. Tapping confirm opens a payment
 * dialog, or a set-password dialog if no pay password is set. A SuccessMessage event with code 200
 * passes the entered password and the amount to the presenter. A passed status check triggers a
 * refund call for the order, and a successful result opens the order list at position 2. The
 * countdown depends on the handler and the countDown flag, which are set up in initView and torn
 * down in onDestroy.
 */
package com.cydanor.ui.lala.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.dialog.SetPayPasswordDialog;
import com.cydanor.dialog.ZhifuDialog;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.SuccessMessage;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.lala.activity.presenter.OrderPresenter;
import com.cydanor.ui.lala.activity.view.BidView;
import com.cydanor.ui.mine.activity.OrderLalaActivity;
import com.cydanor.utils.DateUtils;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.DialogUtil;
import com.cydanor.utils.ToastUtil;

import org.greenrobot.eventbus.Subscribe;

public class LalaConfirmActivity extends BaseActivity implements BidView {
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.v_empty)
    View vEmpty;

    private String money;
    private String ybi;
    private String orderNo;

    /**
     * Remaining seconds, starting at 900 (15 × 60); each countdown call takes one away.
     */
    private int time = 60 * 15;
    /**
     * Checked on every tick; onDestroy clears it so a message already being handled cannot restart
     * the loop.
     */
    private boolean countDown = false;

    private OrderPresenter presenter;
    private CountdownHandler handler;

    /**
     * Ticks the payment countdown once a second and closes the page when it runs out.
     */
    public class CountdownHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Trace: a tick at time 1 drops it to 0 and posts once more. That next tick
                    // sees 0 and finishes the page, about 900 seconds after initView.
                    if (time > 0) {
                        if (!countDown) {
                            return;
                        }
                        countdown();
                    } else {
                        finish();
                    }
                    break;
            }
        }
    }

    private void countdown() {
        // Decrements before showing, then posts a single delayed message, so only one tick is
        // pending at a time.
        time -= 1;
        tvTime.setText(String.format(getString(R.string.pay_time), DateUtils.formatMinutesSeconds(time)));
        handler.sendEmptyMessageDelayed(1, 1000);
    }

    private void payMoney() {
        // Without a pay password, only the set-password dialog is created and payment is skipped.
        if (!UserSession.isPayPasswordSet()) {
            new SetPayPasswordDialog(this);
            return;
        }
        ZhifuDialog zhifuDialog = new ZhifuDialog(this);
        zhifuDialog.setData(getString(R.string.goods_cost), money, ybi);
        zhifuDialog.show();
        // The dialog's window is set to wrap its content after show().
        WindowManager.LayoutParams p = zhifuDialog.getWindow().getAttributes();
        p.width = WindowManager.LayoutParams.WRAP_CONTENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        zhifuDialog.getWindow().setAttributes(p);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.b(topView);
        statusBarConfig.c(false);
        statusBarConfig.a(true);
        statusBarConfig.g();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lala_confirm;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        titleTitle.setText(getString(R.string.place_order));

        // These keys must match the ones written by start().
        money = getIntent().getStringExtra("money");
        ybi = getIntent().getStringExtra("Ybi");
        orderNo = getIntent().getStringExtra("order_no");

        // Filler height = screen height − 287dp − status bar height, for example 1920 − 861 (287dp
        // at density 3) − 72 = 987 px. The cast requires vEmpty's parent to be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) vEmpty.getLayoutParams();
        params.height = DensityUtils.getScreenHeight(LalaConfirmActivity.this) - DensityUtils.dpToPx(LalaConfirmActivity.this, 287.0F) - DensityUtils.getStatusBarHeight(LalaConfirmActivity.this);
        vEmpty.setLayoutParams(params);

        // The presenter is created with this activity, whose BidView callbacks below handle its
        // outcomes.
        presenter = new OrderPresenter(this);
        handler = new CountdownHandler();

        tvMoney.setText(money);
        tvPayMoney.setText(money);
        // The full 900 seconds is shown first, then countdown at once replaces it with 899 and
        // starts the one-second ticks.
        tvTime.setText(String.format(getString(R.string.pay_time), DateUtils.formatMinutesSeconds(time)));
        countDown = true;
        countdown();
    }

    @Subscribe
    public void handleSomethingElse(SuccessMessage msg) {
        // Only code 200 starts the check; any other code is ignored.
        if (msg.getCode() == 200) {
            presenter.checkStatus(TAG, money, msg.getInputPwd());
            DensityUtils.hideSoftKeyboard(this);
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not close the page by itself. Only confirming the dialog opens the order list
        // at position 1 and finishes.
        DialogUtil.showConfirmDialog(this, getString(R.string.cancle_lala_reserve), getString(R.string.determine), getString(R.string.cancel), () -> {
            Intent intent = new Intent(LalaConfirmActivity.this, OrderLalaActivity.class);
            intent.putExtra("position", 1);
            startActivity(intent);
            finish();
        });
    }

    @OnClick({R.id.title_back, R.id.ll_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                // Unlike the system back key, the title back view finishes without asking and
                // without opening the order list.
                finish();
                break;
            case R.id.ll_confirm:
                payMoney();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The flag stops a tick that is already being handled, and removing all messages drops the
        // pending one, so the handler no longer touches this activity.
        countDown = false;
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

    /**
     * These are the only extras initView reads.
     */
    public static void start(Context context, String money, String ybi, String orderNo) {
        context.startActivity(new Intent(context, LalaConfirmActivity.class)
                .putExtra("money", money)
                .putExtra("Ybi", ybi)
                .putExtra("order_no", orderNo));
    }

    @Override
    public void onBidStatus(boolean result, String msg) {
        // A passed check goes on to refund with the order number; a failed one only shows the
        // message.
        if (result) {
            presenter.refund(TAG, orderNo);
        } else {
            ToastUtil.showToastAlways(this, msg);
        }
    }

    @Override
    public void onBidResult(boolean result, String msg) {
        if (result) {
            Intent intent = new Intent(LalaConfirmActivity.this, OrderLalaActivity.class);
            intent.putExtra("position", 2);
            startActivity(intent);
            finish();
        }
        // The toast appears whether or not the result succeeded; on success the order list at
        // position 2 opens first.
        ToastUtil.showToastAlways(this, msg);
    }

    @Override
    public void onCountdown(int resId) {
        ToastUtil.showToastAlways(this, getString(resId));
    }
}
