/*
 * Binds a phone number to an account that arrived through a third-party sign-in, then logs the
 * user in. The get-code button asks SendCodePresenter for a verification code, and a successful
 * showPaged starts a countdown on the handler. The confirm button passes the phone and code to
 * PhoneBindPresenter. When showFlagResult later reports success, the phone, both password fields,
 * the device IMEI and the type, uid and openid extras read in initView go to
 * PasswordPresenter.changePassword. A successful showLogin stores the session, runs post-login
 * setup and opens MainActivity.
 */
package com.cydanor.ui.start;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.LoginBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.MainActivity;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.mine.api.ThirdPartyRegisterApi;
import com.cydanor.ui.mine.api.SmsApi;
import com.cydanor.ui.mine.api.VerifyCodeApi;
import com.cydanor.ui.mine.presenter.PasswordPresenter;
import com.cydanor.ui.mine.presenter.PhoneBindPresenter;
import com.cydanor.ui.mine.presenter.SendCodePresenter;
import com.cydanor.ui.mine.view.LoginView;
import com.cydanor.ui.mine.view.OrderActionView;
import com.cydanor.utils.AppInitializer;
import com.cydanor.utils.DeviceUtils;
import com.cydanor.utils.ToastUtil;

public class BindPhoneActivity extends BaseActivity implements OrderActionView, LoginView {

    /**
     * Takes the typed phone and code when confirm is tapped.
     */
    private PhoneBindPresenter bindLoginPresenter;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.login_phone)
    EditText loginPhone;
    @BindView(R.id.login_code)
    EditText loginCode;
    @BindView(R.id.login_password)
    EditText loginPassword;
    @BindView(R.id.btn_get_code)
    Button btnGetCode;
    @BindView(R.id.login_passwordagain)
    EditText loginPasswordagain;
    @BindView(R.id.determine)
    TextView determine;
    @BindView(R.id.top_view)
    View topView;
    private PasswordPresenter bindPhonePresenter;
    private SendCodePresenter codePresenter;
    String openId;
    String uid;
    /**
     * Seconds left in the code countdown. startCountdown lowers it by one before each delayed
     * message, so the first tick posted leaves it at 59.
     */
    int countdownSeconds = 60;
    private String bindType;
    /**
     * Set true when a code send succeeds in showPaged, and cleared in onDestroy.
     */
    boolean isCounting = false;

    /**
     * Built with this activity; startCountdown posts its ticks here.
     */
    private  final Handler handler = new CountdownHandler(this);

    /**
     * Decrements countdownSeconds and posts message 1 to handler after 1000 ms. Each call
     * schedules exactly one tick, so a running countdown needs one call per second.
     */
    final void startCountdown(){
        --countdownSeconds;
        handler.sendEmptyMessageDelayed(1, 1000);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.b(topView).a(true).c(false).g();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone;
    }
    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        initProgressDialog();
        titleTitle.setText(R.string.bind_phone);
        bindPhonePresenter = new PasswordPresenter(this, new ThirdPartyRegisterApi());
        codePresenter = new SendCodePresenter(this, new SmsApi());
        bindLoginPresenter = new PhoneBindPresenter(this, new VerifyCodeApi());
        // getIntent().getStringExtra returns null for a missing extra, and these values are
        // forwarded unchanged to changePassword in showFlagResult.
        bindType = getIntent().getStringExtra("type");
        uid = getIntent().getStringExtra("uid");
        openId =  getIntent().getStringExtra("openid");
    }

    //隐藏软键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a press, hides the soft keyboard when the focused view is an EditText and the touch
        // lands outside it, then dispatches normally. Other actions go to the window first and
        // fall back to onTouchEvent only when the window does not consume them.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // isShouldHideInput returns false for a null focus, so v is non-null whenever
            // hideSoftInputFromWindow runs.
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    @Override
    public void showToast(int stringRes) {
        ToastUtil.showToastAlways(this, getString(stringRes));
    }

    @Override
    public void showCode(int c) {
        ToastUtil.showToastAlways(this, getString(c));
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken token) {

    }

    @OnClick({R.id.btn_get_code, R.id.determine, R.id.title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.determine:
                // Phone and code are sent exactly as typed, with no local checks; the
                // "BindPhoneActivity" string and true are passed through as given.
                bindLoginPresenter.bindPhone("BindPhoneActivity", loginPhone.getText().toString(), loginCode.getText().toString(), true);
                //绑定手机号
                break;
            case R.id.btn_get_code:
                // Sends the typed phone with "2" as given; the countdown starts only from
                // showPaged with flag true.
                codePresenter.sendVerifyCode("BindPhoneActivity", loginPhone.getText().toString(), "2");
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and click handlers from the layout through
        // BindPhoneActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isCounting = false;
    }

    @Override
    public void showLoading() {
        progressDialog.showProgress();
    }

    @Override
    public void hideLoading() {
        progressDialog.hideProgress();
    }

    @Override
    public void showError(int strRes) {
        ToastUtil.showToastAlways(this, getString(strRes));
    }

    /**
     * With flag true, sends both password fields, bindType, uid, the device IMEI and openId to
     * changePassword. With flag false, the url text is shown as a toast and the loading dialog is
     * closed.
     */
    @Override
    public void showFlagResult(String url, boolean flag) {
        if (flag) {
            // The IMEI is read at send time and travels with the account fields.
            String imeiCode = DeviceUtils.getImei(this);
            bindPhonePresenter.changePassword("BindPhoneActivity", loginPhone.getText().toString(),
                    loginPassword.getText().toString(), loginPasswordagain.getText().toString(), bindType,
                    uid, imeiCode, openId);//绑定手机号
        } else {
            // On failure url carries the message text. The dialog is closed here because no
            // further request follows.
            ToastUtil.showToastAlways(this, url);
            progressDialog.hideProgress();

        }
    }

    @Override
    public void showLogin(String url, boolean flag, @Nullable LoginBean.DataBean data) {
        // The message is shown whether or not login succeeded; only success stores data and leaves
        // this screen.
        ToastUtil.showToastAlways(this, url);
        if (flag) {
            // Saves the login data and runs setup for a logged-in user before MainActivity opens.
            // finish then removes this screen, so back does not return to it.
            UserSession.saveLoginData(data);
            AppInitializer.initOnLogin(getApplicationContext());
            Intent intent = new Intent(BindPhoneActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void showPaged(int strRes, boolean flag) {
        // Both branches show the same toast; only success marks counting and starts the countdown.
        if (!flag) {
            ToastUtil.showShortToast(this, strRes);
        } else {
            ToastUtil.showShortToast(this, strRes);
            isCounting = true;
            startCountdown();
        }

    }



    /**
     * Returns true when v is an EditText and the touch is not strictly inside its window
     * rectangle. Example: a field at left 20, top 100, 300 wide and 50 high spans x 20–320 and y
     * 100–150. A touch at (20, 120) counts as outside because edges are excluded, while one at
     * (21, 120) does not.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }
}
