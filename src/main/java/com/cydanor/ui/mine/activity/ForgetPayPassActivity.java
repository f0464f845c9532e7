/*
 * Screen for setting or resetting the pay password in three requests: send an SMS code to the
 * phone, check the code through bindPhone, then submit the new password twice with the session
 * token once showFlagResult reports success. The intent's tag picks the mode and the code type
 * sent with the SMS request, and is forwarded with the password request. A successful showToggle
 * records that a pay password exists and closes the screen. Countdown state in countdownSeconds
 * and counting goes to PayPassCountdownHandler through startCountdown and is cleared on destroy.
 */
package com.cydanor.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.mine.api.SmsApi;
import com.cydanor.ui.mine.api.VerifyCodeApi;
import com.cydanor.ui.mine.presenter.PhoneBindPresenter;
import com.cydanor.ui.mine.presenter.SetPayPasswordPresenter;
import com.cydanor.ui.mine.presenter.SendCodePresenter;
import com.cydanor.ui.mine.view.OrderActionView;
import com.cydanor.ui.mine.view.ToggleView;
import com.cydanor.utils.ToastUtil;

public class ForgetPayPassActivity extends BaseActivity implements ToggleView, OrderActionView {

    @BindView(R.id.btn_get_code)
    TextView btnGetCode;
    @BindView(R.id.et_pass)
    EditText etPass;
    @BindView(R.id.et_pass_again)
    EditText etPassAgain;
    /**
     * Seconds left on the resend countdown. It starts at 60 and each startCountdown call lowers it
     * by one, so the first call leaves 59.
     */
    int countdownSeconds = 60;
    boolean counting = true;
    private final Handler handler = new PayPassCountdownHandler(this);

    /**
     * Decrements before scheduling, so when message what=1 arrives one second later the value is
     * already lowered.
     */
    final void startCountdown() {
        countdownSeconds--;
        handler.sendEmptyMessageDelayed(1, 1000);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.b(topView);
        statusBarConfig.c(false);
        statusBarConfig.g();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forgot_pay_password;
    }


    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.login_phone)
    EditText loginPhone;
    @BindView(R.id.login_code)
    EditText loginCode;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    private SendCodePresenter codePresenter;
    private PhoneBindPresenter payPassPresenter;
    SetPayPasswordPresenter setPayPassPresenter;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        codePresenter = new SendCodePresenter(this, new SmsApi());
        payPassPresenter = new PhoneBindPresenter(this, new VerifyCodeApi());
        setPayPassPresenter = new SetPayPasswordPresenter(this);
        // A phone already in the session is shown and locked, so codes go only to that number.
        if (UserSession.hasPhone()) {
            loginPhone.setFocusable(false);
            loginPhone.setEnabled(false);
            loginPhone.setText(UserSession.getPhone());
        }
        // tag "1": set the pay password for the first time, otherwise reset a forgotten one
        tag = getIntent().getStringExtra("tag");
        if ("1".equals(tag)) {
            loginPhone.setText(UserSession.getPhone());
            loginPhone.setEnabled(false);
            titleTitle.setText(getString(R.string.set_pay_pass));
            // type travels with the SMS request: "3" in set mode, "4" in reset mode.
            type = "3";
        } else {
            titleTitle.setText(getString(R.string.forget_pay_pass));
            type = "4";
        }
    }

    String type;
    String tag;

    @OnClick({R.id.btn_get_code, R.id.title_back, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.btn_get_code:
                // type comes from initView, which must have run before any click.
                codePresenter.sendVerifyCode("ForgetPayPassActivity", loginPhone.getText().toString(), type);
                break;
            case R.id.btn_confirm:
                // Confirm checks only the phone and code here; the password fields are read later,
                // in showFlagResult.
                payPassPresenter.bindPhone("ForgetPayPassActivity", loginPhone.getText().toString(), loginCode.getText().toString(), true);
                break;
        }
    }

    @Override
    public void showToast(int id) {
        ToastUtil.showShortToast(this, id);
    }

    @Override
    public void showPaged(int id, boolean small) {
        // Both branches show the toast, but only when small is true is counting set again and a
        // new countdown tick started.
        if (!small) {
            ToastUtil.showShortToast(this, id);
        } else {
            ToastUtil.showShortToast(this, id);
            counting = true;
            startCountdown();
        }
    }

    @Override
    public void showError(int id) {
        ToastUtil.showToastAlways(this, getString(id));
    }

    @Override
    public void showCode(int id) {
        ToastUtil.showShortToast(this, id);
    }

    @Override
    public void showLoading() {
        progressDialog.showDialog();
    }

    @Override
    public void hideLoading() {
        progressDialog.dismissDialog();
    }

    @Override
    public void showFlagResult(String msg, boolean flag) {
        if (flag) {
            // Runs only after the code check succeeds. tag is forwarded unchanged from the intent,
            // together with both password entries.
            setPayPassPresenter.setPayPassword("ForgetPayPassActivity", UserSession.getToken(), loginPhone.getText().toString(), etPass.getText().toString(), etPassAgain.getText().toString(), tag);
        } else {
            ToastUtil.showToastAlways(this, msg);
            // The dialog is dismissed here because the flow stops after a failed check.
            progressDialog.dismissDialog();
        }
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

    @Override
    public void showToggle(String msg, boolean flag) {
        ToastUtil.showToastAlways(this, msg);
        // The message shows either way; only success records the new state and leaves the screen.
        if (flag) {
            UserSession.markPayPassSet();
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        counting = false;
        // Removing every pending message stops further countdown ticks once the screen is gone;
        // counting is cleared first.
        if (handler != null && handler.getLooper() == Looper.getMainLooper()) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Entry point for set mode: tag "1" makes initView choose type "3" and the set title.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ForgetPayPassActivity.class);
        intent.putExtra("tag", "1");
        context.startActivity(intent);
    }
}
