/*
 * Runs phone-number login with a six-digit SMS code. The get-code button validates the number and
 * asks the send-code presenter for a code. When showPaged reports with close set, a handler counts
 * down on the button once a second. The confirm button joins the six one-character boxes and sends
 * them with the device id to LoginRequest, whose callback class holds this activity. A shared
 * watcher moves focus forward as digits are typed, and a shared key listener steps back on delete.
 * After login, the IM steps (registerIm or loginIm) report through callback classes, and
 * onLoginSuccess saves the user, returns the room and live type as the result, and opens the main
 * screen.
 */
package com.cydanor.ui.mine.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.cydanor.R;
import com.cydanor.constants.AppConstants;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.LoginBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.MainActivity;
import com.cydanor.ui.entertainment.window.LoginFailDialog;
import com.cydanor.ui.mine.api.LoginRequest;
import com.cydanor.ui.mine.api.RegisterApi;
import com.cydanor.ui.mine.api.SmsApi;
import com.cydanor.ui.mine.api.VerifyCodeApi;
import com.cydanor.ui.mine.presenter.PasswordResetPresenter;
import com.cydanor.ui.mine.presenter.PhoneBindPresenter;
import com.cydanor.ui.mine.presenter.SendCodePresenter;
import com.cydanor.ui.mine.view.OrderActionView;
import com.cydanor.ui.mine.view.SelectView;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.AppInitializer;
import com.cydanor.utils.DeviceUtils;
import com.cydanor.utils.LogUtil;
import com.cydanor.utils.ToastUtil;

import java.util.Locale;

public class PhoneLoginActivity extends BaseActivity implements SelectView, OrderActionView {
    int mFailCount=0;
    String mPhoneCode="";
    /**
     * Last seen text of boxes one to five; the watcher compares against these so it acts only when
     * a box's text actually changes.
     */
    String mCode1="";
    String mCode2="";
    String mCode3="";
    String mCode4="";
    String mCode5="";
    boolean mCanGetCode=true;

    /**
     * Takes one second off the count and schedules the next tick a second later. The handler
     * ignores the message code, so any message ticks. Trace from 60: this makes 59, and the button
     * shows 59s a second later. It keeps going until the tick that shows 1s drops the count to 0,
     * and the tick after that resets the button.
     */
    final void startCountDown(){
        mCountDown--;
        mHandler.sendEmptyMessageDelayed(1,1000);
    }

    /**
     * Seconds left on the resend countdown; the handler puts it back to 60 when the count runs
     * out.
     */
    int mCountDown=60;
    boolean mWaitingLogin=false;

    // Ticks the resend countdown on the get-code button once per second
    private final Handler mHandler = new Handler() {
        // While the count is positive, the button shows it with an s suffix and the next tick is
        // scheduled. At zero, a new request is allowed, the count returns to 60, pending ticks are
        // cleared, and the primary colour and original label come back.
        @Override
        public void handleMessage(Message msg) {
            if(mCountDown>0){
                mGetCodeBTNView.setText(String.format(Locale.getDefault(),"%ds", mCountDown));
                startCountDown();
            } else {
                mCanGetCode=true;
                mCountDown=60;
                mHandler.removeCallbacksAndMessages(null);
                mGetCodeBTNView.setTextColor(getResources().getColor(R.color.colorPrimary));
                mGetCodeBTNView.setText("获取验证码");
            }
        }
    };

    @BindView(R.id.top_view)
    View topView;


    /**
     * Builds on the base status-bar setup with further calls on the inherited ImmersionBar config,
     * one of which receives topView.
     */
    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar immersionBar = statusBarConfig;
        immersionBar.b(topView);
        immersionBar.c(false);
        immersionBar.g();
    }

    @OnClick(R.id.iv_back)
    public void onBackClicked(View view) {
        finish();
    }

    /**
     * An empty number, or one whose length is not exactly 11, is stopped with a toast; a 10-digit
     * entry, for example, never reaches the presenter. Otherwise the loading dialog opens and the
     * send-code presenter is called with this screen's tag, the number and type string "2". The
     * dialog closes when a view callback such as showPaged, showCode or showToast runs.
     */
    @OnClick(R.id.tv_get_code_btn)
    public void onGetCodeClicked(View view) {
       String phone=mInputPhoneView.getText().toString();
       if (TextUtils.isEmpty(phone)){
           ToastUtils.a(R.string.input_mobiephone);
           return;
       }
       if (phone.length()!=11){
           ToastUtils.a(R.string.please_input_mobile_format);
           return;
       }
        showLoading();
       loginPresenter.sendVerifyCode("PhoneLoginActivity",mInputPhoneView.getText().toString(),"2");

    }
    /**
     * Both come from the launching intent and are returned unchanged in the result after a
     * successful login.
     */
    private String roomNo;
    private String liveType;
    @BindView(R.id.edi_code_input_code_01)
    EditText mCodeInputCode01View;

    @BindView(R.id.edi_code_input_code_02)
    EditText mCodeInputCode02View;

    @BindView(R.id.edi_code_input_code_03)
    EditText mCodeInputCode03View;

    @BindView(R.id.edi_code_input_code_04)
    EditText mCodeInputCode04View;

    @BindView(R.id.edi_code_input_code_05)
    EditText mCodeInputCode05View;

    @BindView(R.id.edi_code_input_code_06)
    EditText mCodeInputCode06View;
    @BindView(R.id.tv_get_code_btn)
    TextView mGetCodeBTNView;
    @BindView(R.id.edt_input_phone)
    EditText mInputPhoneView;
    @BindView(R.id.tv_sure_btn)
    TextView mSureView;

    /**
     * All six boxes must be non-empty before anything is sent. Their texts are joined in box
     * order, so boxes holding 1,2,3,4,5,6 send "123456". The loading dialog opened here closes
     * through onLoginSuccess once PhoneLoginRequestCallback reports back.
     */
    @OnClick(R.id.tv_sure_btn)
    public void onSureClicked(View view) {
        String code1 = mCodeInputCode01View.getText().toString();
        String code2 = mCodeInputCode02View.getText().toString();
        String code3 = mCodeInputCode03View.getText().toString();
        String code4 = mCodeInputCode04View.getText().toString();
        String code5 = mCodeInputCode05View.getText().toString();
        String code6 = mCodeInputCode06View.getText().toString();
        if (TextUtils.isEmpty(code1)||TextUtils.isEmpty(code2)||TextUtils.isEmpty(code3)
                ||TextUtils.isEmpty(code4)||TextUtils.isEmpty(code5)||TextUtils.isEmpty(code6))
        {
            ToastUtils.showShort("请输入完整的验证码");
            return;
        }
        showLoading();
        String verifyCode=code1 + code2 + code3 + code4 + code5 + code6;
        String device = DeviceUtils.getDeviceId(this);
        LoginRequest.loginWithCode("PhoneLoginActivity", mInputPhoneView.getText().toString(),
                verifyCode,device,new PhoneLoginRequestCallback(this));
    }


    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_login;
    }

    /**
     * Reads the room number and live type from the intent, builds the three presenters with their
     * API objects, and attaches the box listeners. loginPresenter must exist before the get-code
     * button can work.
     */
    @Override
    public void initView() {
        roomNo=getIntent().getStringExtra("room_no");
        liveType=getIntent().getStringExtra(AppConstants.startLiveTypeKey);
        phonePresenter=new PasswordResetPresenter(this,new RegisterApi());
        loginPresenter = new SendCodePresenter(this, new SmsApi());
        registerPresenter=new PhoneBindPresenter(this,new VerifyCodeApi());
        bindCodeInputs();
    }

    /**
     * One watcher and one key listener are shared by all six boxes. Each tells the boxes apart by
     * comparing the changed Editable or the source view with each box in turn.
     */
    public void bindCodeInputs(){
        // 添加输入框监听
        mCodeInputCode01View.addTextChangedListener(mCodeWatcher);
        mCodeInputCode02View.addTextChangedListener(mCodeWatcher);
        mCodeInputCode03View.addTextChangedListener(mCodeWatcher);
        mCodeInputCode04View.addTextChangedListener(mCodeWatcher);
        mCodeInputCode05View.addTextChangedListener(mCodeWatcher);
        mCodeInputCode06View.addTextChangedListener(mCodeWatcher);
        // 添加键盘删除监听
        mCodeInputCode01View.setOnKeyListener(mKeyListener);
        mCodeInputCode02View.setOnKeyListener(mKeyListener);
        mCodeInputCode03View.setOnKeyListener(mKeyListener);
        mCodeInputCode04View.setOnKeyListener(mKeyListener);
        mCodeInputCode05View.setOnKeyListener(mKeyListener);
        mCodeInputCode06View.setOnKeyListener(mKeyListener);
    }
    @Override
    public void initData() {

    }

    /**
     * Removes queued countdown ticks so the handler does not update the button of a destroyed
     * screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mWaitingLogin=false;
        LogUtil.logError("destroy");
        if (null != mHandler && mHandler.getLooper() == Looper.getMainLooper()) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * These presenter callbacks each toast a string resource. showCode and showToast also close
     * the loading dialog, while showSelect and showError leave it as it is.
     */
    @Override
    public void showCode(int data) {
        hideLoading();
        ToastUtil.showToastAlways(PhoneLoginActivity.this,getString(data));
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void showToast(int code) {
        hideLoading();
        ToastUtil.showToastAlways(this,getString(code));
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    /**
     * Closes the screen after the toast only when isOpen is true.
     */
    @Override
    public void showSelect(int code, boolean isOpen) {
        ToastUtil.showToastAlways(this,getString(code));
        if (isOpen){
            finish();
        }
    }

    @Override
    public void showError(int code) {
        ToastUtil.showToastAlways(this,getString(code));
    }

    /**
     * Success closes the screen with no message; failure shows the message and closes the loading
     * dialog.
     */
    @Override
    public void showFlagResult(String msg, boolean success) {
        if (success){
            finish();
        } else {
            ToastUtil.showToastAlways(this,msg);
            loadingDialog.dismiss();
        }
    }

    /**
     * Both branches show the same toast. Only when close is true is the screen marked as waiting
     * and the resend countdown started.
     */
    @Override
    public void showPaged(int msg, boolean close) {
        hideLoading();
        if (!close) {
            ToastUtil.showShortToast(this, msg);

        }else {
            ToastUtil.showShortToast(this,msg);
            mWaitingLogin=true;
            startCountDown();
        }
    }
    /**
     * Moves focus to the next box once a box holds exactly one character. Each box owns its
     * Editable, so at most one block matches a given event.
     */
    public TextWatcher mCodeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String content = s.toString();
            // Example: typing 7 in box one changes mCode1 from "" to "7" and moves focus to box
            // two. Deleting it stores "" again and focus stays put.
            if(s==mCodeInputCode01View.getEditableText()) {
                if (!mCode1.equals(content)) {
                    mCode1 = content;
                    if (mCode1.length() == 1){
                        mCodeInputCode02View.requestFocus();
                    }
                }
            }
            if(s==mCodeInputCode02View.getEditableText()) {
                if (!mCode2.equals(content)) {
                    mCode2 = content;
                    if (mCode2.length() == 1){
                        mCodeInputCode03View.requestFocus();
                    }
                }
            }
            if(s==mCodeInputCode03View.getEditableText()) {
                if (!mCode3.equals(content)) {
                    mCode3 = content;
                    if (mCode3.length() == 1){
                        mCodeInputCode04View.requestFocus();
                    }
                }
            }

            if(s==mCodeInputCode04View.getEditableText()) {
                if (!mCode4.equals(content)) {
                    mCode4 = content;
                    if (mCode4.length() == 1){
                        mCodeInputCode05View.requestFocus();
                    }
                }
            }
            if(s==mCodeInputCode05View.getEditableText()) {
                if (!mCode5.equals(content)) {
                    mCode5 = content;
                    if (mCode5.length() == 1){
                        mCodeInputCode06View.requestFocus();
                    }
                }
            }
            // The last box keeps no cached text and hands focus to the confirm button instead of
            // another box.
            if(s==mCodeInputCode06View.getEditableText()) {
                String code06 = content;
                if (code06.length() == 1){
                    mSureView.requestFocus();
                }
            }

        }
    };

    /**
     * The key action is not checked, so both down and up delete events run this. A delete in an
     * empty box N (2 to 6) cuts box N-1 to its first character and puts its cursor after it. A
     * delete in box one clears it. Returning false lets normal delete handling go on as well.
     * Example: with box five holding 8 and box six empty, a delete in box six leaves box five as
     * "8" with its cursor at index 1.
     */
    public View.OnKeyListener mKeyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                if (TextUtils.isEmpty(mCodeInputCode06View.getText().toString())) {
                    if (v == mCodeInputCode06View) {
                        if (!TextUtils.isEmpty(mCodeInputCode05View.getText().toString())) {
                            mCodeInputCode05View.setText(mCodeInputCode05View.getText().subSequence(0, 1));
                            mCodeInputCode05View.setSelection(1);
                        }
                    }
                }
                if (TextUtils.isEmpty(mCodeInputCode05View.getText().toString())) {
                    if (v == mCodeInputCode05View) {
                        if (!TextUtils.isEmpty(mCodeInputCode04View.getText().toString())) {
                            mCodeInputCode04View.setText(mCodeInputCode04View.getText().subSequence(0, 1));
                            mCodeInputCode04View.setSelection(1);
                        }
                    }
                }
                if (TextUtils.isEmpty(mCodeInputCode04View.getText().toString())) {
                    if (v == mCodeInputCode04View) {
                        if (!TextUtils.isEmpty(mCodeInputCode03View.getText().toString())) {
                            mCodeInputCode03View.setText(mCodeInputCode03View.getText().subSequence(0, 1));
                            mCodeInputCode03View.setSelection(1);
                        }
                    }
                }
                if (TextUtils.isEmpty(mCodeInputCode03View.getText().toString())) {
                    if (v == mCodeInputCode03View) {
                        if (!TextUtils.isEmpty(mCodeInputCode02View.getText().toString())) {
                            mCodeInputCode02View.setText(mCodeInputCode02View.getText().subSequence(0, 1));
                            mCodeInputCode02View.setSelection(1);
                        }
                    }
                }
                if (TextUtils.isEmpty(mCodeInputCode02View.getText().toString())) {
                    if (v == mCodeInputCode02View) {
                        if (!TextUtils.isEmpty(mCodeInputCode01View.getText().toString())) {
                            mCodeInputCode01View.setText(mCodeInputCode01View.getText().subSequence(0, 1));
                            mCodeInputCode01View.setSelection(1);
                        }
                    }
                }
                if (v == mCodeInputCode01View) {
                    mCodeInputCode01View.setText("");
                }
            }
            return false;
        }
    };

    /**
     * Creates an IM account whose username is the user id and whose password is a fixed prefix
     * plus that id, then logs in with the same pair. The login outcome goes to
     * PhoneLoginEaseMobCallback. A HyphenateException from account creation shows a login-failed
     * toast and skips the login.
     */
    public void registerIm(String loginType, LoginBean loginresult){
        try {
            EMClient.getInstance().createAccount(loginresult.getData().getId(), "changju" + loginresult.getData().getId());
            EMClient.getInstance().login(loginresult.getData().getId(), "changju" + loginresult.getData().getId(), new PhoneLoginEaseMobCallback(this,loginType,loginresult));
        } catch (HyphenateException e) {
            e.printStackTrace();
            ToastUtils.a(R.string.input_login_faile);
        }
    }

    /**
     * Closes the loading dialog first. On success it posts to the UI thread to save the user data,
     * initialise app services, set RESULT_OK with the room number and live type, open the main
     * screen and finish. On failure it shows the message in a LoginFailDialog. loginResult is read
     * on the success path, so callers must pass a non-null one whenever success is true.
     */
    public void onLoginSuccess(String msg, boolean success, @Nullable LoginBean loginResult) {
        hideLoading();
        if (success) {
            runOnUiThread(() -> {
                UserSession.save(loginResult.getData());
                AppInitializer.init(getApplicationContext());
                Intent intent=new Intent();
                intent.putExtra("room_no", roomNo);
                intent.putExtra(AppConstants.startLiveTypeKey, liveType);
                setResult(RESULT_OK,intent);
                MainActivity.start(this);
                finish();
            });
        } else {
            LoginFailDialog loginFailDialog=new LoginFailDialog();
            loginFailDialog.setText(msg);
            loginFailDialog.showSafely(getSupportFragmentManager());
        }
    }
    
    /**
     * Logs out of any current IM session, then logs in with the same username and password scheme
     * as registerIm but creates no account; PhoneLoginEmCallback receives the outcome.
     */
    public void loginIm(String loginType, LoginBean loginResult ){
        EMClient.getInstance().logout(true);
        EMClient.getInstance().login(loginResult.getData().getId(), "changju" + loginResult.getData().getId(), new PhoneLoginEmCallback(this,loginType,loginResult));
    }
    /**
     * All three presenters are built in initView, each with its own API object.
     */
    private SendCodePresenter loginPresenter;
    private PasswordResetPresenter phonePresenter;
    private PhoneBindPresenter registerPresenter;
}
