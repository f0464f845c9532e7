/*
 * Runs the password login screen. initView fills the name and password fields from saved
 * preferences or from registration extras and creates PasswordLoginPresenter with this activity as
 * its LoginInfoView. The login button gets its listener in initData, and results come back through
 * showLoginInfo and showError. On success the activity stores the user data, runs
 * AppInitializer.init, returns room_no and the live type key to its caller, opens MainActivity and
 * closes. Touch dispatch also hides the soft keyboard when a tap lands outside the focused text
 * field.
 */
package com.cydanor.ui.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.content.Context;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.constants.AppConstants;
import com.cydanor.entity.LoginBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.MainActivity;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.mine.api.LoginRequest;
import com.cydanor.ui.mine.presenter.PasswordLoginPresenter;
import com.cydanor.ui.mine.view.LoginInfoView;
import com.cydanor.utils.AppInitializer;
import com.cydanor.utils.PreferenceUtils;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.http.HttpClient;

public class LoginActivity extends BaseActivity implements LoginInfoView {
    @BindView(R.id.btn_login)
    Button btnLogin;
    PasswordLoginPresenter presenter;
    /**
     * Both values are copied from the launching intent in initData and handed back unchanged in
     * the success result; they stay null when the screen was opened through start().
     */
    private String roomNo;
    private String loginKey;
    @BindView(R.id.login_name)
    EditText loginName;
    @BindView(R.id.login_pwd)
    EditText loginPwd;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.top_view)
    View topView;

    /**
     * Plain launch with no extras, so roomNo and loginKey stay null and the success result carries
     * nulls.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        this.immersionBar.b(this.topView);
        this.immersionBar.c(false);
        this.immersionBar.g();
    }

    @Override
    public void initView() {
        this.titleTitle.setText(R.string.login);
        this.presenter = new PasswordLoginPresenter(this, new LoginRequest());
        // Saved values under "number" and "psw" fill the fields, falling back to empty text if
        // nothing was stored.
        this.loginName.setText(PreferenceUtils.getString2(this, "number", ""));
        this.loginPwd.setText(PreferenceUtils.getString2(this, "psw", ""));
        // Registration extras override the saved values, but only the phone extra is checked; if
        // no password extra came with it, the password field shows empty text.
        if (getIntent().getStringExtra("register_phone") != null) {
            this.loginName.setText(getIntent().getStringExtra("register_phone"));
            this.loginPwd.setText(getIntent().getStringExtra("register_pwd"));
        }
    }

    /**
     * Same as showLoading except that it passes the R.string.logining text. It does nothing while
     * progressDialog is null.
     */
    public void showLoading3() {
        if (this.progressDialog != null) {
            this.progressDialog.a(getString(R.string.logining));
        }
    }

    /**
     * Only ACTION_DOWN goes through super.dispatchTouchEvent; every other action goes to the
     * window first and falls back to onTouchEvent, the same order the base Activity uses.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The keyboard check runs once at the start of each gesture.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Hide the soft keyboard when a touch lands outside the focused EditText.
            View currentFocus = getCurrentFocus();
            // isOutsideEditText returns false for a null focus, so currentFocus is non-null inside
            // this branch.
            if (isOutsideEditText(currentFocus, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        } else if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        } else {
            return onTouchEvent(ev);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initData() {
        // Both extras are null unless the activity was launched through startForResult.
        this.roomNo = getIntent().getStringExtra("room_no");
        this.loginKey = getIntent().getStringExtra(AppConstants.startLiveTypeKey);
        // This listener is set in code rather than through the view binding; it receives the
        // activity and the value 5000L.
        this.btnLogin.setOnClickListener(new LoginButtonClickListener(this, 5000L));
    }

    @OnClick({2131296827, 2131298074})
    public void onClick(View v) {
        // Only forget_password and title_back are handled; any other id does nothing.
        switch (v.getId()) {
            case R.id.forget_password:
                ForgetPassActivity.start(this);
                return;
            case R.id.title_back:
                finish();
                return;
            default:
                return;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and the forget_password and title_back click handlers through
        // LoginActivity_ViewBinding, after super.onCreate has returned.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Asks HttpClient to cancel any work filed under the "LoginActivity" tag.
        HttpClient.cancelTag((Object) "LoginActivity");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Handles a relaunch into the running instance. Both fields are overwritten, and a missing
        // extra leaves that field empty because TextView shows null as empty text.
        super.onNewIntent(intent);
        if (intent != null) {
            this.loginName.setText(intent.getStringExtra("register_phone"));
            this.loginPwd.setText(intent.getStringExtra("register_pwd"));
        }
    }

    /**
     * type becomes the request code. On success the caller's onActivityResult receives RESULT_OK
     * with the same room_no and loginKey echoed back.
     */
    public static void startForResult(Activity activity, int type, String roomNo, String loginKey) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("room_no", roomNo);
        intent.putExtra(AppConstants.startLiveTypeKey, loginKey);
        activity.startActivityForResult(intent, type);
    }

    /**
     * Bounds are exclusive. For a field at left 40, top 200 and size 600x100, a touch at x=300,
     * y=250 is inside, while x=40 or y=300 counts as outside.
     */
    public boolean isOutsideEditText(View v, MotionEvent event) {
        if (v == null || !(v instanceof EditText)) {
            return false;
        }
        int[] location = new int[]{0, 0};
        v.getLocationInWindow(location);
        int left = location[0];
        int top = location[1];
        int bottom = top + v.getHeight();
        int right = left + v.getWidth();
        if (event.getX() <= ((float) left) || event.getX() >= ((float) right) || event.getY() <= ((float) top) || event.getY() >= ((float) bottom)) {
            return true;
        }
        return false;
    }

    @Override
    public void showLoading() {
        if (this.progressDialog != null) {
            this.progressDialog.a();
        }
    }

    @Override
    public void showError(int resid) {
        ToastUtil.showToastAlways(this, getString(resid));
        showLoading();
    }

    @Override
    public void showLoginInfo(String id, boolean isSuccess, @Nullable LoginBean loginBean) {
        // runOnUiThread lets this callback arrive on a non-UI thread. The toast with id is shown
        // on both success and failure.
        runOnUiThread(() -> ToastUtil.showToastAlways(this, id));
        // loginBean is dereferenced only on the success path, so it may be null when isSuccess is
        // false.
        if (isSuccess) {
            runOnUiThread(() -> {
                UserSession.saveUserInfo(loginBean.getData());
                AppInitializer.init(getApplicationContext());
                Intent intent = new Intent();
                intent.putExtra("room_no", this.roomNo);
                intent.putExtra(AppConstants.startLiveTypeKey, this.loginKey);
                // -1 is Activity.RESULT_OK. The result is set before finish() so that the caller
                // receives it.
                setResult(-1, intent);
                MainActivity.start(this);
                finish();
            });
        }
        showLoading();
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {
    }
}
