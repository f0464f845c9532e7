/*
 * Appeal form for an order. The order number comes from the order_no intent extra, and the user
 * picks one of four reasons from a list that takes turns on screen with the text box. The title's
 * more action submits the order number, reason and text through FeedbackPresenter. The presenter
 * answers through the CounterView methods, which show or hide the progress dialog, toast errors
 * and results, and close the screen on success. reasonShown records which of the list and the text
 * box is visible.
 */
package com.cydanor.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.mine.presenter.FeedbackPresenter;
import com.cydanor.ui.mine.view.CounterView;
import com.cydanor.utils.ToastUtil;

public class AppealActivity extends BaseActivity implements CounterView {
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.ll_reason)
    LinearLayout llReason;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    /**
     * Starts false, so the first toggle shows the list. The layout's initial visibilities have to
     * agree with this, since toggleReasonView flips by this flag alone.
     */
    boolean reasonShown;
    FeedbackPresenter presenter;
    /**
     * Null until a reason row is tapped.
     */
    String selectedReason;
    String orderNo;

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.b(topView);
        statusBarConfig.c(false);
        statusBarConfig.g();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_appeal;
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

    @Override
    public void initView() {
        titleTitle.setText(getString(R.string.appeal));
        presenter = new FeedbackPresenter(this);
        // Null when the extra is absent; the value goes to the presenter unchanged.
        orderNo = getIntent().getStringExtra("order_no");
    }

    @Override
    public void showError(int error) {
        // error is a string resource id, resolved here before the toast is shown.
        ToastUtil.showToastAlways(this, getString(error));
    }

    @Override
    public void showProgress(int message) {
        progressDialog.show(getString(message));
    }

    @Override
    public void hideProgress() {
        progressDialog.hide();
    }

    @Override
    public void showCountResult(String result, boolean success) {
        ToastUtil.showToastAlways(this, result);
        if (success) {
            finish();
        }
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Connects the nine @BindView fields and the click handlers through
        // AppealActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.title_back, R.id.iv_more, R.id.rl1
            , R.id.rl2, R.id.rl3, R.id.rl4, R.id.title_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.iv_more:
                toggleReasonView();
                break;
            // Picking a reason hides the list and brings back the text box, then copies the row's
            // label into both selectedReason and the summary text. Each of the four rows does the
            // same with its own label.
            case R.id.rl1:
                toggleReasonView();
                selectedReason = tv1.getText().toString();
                tvReason.setText(tv1.getText().toString());
                break;
            case R.id.rl2:
                toggleReasonView();
                selectedReason = tv2.getText().toString();
                tvReason.setText(tv2.getText().toString());
                break;
            case R.id.rl3:
                toggleReasonView();
                selectedReason = tv3.getText().toString();
                tvReason.setText(tv3.getText().toString());
                break;
            case R.id.rl4:
                toggleReasonView();
                selectedReason = tv4.getText().toString();
                tvReason.setText(tv4.getText().toString());
                break;
            case R.id.title_more:
                // Sends the current state as it is. With no reason picked, selectedReason is null,
                // and the text may be empty.
                presenter.submitFeedback(TAG, orderNo, selectedReason, etContent.getText().toString());
                break;
        }
    }

    /**
     * Swaps the reason list and the text box. When reasonShown is false the list is shown and the
     * box hidden; each call flips both views and the flag together, so they stay in step.
     */
    private void toggleReasonView() {
        if (!reasonShown) {
            llReason.setVisibility(View.VISIBLE);
            etContent.setVisibility(View.GONE);
            reasonShown = true;
        } else {
            etContent.setVisibility(View.VISIBLE);
            llReason.setVisibility(View.GONE);
            reasonShown = false;
        }
    }
}
