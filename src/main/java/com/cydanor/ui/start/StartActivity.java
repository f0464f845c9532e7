/*
 * Login screen offering phone-and-password, QQ and WeChat sign-in, each gated on the agreement
 * checkbox read by isProtocolChecked. Phone login goes through a lazily built
 * PasswordLoginPresenter, which answers through the LoginInfoView methods; showLoginInfo then
 * saves the session, opens MainActivity and finishes. QQ login starts with tencentSdk.login and
 * comes back through onActivityResult to LoginListener, which stores the token and asks for the
 * profile. loginByThirdParty posts the QQ identity to the server. The room number and start type
 * from the launching intent are passed on to PhoneLoginActivity and into the success result.
 */
package com.cydanor.ui.start;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.PermissionUtils;
import com.lzy.okgo.OkGo;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.base.BaseApplication;
import com.cydanor.constants.ApiUrls;
import com.cydanor.constants.AppConstants;
import com.cydanor.entity.LoginBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.MainActivity;
import com.cydanor.ui.entertainment.window.LoginFailDialog;
import com.cydanor.ui.mine.activity.ForgetPassActivity;
import com.cydanor.ui.mine.activity.PhoneLoginActivity;
import com.cydanor.ui.mine.activity.RegisterActivity;
import com.cydanor.ui.mine.activity.WebViewActivity;
import com.cydanor.ui.mine.api.LoginRequest;
import com.cydanor.ui.mine.presenter.PasswordLoginPresenter;
import com.cydanor.ui.mine.view.LoginInfoView;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.AppInitializer;
import com.cydanor.utils.DeviceUtils;
import com.cydanor.utils.DialogUtil;
import com.cydanor.utils.LogUtil;
import com.cydanor.utils.ToastUtil;
import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class StartActivity extends BaseActivity implements LoginInfoView {

    @BindView(R.id.top_view)
    View topView;

    @BindView(R.id.edt_phone_login)
    EditText mPhoneNumberView;
    @BindView(R.id.edt_phone_login_pwd)
    EditText mPhonePWDView;
    @BindView(R.id.tv_forget_pwd)
    TextView mForgetPWDView;
    @BindView(R.id.check_box_iv)
    ImageView mCheckBoxIvView;

    /**
     * QQ identity sent by loginByThirdParty; only openId is assigned in this class, in
     * LoginListener.onComplete, and all three are null until something sets them.
     */
    String openId;
    String userName;
    String avatarUrl;
    private LoginListener loginListener;

    /**
     * Static, so every StartActivity shares one instance; each initView replaces it with a new one
     * built from qqAppId and the application context.
     */
    public static Tencent tencentSdk;

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.b(topView);
        statusBarConfig.c(false);
        statusBarConfig.g();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    public void initView() {

        tencentSdk = Tencent.createInstance(AppConstants.qqAppId, getApplicationContext());
        // The same listener object is given to tencentSdk.login and to
        // Tencent.onActivityResultData, so both halves of the QQ flow report to it.
        loginListener = new LoginListener();

        requestPermissions();

    }

    public void requestPermissions() {
        // Asks for the location and camera groups; the rationale callback always continues the
        // request, and the outcome goes to PermissionRequestCallback.
        PermissionUtils.permission("android.permission-group.LOCATION", "android.permission-group.CAMERA")
                .rationale(shouldRequest -> shouldRequest.again(true))
                .callback(new PermissionRequestCallback(this))
                .request();
    }

    /**
     * The image view's selected flag is the agreement state, toggled in onCheckboxIvClicked; when
     * it is unset this shows a short toast and returns false.
     */
    public boolean isProtocolChecked() {
        if (mCheckBoxIvView.isSelected()) {
            return true;
        } else {
            com.blankj.utilcode.util.ToastUtils.showShort("请仔细阅读并勾选《用户协议》和《隐私政策》");
            return false;
        }
    }

    /**
     * Built on the first phone login and reused after that.
     */
    private PasswordLoginPresenter loginPresenter;

    public void loginWithPhone() {
        if (!isProtocolChecked()) {
            return;
        }
        if (loginPresenter == null) {
            loginPresenter = new PasswordLoginPresenter(this, new LoginRequest());
        }
        // Shows the logining text; showLoginInfo and showError later call showLoading on the same
        // progress dialog.
        showLoading2();
        String deviceId = DeviceUtils.getEquipmentNumber(this);
        // Phone and password go as typed, with no trimming or empty check here; TAG and the device
        // number travel with them.
        loginPresenter.loginWithPassword(mPhoneNumberView.getText().toString(),
                mPhonePWDView.getText().toString(),
                TAG,deviceId);

    }

    /**
     * Read from the launching intent in initData and handed on to PhoneLoginActivity and to the
     * success result; null when the launcher supplied none.
     */
    private String roomNo;
    private String extraParam;

    @Override
    public void initData() {
        roomNo = getIntent().getStringExtra("room_no");
        extraParam = getIntent().getStringExtra(AppConstants.startLiveTypeKey);
        if (getIntent() != null) {
            // A launch flagged as kicked by another device shows a one-button notice whose
            // callback does nothing.
            boolean kicked = getIntent().getBooleanExtra("kicked_by_another_device", false);
            if (kicked) {
                DialogUtil.showSingleButtonDialog(this, getString(R.string.tip_kicked_by_another_device), "确定", new KickedDialogCallback(this)).show();
            }
        }
    }

    /**
     * Receives the QQ authorization result that onActivityResult passes on through
     * Tencent.onActivityResultData.
     */
    class LoginListener implements IUiListener {

        // the screen the QQ profile result goes to
        final StartActivity activity = StartActivity.this;

        @Override
        public void onComplete(Object o) {
            // The result is read as a JSONObject; a missing openid, expires_in or access_token key
            // throws JSONException, which is only printed, so the flow stops there without telling
            // the user.
            JSONObject jsonObject = (JSONObject) o;
            try {
                openId = jsonObject.getString("openid");
                String expires = jsonObject.getString("expires_in");
                String accessToken = jsonObject.getString("access_token");

                // The token has to be on the SDK before getQQToken, because the UserInfo request
                // is built from that token.
                tencentSdk.setOpenId(openId);
                tencentSdk.setAccessToken(accessToken, expires);

                QQToken qqToken = tencentSdk.getQQToken();

                UserInfo userInfo = new UserInfo(getApplicationContext(), qqToken);
                // The profile answer goes to QqLoginListener, which is given this listener.
                userInfo.getUserInfo(new QqLoginListener(LoginListener.this));


                // userName and avatarUrl here still hold whatever they held before the profile
                // request was made.
                Log.e("TAG", userName + ";" + openId + ";" + openId + "img" + avatarUrl);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onError(UiError uiError) {
            Toast.makeText(StartActivity.this, uiError.errorCode + ";" + uiError.errorMessage, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel() {

        }
    }

    /**
     * 使用QQ授权信息进行第三方登录
     */
    final void loginByThirdParty() {
        progressDialog.a("登录中");
        Log.e("qq", openId);
        Log.e("username", userName);
        Log.e("avatar", avatarUrl);
        // The device number comes from the application context here, but from the activity in
        // loginWithPhone.
        String deviceId = DeviceUtils.getEquipmentNumber(getApplicationContext());

        LogUtil.logError("equipmentnumber" + deviceId);

        // Tagged with this activity so OkGo can cancel it by tag. It sends openId as qq, the user
        // name, a fixed android platform value and the device number, but not avatarUrl.
        // LoginRequestCallback handles the reply.
        OkGo.<LoginBean>post(ApiUrls.threeLoginUrl)
                .tag(this)
                .params("qq", openId)
                .params("username", userName)
                .params("equipment", "android")
                .params("equipmentnumber", deviceId)
                .execute(new LoginRequestCallback(this));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 11101 is acted on; other results, including the register request 1005,
        // get only the superclass handling.
        super.onActivityResult(requestCode, resultCode, data);
        // QQ 登录的请求码
        if (requestCode == 11101) {
            Tencent.onActivityResultData(requestCode, resultCode, data, loginListener);
        }
    }


    @OnClick(R.id.check_box_iv)
    public void onCheckboxIvClicked() {
        // Flips the selected state that isProtocolChecked treats as agreement to the terms.
        if (mCheckBoxIvView.isSelected()) {
            mCheckBoxIvView.setSelected(false);
        } else {
            mCheckBoxIvView.setSelected(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields and @OnClick handlers are wired through StartActivity_ViewBinding
        // here, so they are null before this line.
        ButterKnife.bind(this);

    }

    @OnClick(R.id.tv_forget_pwd)
    public void onForgetPwdClicked() {
        startActivity(new Intent(this,ForgetPassActivity.class));
    }

    @OnClick({R.id.iv_wechat, R.id.iv_qq, R.id.rl_register, R.id.tv_platform_protocol,
            R.id.tv_policy, R.id.iv_check_and_register, R.id.tv_login_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_register:
                startActivityForResult(new Intent(this, RegisterActivity.class), 1005);
                break;

            case R.id.iv_wechat:

                if (!isProtocolChecked()) {
                    return;
                }

                // Without the WeChat client installed, a toast is shown and no request is sent.
                if (!BaseApplication.wxApi.isWXAppInstalled()) {
                    ToastUtil.showToastAlways(this, "您还未安装微信客户端");
                    return;
                }
                // Asks WeChat for user-info authorization with a fixed state string, sent through
                // the app-wide wxApi from BaseApplication.
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "youzhai_wx_login";
                BaseApplication.wxApi.sendReq(req);
                break;

            case R.id.iv_qq:

                if (!isProtocolChecked()) {
                    return;
                }

                // The login with the "all" scope reports back through onActivityResult, with code
                // 11101, to loginListener.
                tencentSdk.login(StartActivity.this, "all", loginListener);
                break;

            case R.id.tv_policy:
                WebViewActivity.start(this, "用户隐私政策", ApiUrls.host("https://app.example") + "/api/views/agreement?id=34");
                break;

            case R.id.tv_platform_protocol:
                WebViewActivity.start(this, "畅聚平台协议", ApiUrls.userAgreementUrl);
                break;

            case R.id.iv_check_and_register:

                Intent intent = new Intent(this, PhoneLoginActivity.class);
                intent.putExtra("room_no", roomNo);
                intent.putExtra(AppConstants.startLiveTypeKey, extraParam);
                startActivity(intent);

                break;

            case R.id.tv_login_btn:

            	loginWithPhone();
                break;

        }
    }

    public void showLoading2() {
        if (progressDialog != null) {
            progressDialog.a(getString(R.string.logining));
        }
    }

    @Override
    public void showLoading() {
        if (progressDialog != null) {
            progressDialog.a();
        }
    }

    @Override
    public void showError(int msgId) {
        // Calls showLoading on the progress dialog before showing the failure text resolved from
        // msgId.
        showLoading();
        LoginFailDialog dialog = new LoginFailDialog();
        dialog.setText(getString(msgId));
        dialog.showSafely(getSupportFragmentManager());
    }

    @Override
    public void showLoginInfo(String msg, boolean ok, @Nullable LoginBean loginBean) {
        // The chat login answers on its own thread; the screen is changed on the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            runOnUiThread(() -> showLoginInfo(msg, ok, loginBean));
            return;
        }
        showLoading();
        if (ok) {
            // When ok is true, loginBean has to be non-null, since getData is called on it.
            UserSession.saveLoginInfo(loginBean.getData());
            AppInitializer.initAfterLogin(getApplicationContext());
            Intent data = new Intent();
            data.putExtra("room_no", roomNo);
            data.putExtra(AppConstants.startLiveTypeKey, extraParam);
            // The result carrying roomNo and extraParam is set before finish, so a caller that
            // started this screen for a result receives them.
            setResult(RESULT_OK, data);

            MainActivity.start(this);
            finish();
        } else {
            // On failure the screen stays open and shows msg in a LoginFailDialog.
            LoginFailDialog dialog = new LoginFailDialog();
            dialog.setText(msg);
            dialog.showSafely(getSupportFragmentManager());
        }
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken result) {

    }
}
