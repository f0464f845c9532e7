/*
 * Single-screen password reset: the user enters a phone number, an SMS code and the new password
 * twice. If a user is logged in, the phone field is filled from the session and locked. Get code
 * asks smsCodePresenter for a code, and success (showPaged with true) starts a one-second
 * countdown on ForgetPassCountdownHandler. Confirm first verifies the code through
 * codeVerifyPresenter. Only a true showFlagResult then calls resetPassword, and showSelect
 * finishes the screen when it reports success. Every request carries the tag "ForgetPassActivity".
 * onDestroy clears the queued countdown messages.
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

import com.gyf.barlibrary.ImmersionBar;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.mine.api.RegisterApi;
import com.cydanor.ui.mine.api.SmsApi;
import com.cydanor.ui.mine.api.VerifyCodeApi;
import com.cydanor.ui.mine.presenter.PasswordResetPresenter;
import com.cydanor.ui.mine.presenter.PhoneBindPresenter;
import com.cydanor.ui.mine.presenter.SendCodePresenter;
import com.cydanor.ui.mine.view.OrderActionView;
import com.cydanor.ui.mine.view.SelectView;
import com.cydanor.utils.LogUtil;
import com.cydanor.utils.ToastUtil;

/**
 * 忘记密码
 */

public class ForgetPassActivity extends BaseActivity implements SelectView, OrderActionView {
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.login_phone)
    EditText loginPhone;
    @BindView(R.id.login_code)
    EditText loginCode;
    @BindView(R.id.btn_get_code)
    TextView btnGetCode;

    @BindView(R.id.tv_phone)
    TextView tvPhone;
    private SendCodePresenter smsCodePresenter;
    private PhoneBindPresenter codeVerifyPresenter;
    private PasswordResetPresenter passwordResetPresenter;
    /**
     * Starts at 60 and is lowered by one on each countDown call.
     */
    int countdownSeconds = 60;
    /**
     * Becomes true after a successful code request and false in onDestroy.
     */
    boolean isCountingDown = false;
    /**
     * Created at field initialisation with this activity, so it is never null when countDown or
     * onDestroy use it.
     */
    private final Handler timerHandler = new ForgetPassCountdownHandler(this);

    @BindView(R.id.et_pass)
    EditText etPass;
    @BindView(R.id.et_pass_again)
    EditText etPassAgain;

    /**
     * For example, the first call turns 60 into 59 and queues message 1 for about one second
     * later.
     */
    final void countDown() {
        countdownSeconds--;
        timerHandler.sendEmptyMessageDelayed(1, 1000);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar bar = statusBarConfig;
        bar.b(topView);
        bar.c(false);
        bar.g();
    }


    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forgot_password;
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

    @Override
    public void initView() {
        titleTitle.setText(getString(R.string.forget_pass));
        passwordResetPresenter = new PasswordResetPresenter(this, new RegisterApi());
        smsCodePresenter = new SendCodePresenter(this, new SmsApi());
        codeVerifyPresenter = new PhoneBindPresenter(this, new VerifyCodeApi());
        // A logged-in user can only reset the password for the phone number stored in the session,
        // so the field is filled from it and locked.
        if (UserSession.isLoggedIn()) {
            loginPhone.setFocusable(false);
            loginPhone.setEnabled(false);
            loginPhone.setText(UserSession.getPhone());
        }
    }

    @Override
    public void showToast(int text_id) {
        ToastUtil.showToastAlways(this, getString(text_id));
    }

    @Override
    public void showCode(int text_id) {
        ToastUtil.showToastAlways(this, getString(text_id));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isCountingDown = false;
        LogUtil.logError("destroy");
        // A null token removes every queued countdown message, so no tick reaches the destroyed
        // activity.
        if (timerHandler != null && timerHandler.getLooper() == Looper.getMainLooper()) {
            timerHandler.removeCallbacksAndMessages(null);
        }
    }

    @OnClick({R.id.title_back, R.id.btn_confirm, R.id.btn_get_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.btn_confirm:
                // The phone and code are passed exactly as typed, with no local check, so empty
                // fields are sent as empty strings.
                codeVerifyPresenter.bindPhone("ForgetPassActivity", loginPhone.getText().toString(),
                        loginCode.getText().toString(), true);

                break;
            case R.id.btn_get_code:
                // The phone is read at the time of the tap, so a code request with an empty field
                // is still sent.
                smsCodePresenter.sendVerifyCode("ForgetPassActivity", loginPhone.getText().toString(), "2");
                break;
        }
    }

    @Override
    public void hideLoading() {
        loadingHelper.show();
    }

    @Override
    public void showFlagResult(String msg, boolean b) {
        // Success of the code check is what triggers the reset. It sends the phone, both password
        // entries and the same code the user just verified.
        if (b) {
            passwordResetPresenter.resetPassword("ForgetPassActivity", loginPhone.getText().toString(), etPass.getText().toString(),
                    etPassAgain.getText().toString(), loginCode.getText().toString());
        } else {
            ToastUtil.showToastAlways(this, msg);
            loadingHelper.dismiss();
        }

    }

    /**
     * Adds no extras; the screen needs none, since initData reads nothing from the intent.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, ForgetPassActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void showSelect(int msgRes, boolean b) {
        ToastUtil.showToastAlways(this, getString(msgRes));
        // Only a true flag closes the screen, so after a failed reset the user can correct the
        // input and try again.
        if (b) {
            finish();
        }
    }


    @Override
    public void showLoading() {
        loadingHelper.dismiss();
    }

    @Override
    public void showError(int messageId) {
        ToastUtil.showToastAlways(this, getString(messageId));
    }

    /**
     * Both outcomes show the same toast; only success starts the countdown.
     */
    @Override
    public void showPaged(int offerId, boolean b) {
        if (!b) {
            ToastUtil.showShortToast(this, offerId);
            return;
        } else {
            ToastUtil.showShortToast(this, offerId);
            isCountingDown = true;
            countDown();
        }
    }
}
