/*
 * Sign-up screen driven by three presenters that report back through the callback methods here.
 * Pressing confirm sends the phone, code and agreement flag to the phone-bind presenter. A true
 * showFlagResult then asks the register presenter to create the account, and a successful
 * showActionResult saves the phone and password and opens LoginActivity for result 1005. A
 * RESULT_OK from that login closes this screen with RESULT_OK as well. A successful showPaged
 * marks a code as sent and starts the resend countdown through countDown and timerHandler.
 */
package com.cydanor.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mob.MobSDK;
import com.cydanor.R;
import com.cydanor.constants.ApiUrls;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.mine.api.ResetApi;
import com.cydanor.ui.mine.api.SmsApi;
import com.cydanor.ui.mine.api.VerifyCodeApi;
import com.cydanor.ui.mine.presenter.PhoneBindPresenter;
import com.cydanor.ui.mine.presenter.RegisterPresenter;
import com.cydanor.ui.mine.presenter.SendCodePresenter;
import com.cydanor.ui.mine.view.ActionView;
import com.cydanor.ui.mine.view.OrderActionView;
import com.cydanor.utils.PreferenceUtils;
import com.cydanor.utils.ToastUtil;

public class RegisterActivity extends BaseActivity implements ActionView, OrderActionView {
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.login_phone)
    EditText loginPhone;
    @BindView(R.id.login_code)
    EditText loginCode;
    @BindView(R.id.login_password)
    EditText loginPassword;
    @BindView(R.id.btn_get_code)
    TextView btnGetCode;
    @BindView(R.id.login_passwordagain)
    EditText loginPasswordagain;
    private RegisterPresenter registerPresenter;
    private PhoneBindPresenter verifyCodePresenter;
    /**
     * Mirrors the agreement checkbox. It is forwarded as-is with the verification request in
     * onClick.
     */
    private boolean agreed = false;
    @BindView(R.id.cb_agree)
    CheckBox rbAgree;
    @BindView(R.id.top_view)
    View topView;
    SendCodePresenter sendCodePresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.b(topView);
        statusBarConfig.a(true);
        statusBarConfig.c(false);
        statusBarConfig.g();
    }

    @Override
    public void initView() {
        initProgressDialog();
        titleTitle.setText(R.string.sign_up);
        // Each presenter gets this activity as its view, so its results come back through the
        // callback methods below.
        registerPresenter = new RegisterPresenter(this, new ResetApi());
        sendCodePresenter = new SendCodePresenter(this, new SmsApi());
        verifyCodePresenter = new PhoneBindPresenter(this, new VerifyCodeApi());
        rbAgree.setOnCheckedChangeListener((buttonView, isChecked) -> {
            agreed = isChecked;
        });

        // The get-code button is not in the @OnClick list, so it is wired here by hand.
        btnGetCode.setOnClickListener(new RegisterGetCodeClickListener(this, 2000L));
    }

    /**
     * Seconds left on the resend countdown. It starts at 60 and drops by one on each countDown
     * call, and nothing in this class resets it.
     */
    int countdownSeconds = 60;
    /**
     * Set once showPaged reports a sent code; cleared in onDestroy.
     */
    boolean codeSending = false;
    private final Handler timerHandler = new RegisterCountdownHandler(this);

    /**
     * Takes one second off and schedules message 1 on timerHandler for 1000 ms later. This method
     * schedules only that single tick.
     */
    final void countDown() {
        countdownSeconds--;
        timerHandler.sendEmptyMessageDelayed(1, 1000);
    }

    @Override
    public void showCode(int code) {
        ToastUtil.showShortToast(this, code);
        showLoading();
    }

    @Override
    public void showActionResult(String msg, boolean result) {
        ToastUtil.showToastAlways(this, msg);
        if (result) {
            // The entered phone and password are stored under the keys number and psw before
            // LoginActivity opens with request code 1005.
            PreferenceUtils.putString2(this, "number", loginPhone.getText().toString());
            PreferenceUtils.putString2(this, "psw", loginPassword.getText().toString());
            startActivityForResult(new Intent(this, LoginActivity.class), 1005);
        }
    }

    @Override
    public void initData() {
        // Reports privacy-policy consent to MobSDK as granted on each data init, independent of
        // the agreement checkbox.
        submitPolicyGrant(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful login started from showActionResult closes this screen and passes
        // RESULT_OK back. A cancelled login leaves the user here.
        if (resultCode == RESULT_OK && requestCode == 1005) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @OnClick({R.id.determine, R.id.title_back, R.id.tv_guize, R.id.tv_policy_protocol})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.determine:
                // Despite its name, hideLoading passes the registering text to progressDialog.a
                // before the request goes out.
                hideLoading();
                // Sends the phone, code and agreement flag, tagged RegisterActivity. The account
                // itself is only created from showFlagResult.
                verifyCodePresenter.bindPhone("RegisterActivity", loginPhone.getText().toString(), loginCode.getText().toString(), agreed);
                break;
            case R.id.tv_policy_protocol:
                WebViewActivity.start(this, "用户隐私政策", ApiUrls.host("https://app.example") + "/api/views/agreement?id=34");
                break;
            case R.id.tv_guize:
                WebViewActivity.start(this, "示例平台协议", ApiUrls.userAgreementUrl);
                break;

            case R.id.title_back:
                finish();
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the flag is cleared; messages already queued on timerHandler are not removed here.
        codeSending = false;
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken result) {

    }

    @Override
    public void hideLoading() {
        if (progressDialog != null)
            progressDialog.a((getString(R.string.registering)));
    }

    @Override
    public void showFlagResult(String msg, boolean result) {
        if (result) {
            // A true result moves on to account creation with the phone, password, repeated
            // password and code, all read fresh from the fields.
            registerPresenter.registerAccount("RegisterActivity", loginPhone.getText().toString(), loginPassword.getText().toString(), loginPasswordagain.getText().toString(), loginCode.getText().toString());
        } else {
            ToastUtil.showToastAlways(this, msg);
            // On failure the message is shown and progressDialog.a() is called, the same call
            // showLoading makes but without its null check.
            progressDialog.a();
        }
    }

    @Override
    public void showToast(int strId) {
        ToastUtil.showToastAlways(this, getString(strId));
    }

    @Override
    public void showError(int strId) {
        ToastUtil.showToastAlways(this, getString(strId));
        showLoading();
    }

    @Override
    public void showLoading() {
        if (progressDialog != null)
            progressDialog.a();
    }

    @Override
    public void showPaged(int code, boolean result) {
        // Both branches show the code; only success marks a code as sent and starts the countdown.
        if (!result) {
            ToastUtil.showShortToast(RegisterActivity.this, code);
        } else {
            ToastUtil.showShortToast(RegisterActivity.this, code);
            codeSending = true;
            countDown();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a press, hide the keyboard if the focused view is an EditText and the touch lands
        // outside it, then dispatch as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, ev)) {
                // 强制隐藏键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // 隐藏软键盘
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true only when v is an EditText and the point lies outside its window bounds; edges
     * count as outside because the tests are strict. Example: a field at (40, 200) measuring 300
     * by 50 gives left 40, right 340, top 200, bottom 250, so a touch at (100, 260) fails y < 250
     * and returns true. Null or non-EditText views give false.
     */
    public  boolean isTouchOutsideEditText(View v, MotionEvent event) {
        if ((v != null) && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !((event.getX() > left) && (event.getX() < right) && (event.getY() > top) && (event.getY() < bottom));
        }
        return false;
    }


    /**
     * 提交隐私政策授权结果
     *
     * @param agree true 代表同意，false 代表不同意。
     */
    private void submitPolicyGrant(boolean agree) {
        MobSDK.submitPolicyGrantResult(agree, new RegisterPolicyGrantCallback(this));
    }

}
