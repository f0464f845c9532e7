/*
 * Refund status screen. initView reads the amount, status, reason and source position from the
 * launching intent, shows the reason and amount, and picks the title and tip from the status.
 * Leaving through the back key or title_back starts OrderActivity and finishes this screen, first
 * posting a SwithMessage when a position of 0 or more was supplied.
 */
package com.cydanor.ui.giftpool.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.SwithMessage;
import com.cydanor.ui.mine.activity.OrderActivity;

import org.greenrobot.eventbus.EventBus;

public class TuikuanzhongActivity extends BaseActivity {
    /**
     * -1 when the f_position extra is absent; any value from 0 up makes leaving the screen post a
     * SwithMessage.
     */
    private int fromPosition;
    private String returnStatus;
    private String orderMoney;
    private String refundReason;
    @BindView(R.id.title_back)
    TextView titleBack;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_money)
    TextView tvMoney;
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound after super.onCreate returns, so code run inside super.onCreate still
        // sees them as null.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tuikuanzhong;
    }

    @Override
    public void initView() {
        // Returns before reading the intent while titleTitle is unbound; fromPosition then keeps
        // its default 0, so leaving still posts the SwithMessage.
        if (null == titleTitle) return;

        orderMoney = getIntent().getStringExtra("order_money");
        returnStatus = getIntent().getStringExtra("return_status");
        refundReason = getIntent().getStringExtra("tuikuan_reason");
        fromPosition = getIntent().getIntExtra("f_position", -1);

        // Reason and amount are shown as passed; a status outside 0 to 3, or none, matches no
        // branch below and leaves the layout's own title and tip.
        tvReason.setText(refundReason);
        tvMoney.setText(orderMoney);
        /**
         * 退款状态 0、1退款中 2已退款 3拒绝退款
         */
        if ("0".equals(returnStatus) || "1".equals(returnStatus)) {
            titleTitle.setText(R.string.refunding);
            tvTip.setText(R.string.seller_processing);
        } else if ("2".equals(returnStatus)) {
            titleTitle.setText(R.string.refund_succ);
            tvTip.setText(R.string.seller_agree_after_sale);
        } else if ("3".equals(returnStatus)) {
            titleTitle.setText(R.string.refund_fail);
            tvTip.setText(R.string.seller_refuse_after_sale);
        }
    }

    @Override
    public void initData() {
        // do nothing
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken token) {

    }

    @Override
    public void onBackPressed() {
        if (fromPosition > -1) {
            // Code 200 with the two, three and zero flags set, posted through EventBus.post.
            SwithMessage swithMessage = new SwithMessage();
            swithMessage.setCode(200);
            swithMessage.setTwo(true);
            swithMessage.setThree(true);
            swithMessage.setZero(true);
            EventBus.getDefault().post(swithMessage);
        }
        // Both exits start OrderActivity and finish this screen rather than returning to the
        // previous one.
        startActivity(new Intent(this, OrderActivity.class));
        finish();
    }

    @OnClick(R.id.title_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                // Same steps as onBackPressed; a change to one path needs the same change in the
                // other.
                if (fromPosition > -1) {
                    SwithMessage swithMessage = new SwithMessage();
                    swithMessage.setCode(200);
                    swithMessage.setTwo(true);
                    swithMessage.setThree(true);
                    swithMessage.setZero(true);
                    EventBus.getDefault().post(swithMessage);
                }
                startActivity(new Intent(TuikuanzhongActivity.this, OrderActivity.class));
                finish();
                break;
        }
    }
}
